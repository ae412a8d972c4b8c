package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiMessaggi;
import zaldeNor.datiNumeriTelefonici;

import java.io.Serializable;

/**
 * Holds the central, area, message and phone-number settings, and builds from them the text
 * strings that program the panel. Every field is positional, so the order of appends in each
 * method is the layout.
 */
public class GlobalConfiguration implements Serializable {

	public datiCentrale centrale;
	public datiAree[] aree;
	public datiMessaggi messaggi;
	public datiNumeriTelefonici[] numeriTelefonici;


    private Utili utility;



    /**
     * Returns 21 slots: 0 holds the enable status, 1 the area words, 2 to 19 the words of 18
     * lines, and 20 the exit words followed by the exit map.
     */
    public String[] programmaMessaggi(){
        String comando[] = new String[21];
        int selezione;

        // Each slot starts as "" because the loops below only append, and appending to a null
        // String would put the text "null" in front.
        for(int i=0;i<comando.length;i++)
            comando[i] = "";
        
         // Abilitazioni
        if(messaggi.getStatus())
            comando[0] = "01";
        else
            comando[0] = "00";

        // Programmazione parole aree
        int selezioniAree[] = messaggi.getParoleAree();
        String temp ="";

        // Reads four values per pass, so the array length must be a multiple of 4 or the last pass
        // throws ArrayIndexOutOfBoundsException. An empty array leaves slot 1 as "".
        for(int i=0;i<selezioniAree.length;i=i+4){
            selezione = selezioniAree[i];
            // Each value is one byte in binary, left-padded to 8 digits before conversion, so 5
            // becomes "00000101". Values outside 0..255 give more than 8 digits, and a negative
            // one gives 32.
            temp = Integer.toBinaryString(selezione);
            temp = utility.padSinistra(temp,8,'0');
            temp = utility.convertiMask(temp);
            comando[1] = comando[1] + temp;

            selezione = selezioniAree[i+1];
            temp = Integer.toBinaryString(selezione);
            temp = utility.padSinistra(temp,8,'0');
            temp = utility.convertiMask(temp);
            comando[1] = comando[1] + temp;

            selezione = selezioniAree[i+2];
            temp = Integer.toBinaryString(selezione);
            temp = utility.padSinistra(temp,8,'0');
            temp = utility.convertiMask(temp);
            comando[1] = comando[1] + temp;

            selezione = selezioniAree[i+3];
            temp = Integer.toBinaryString(selezione);
            temp = utility.padSinistra(temp,8,'0');
            temp = utility.convertiMask(temp);
            comando[1] = comando[1] + temp;
        }

        // Programmazione parole Linee
        for(int i=0;i<18;i++){
            // Line i goes to slot i+2, so getParoleLinee is called with 0 through 17. Each of
            // these arrays also needs a length that is a multiple of 4.
            int selezioniLinee[] = messaggi.getParoleLinee(i);

            for(int j=0;j<selezioniLinee.length;j=j+4){
                selezione = selezioniLinee[j];
                temp = Integer.toBinaryString(selezione);
                temp = utility.padSinistra(temp,8,'0');
                temp = utility.convertiMask(temp);
                comando[i+2] = comando[i+2] + temp;

                selezione = selezioniLinee[j+1];
                temp = Integer.toBinaryString(selezione);
                temp = utility.padSinistra(temp,8,'0');
                temp = utility.convertiMask(temp);
                comando[i+2] = comando[i+2] + temp;

                selezione = selezioniLinee[j+2];
                temp = Integer.toBinaryString(selezione);
                temp = utility.padSinistra(temp,8,'0');
                temp = utility.convertiMask(temp);
                comando[i+2] = comando[i+2] + temp;

                selezione = selezioniLinee[j+3];
                temp = Integer.toBinaryString(selezione);
                temp = utility.padSinistra(temp,8,'0');
                temp = utility.convertiMask(temp);
                comando[i+2] = comando[i+2] + temp;
            }
        }

        // Programmazione parole Uscite
        int selezioniUscite[] = messaggi.getParoleUscite();

        // Exit words fill slot 20 first; the exit map below is appended after them, so swapping
        // the two blocks changes the layout.
        for(int i=0;i<selezioniUscite.length;i=i+4){
            selezione = selezioniUscite[i];
            temp = Integer.toBinaryString(selezione);
            temp = utility.padSinistra(temp,8,'0');
            temp = utility.convertiMask(temp);
            comando[20] = comando[20] + temp;

            selezione = selezioniUscite[i+1];
            temp = Integer.toBinaryString(selezione);
            temp = utility.padSinistra(temp,8,'0');
            temp = utility.convertiMask(temp);
            comando[20] = comando[20] + temp;

            selezione = selezioniUscite[i+2];
            temp = Integer.toBinaryString(selezione);
            temp = utility.padSinistra(temp,8,'0');
            temp = utility.convertiMask(temp);
            comando[20] = comando[20] + temp;

            selezione = selezioniUscite[i+3];
            temp = Integer.toBinaryString(selezione);
            temp = utility.padSinistra(temp,8,'0');
            temp = utility.convertiMask(temp);
            comando[20] = comando[20] + temp;
        }

        // Programmazione USCITE SU MAPPE
        int usciteMap[] = messaggi.getUsciteMap();
        // Unlike the blocks above, this appends one value per pass, so any length works.
        for(int i=0;i<usciteMap.length;i++){
            selezione = usciteMap[i];
            temp = Integer.toBinaryString(selezione);
            temp = utility.padSinistra(temp,8,'0');
            temp = utility.convertiMask(temp);
            comando[20] = comando[20] + temp;
        }

        // Any slot whose source array was empty is returned as "".
        return comando;
    }

    /**
     * Returns one slot per radio line, 0 to 5. Each byte uses the same encoding as
     * programmaMessaggi, and each array length must be a multiple of 4.
     */
    public String[] programmaMessaggiLineeRadio(){
        String comando[] = new String[6];
        int selezione;

        for(int i=0;i< comando.length;i++)
            comando[i] = "";
        String temp;
        for(int i=0;i<6;i++){
            int selezioniLinee[] = messaggi.getParoleLineeRadio(i);
            for(int j=0;j<selezioniLinee.length;j=j+4){
                selezione = selezioniLinee[j];
                temp = Integer.toBinaryString(selezione);
                temp = utility.padSinistra(temp,8,'0');
                temp = utility.convertiMask(temp);
                comando[i] = comando[i] + temp;

                selezione = selezioniLinee[j+1];
                temp = Integer.toBinaryString(selezione);
                temp = utility.padSinistra(temp,8,'0');
                temp = utility.convertiMask(temp);
                comando[i] = comando[i] + temp;

                selezione = selezioniLinee[j+2];
                temp = Integer.toBinaryString(selezione);
                temp = utility.padSinistra(temp,8,'0');
                temp = utility.convertiMask(temp);
                comando[i] = comando[i] + temp;

                selezione = selezioniLinee[j+3];
                temp = Integer.toBinaryString(selezione);
                temp = utility.padSinistra(temp,8,'0');
                temp = utility.convertiMask(temp);
                comando[i] = comando[i] + temp;
            }
        }
        return comando;
    }

    /**
     * Returns one string per entry of numeriTelefonici. Each string is the number, the name, the
     * area masks, the flags, the linked exit, two time-band masks and filler, right-padded with
     * '0' to 128 characters.
     */
    public String[] programmaNumeriTelefonici(){

		// An empty numeriTelefonici gives an empty array. A null entry, or a null from getNumero,
		// throws when the entry is read.
		String comando[] = new String[numeriTelefonici.length];
        for(int i=0;i<comando.length;i++)
            comando[i] = "";

        for(int i=0;i<comando.length;i++){

            boolean numeroInserito=false;	// se è a false il campo numero è stato inserito
            // Only the empty string counts as missing. This flag is true when no number was
            // entered.
            if(numeriTelefonici[i].getNumero().equals("")){

            	System.out.println("Numero Telefonico "+(i+1)+" non inserito!");
            	numeroInserito=true;

            }

            String numero ="";
            String temp3="";
            if(numeroInserito){
            	// A missing number fills the whole 16-character field with 'F', the same character
            	// used to pad short numbers.
            	numero="FFFFFFFFFFFFFFFF";
            }else{
            	numero=numeriTelefonici[i].getNumero();
            }


            // Aggiunta del numero telefonico
            numero = utility.padDestra(numero,16,'F');
            // The name is padded to 16 by padStringa, converted, then right-padded with '0' to 32
            // characters. It follows the 16-character number field.
            temp3 = numeriTelefonici[i].getNome();
            temp3 = utility.padStringa(temp3,16);
            temp3 = utility.convertiStringa(temp3);
            temp3 = utility.padDestra(temp3, 32, '0');
            comando[i] = numero + temp3;

                // Aggiunta degli avvisi
                String avvisi = "";

                // Aree
                String abilitazioneAree="";
                // The local aree holds this number's per-area selections and shadows the field.
                // this.aree is the global area list, whose status must also be on for a bit to be
                // set.
                boolean aree[];

                // Avvisi chiamata allarme
                aree = numeriTelefonici[i].getAreeChiamataAllarme();
                 // Both this.aree and each selection array must have at least getNumeroAree()
                 // entries. One bit is written per area, in area order.
                 for(int j=0;j<centrale.getNumeroAree();j++){

                       // A bit is 1 only when the number selects the area and the area itself is
                       // enabled, so a disabled area never produces a notice.
                       if(aree[j]==true && this.aree[j].getStatus()==true)
                            abilitazioneAree = abilitazioneAree + "1";
                       else
                            abilitazioneAree = abilitazioneAree + "0";
                 }
                // The mask is padded to 16 bits and then reversed, so area 1 ends up as the
                // rightmost bit. With 4 areas and areas 1 and 3 set, "1010" becomes
                // "1010000000000000", then "0000000000000101". The converted result is left-padded
                // to 4 characters.
                abilitazioneAree = utility.padDestra(abilitazioneAree,16,'0');
                abilitazioneAree = utility.invertiStringa(abilitazioneAree);
                abilitazioneAree = utility.convertiMask(abilitazioneAree);
                abilitazioneAree = utility.padSinistra(abilitazioneAree,4,'0');
                avvisi = avvisi + abilitazioneAree;


                // The mask string must be cleared before each group, or the next group would
                // append to the previous one.
                abilitazioneAree = "";
                // Avvisi SMS allarme
                aree = numeriTelefonici[i].getAreeSMSAllarme();
                for(int j=0;j<centrale.getNumeroAree();j++){

                       if(aree[j]==true && this.aree[j].getStatus()==true)
                            abilitazioneAree = abilitazioneAree + "1";
                       else
                            abilitazioneAree = abilitazioneAree + "0";
                 }

                abilitazioneAree = utility.padDestra(abilitazioneAree,16,'0');
                abilitazioneAree = utility.invertiStringa(abilitazioneAree);
                abilitazioneAree = utility.convertiMask(abilitazioneAree);
                abilitazioneAree = utility.padSinistra(abilitazioneAree,4,'0');
                avvisi = avvisi + abilitazioneAree;

                abilitazioneAree = "";
                // Avvisi chiamata guasti
                aree = numeriTelefonici[i].getAreeChiamataGuasti();
                for(int j=0;j<centrale.getNumeroAree();j++){

                       if(aree[j]==true && this.aree[j].getStatus()==true)
                            abilitazioneAree = abilitazioneAree + "1";
                       else
                            abilitazioneAree = abilitazioneAree + "0";
                 }

                abilitazioneAree = utility.padDestra(abilitazioneAree,16,'0');
                abilitazioneAree = utility.invertiStringa(abilitazioneAree);
                abilitazioneAree = utility.convertiMask(abilitazioneAree);
                abilitazioneAree = utility.padSinistra(abilitazioneAree,4,'0');
                avvisi = avvisi + abilitazioneAree;

                abilitazioneAree = "";
                // Avvisi SMS guasti
                aree = numeriTelefonici[i].getAreeSMSGuasti();
                for(int j=0;j<centrale.getNumeroAree();j++){

                       if(aree[j]==true && this.aree[j].getStatus()==true)
                            abilitazioneAree = abilitazioneAree + "1";
                       else
                            abilitazioneAree = abilitazioneAree + "0";
                 }

                abilitazioneAree = utility.padDestra(abilitazioneAree,16,'0');
                abilitazioneAree = utility.invertiStringa(abilitazioneAree);
                abilitazioneAree = utility.convertiMask(abilitazioneAree);
                abilitazioneAree = utility.padSinistra(abilitazioneAree,4,'0');
                avvisi = avvisi + abilitazioneAree;

                abilitazioneAree = "";
                // Avvisi chiamata rapina
                aree = numeriTelefonici[i].getAreeChiamataRapina();
                for(int j=0;j<centrale.getNumeroAree();j++){

                       if(aree[j]==true && this.aree[j].getStatus()==true)
                            abilitazioneAree = abilitazioneAree + "1";
                       else
                            abilitazioneAree = abilitazioneAree + "0";
                 }

                abilitazioneAree = utility.padDestra(abilitazioneAree,16,'0');
                abilitazioneAree = utility.invertiStringa(abilitazioneAree);
                abilitazioneAree = utility.convertiMask(abilitazioneAree);
                abilitazioneAree = utility.padSinistra(abilitazioneAree,4,'0');
                avvisi = avvisi + abilitazioneAree;

                abilitazioneAree = "";
                // Avvisi SMS rapina
                aree = numeriTelefonici[i].getAreeSMSRapina();
                for(int j=0;j<centrale.getNumeroAree();j++){

                       if(aree[j]==true && this.aree[j].getStatus()==true)
                            abilitazioneAree = abilitazioneAree + "1";
                       else
                            abilitazioneAree = abilitazioneAree + "0";
                 }

                abilitazioneAree = utility.padDestra(abilitazioneAree,16,'0');
                abilitazioneAree = utility.invertiStringa(abilitazioneAree);
                abilitazioneAree = utility.convertiMask(abilitazioneAree);
                abilitazioneAree = utility.padSinistra(abilitazioneAree,4,'0');
                avvisi = avvisi + abilitazioneAree;

                abilitazioneAree = "";
                // Avvisi chiamata inserimento
                aree = numeriTelefonici[i].getAreeChiamataInserimento();
                for(int j=0;j<centrale.getNumeroAree();j++){

                       if(aree[j]==true && this.aree[j].getStatus()==true)
                            abilitazioneAree = abilitazioneAree + "1";
                       else
                            abilitazioneAree = abilitazioneAree + "0";
                 }

                abilitazioneAree = utility.padDestra(abilitazioneAree,16,'0');
                abilitazioneAree = utility.invertiStringa(abilitazioneAree);
                abilitazioneAree = utility.convertiMask(abilitazioneAree);
                abilitazioneAree = utility.padSinistra(abilitazioneAree,4,'0');
                avvisi = avvisi + abilitazioneAree;

                abilitazioneAree = "";
                // Avvisi SMS inserimento
                aree = numeriTelefonici[i].getAreeSMSInserimento();
                for(int j=0;j<centrale.getNumeroAree();j++){

                       if(aree[j]==true && this.aree[j].getStatus()==true)
                            abilitazioneAree = abilitazioneAree + "1";
                       else
                            abilitazioneAree = abilitazioneAree + "0";
                 }

                abilitazioneAree = utility.padDestra(abilitazioneAree,16,'0');
                abilitazioneAree = utility.invertiStringa(abilitazioneAree);
                abilitazioneAree = utility.convertiMask(abilitazioneAree);
                abilitazioneAree = utility.padSinistra(abilitazioneAree,4,'0');
                avvisi = avvisi + abilitazioneAree;

                 abilitazioneAree = "";

                // Avvisi chiamata disinserimento
                aree = numeriTelefonici[i].getAreeChiamataDisinserimento();
                for(int j=0;j<centrale.getNumeroAree();j++){

                       if(aree[j]==true && this.aree[j].getStatus()==true)
                            abilitazioneAree = abilitazioneAree + "1";
                       else
                            abilitazioneAree = abilitazioneAree + "0";
                 }

                abilitazioneAree = utility.padDestra(abilitazioneAree,16,'0');
                abilitazioneAree = utility.invertiStringa(abilitazioneAree);
                abilitazioneAree = utility.convertiMask(abilitazioneAree);
                abilitazioneAree = utility.padSinistra(abilitazioneAree,4,'0');
                avvisi = avvisi + abilitazioneAree;

                abilitazioneAree = "";

                // Avvisi SMS disinserimento
                aree = numeriTelefonici[i].getAreeSMSDisinserimento();
                for(int j=0;j<centrale.getNumeroAree();j++){

                       if(aree[j]==true && this.aree[j].getStatus()==true)
                            abilitazioneAree = abilitazioneAree + "1";
                       else
                            abilitazioneAree = abilitazioneAree + "0";
                 }

                abilitazioneAree = utility.padDestra(abilitazioneAree,16,'0');
                abilitazioneAree = utility.invertiStringa(abilitazioneAree);
                abilitazioneAree = utility.convertiMask(abilitazioneAree);
                abilitazioneAree = utility.padSinistra(abilitazioneAree,4,'0');
                avvisi = avvisi + abilitazioneAree;

                abilitazioneAree = "";
                // Avvisi chiamata soccorso
                aree = numeriTelefonici[i].getAreeChiamataSoccorso();
                for(int j=0;j<centrale.getNumeroAree();j++){

                       if(aree[j]==true && this.aree[j].getStatus()==true)
                            abilitazioneAree = abilitazioneAree + "1";
                       else
                            abilitazioneAree = abilitazioneAree + "0";
                 }

                abilitazioneAree = utility.padDestra(abilitazioneAree,16,'0');
                abilitazioneAree = utility.invertiStringa(abilitazioneAree);
                abilitazioneAree = utility.convertiMask(abilitazioneAree);
                abilitazioneAree = utility.padSinistra(abilitazioneAree,4,'0');
                avvisi = avvisi + abilitazioneAree;

                abilitazioneAree = "";

                // Avvisi SMS soccorso
                aree = numeriTelefonici[i].getAreeSMSSoccorso();
                for(int j=0;j<centrale.getNumeroAree();j++){

                       if(aree[j]==true && this.aree[j].getStatus()==true)
                            abilitazioneAree = abilitazioneAree + "1";
                       else
                            abilitazioneAree = abilitazioneAree + "0";
                 }

                abilitazioneAree = utility.padDestra(abilitazioneAree,16,'0');
                abilitazioneAree = utility.invertiStringa(abilitazioneAree);
                abilitazioneAree = utility.convertiMask(abilitazioneAree);
                abilitazioneAree = utility.padSinistra(abilitazioneAree,4,'0');
                avvisi = avvisi + abilitazioneAree;


                // Four '0' characters of filler follow the twelve area masks, which come in the
                // order call then SMS for alarm, faults, robbery, arming, disarming and rescue.
                avvisi = avvisi + "0000";

                // There are 24 flags in a fixed order. The first one appended becomes the leftmost
                // bit, so inserting or reordering a flag shifts every flag after it.
                String flags = "";
                if(numeriTelefonici[i].getAbilitazioneAvvisiDisinserimento())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneAvvisiInserimento())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneAvvisiMancataRispostaPeriferiche())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneAvvisiTamperSoftware())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneAvvisiTamperPeriferiche())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneAvvisiMaskContatti())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneAvvisiTamperContatti())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneAvvisiAllarmeContatti())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneAvvisiRapina())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneAvvisiMancanzaCollegamentoCentrale())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneAvvisiMancanzaPSTN())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneAvvisiMancanzaGSM())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneAvvisiGuastoFusibili())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneAvvisiGuastoBatteria())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneAvvisiGuastoRete())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneAvvisiSoccorso())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneSMSMancanzaVettori())
                    flags = flags + "1";
                else
                    flags = flags + "0";
                if(numeriTelefonici[i].getAbilitazioneChiamataMancanzaVettori())
                    flags = flags + "1";
                else
                    flags = flags + "0";

                if(numeriTelefonici[i].getAbilitazioneTelegestione())
                    flags = flags + "1";
                else
                    flags = flags + "0";

                if(numeriTelefonici[i].getAbilitazioneSMSCreditoBasso())
                    flags = flags + "1";
                else
                    flags = flags + "0";

                // Uscita da squillo
                if(numeriTelefonici[i].getAbilitazioneUscitaDaSquillo())
                    flags = flags + "1";
                else
                    flags = flags + "0";

                // SMS credito da squillo
                if(numeriTelefonici[i].getAbilitazioneSMSCreditoDaSquillo())
                    flags = flags + "1";
                else
                    flags = flags + "0";

                if(numeriTelefonici[i].getAbilitazioneRichiamataDaSquillo())
                    flags = flags + "1";
                else
                    flags = flags + "0";

                // The entry's own status is the last flag bit.
                if (numeriTelefonici[i].getStatus())
                	flags= flags+"1";
                else
                	flags= flags+"0";

                // Unlike the area masks, the flag string is not reversed before conversion.
                flags = utility.convertiMask(flags);
                avvisi = avvisi + flags;

                // Two '0' characters of filler come before the linked exit.
                avvisi = avvisi + "00";

                //Aggiunta numero uscita collegata
                int numeroUscita= numeriTelefonici[i].getNumeroUscitaCollegata();
                System.out.println("NUMERO PRIMA: " + numeroUscita);
                //se il numero della uscita è -1 significa che nessuna uscita è stata scelta
                if(numeroUscita==-1)
                    numeroUscita=255;
                // -1 means no exit is linked and is sent as 255, which Integer.toHexString writes
                // as lowercase "ff". 10 becomes "a", then "0a" after padding. Values above 255
                // give more than 2 characters and shift every later field.
                String uscitaCollegata = Integer.toHexString(numeroUscita);
                System.out.println("NUMERO DOPO: " + uscitaCollegata);
                uscitaCollegata = utility.padSinistra(uscitaCollegata, 2, '0');
                avvisi = avvisi + uscitaCollegata;

                // Ten '0' characters of filler come before the two time-band masks.
                avvisi = avvisi+"0000000000";

                //maschera per aree inserimento fascia
                abilitazioneAree = "";
                // The arming and disarming time-band masks use the same per-area encoding as the
                // notice masks above.
                aree = numeriTelefonici[i].getAreeInsFascia();

                for(int j=0;j<centrale.getNumeroAree();j++){

                	if(aree[j]==true && this.aree[j].getStatus()==true)
                		abilitazioneAree = abilitazioneAree + "1";
                	else
                		abilitazioneAree = abilitazioneAree + "0";
                }

                abilitazioneAree = utility.padDestra(abilitazioneAree,16,'0');
                abilitazioneAree = utility.invertiStringa(abilitazioneAree);
                System.out.println("Maschera AreeIns Inverita: " + abilitazioneAree);
                abilitazioneAree = utility.convertiMask(abilitazioneAree);
                abilitazioneAree = utility.padSinistra(abilitazioneAree,4,'0');
                System.out.println("Maschera AreeIns Esa: "+ abilitazioneAree);
                avvisi = avvisi + abilitazioneAree;

                //maschera per aree disinserimento fascia
                abilitazioneAree = "";
                aree = numeriTelefonici[i].getAreeDisFascia();
                for(int j=0;j<centrale.getNumeroAree();j++){

                	if(aree[j]==true && this.aree[j].getStatus()==true)
                		abilitazioneAree = abilitazioneAree + "1";
                	else
                		abilitazioneAree = abilitazioneAree + "0";
                }

                abilitazioneAree = utility.padDestra(abilitazioneAree,16,'0');
                abilitazioneAree = utility.invertiStringa(abilitazioneAree);
                System.out.println("Maschera AreeDis Inverita: " + abilitazioneAree);
                abilitazioneAree = utility.convertiMask(abilitazioneAree);
                abilitazioneAree = utility.padSinistra(abilitazioneAree,4,'0');
                System.out.println("Maschera AreeIns esa: "+ abilitazioneAree);
                avvisi = avvisi + abilitazioneAree;

                // The notice block is appended after the 48 characters of number and name.
                comando[i] = comando[i] + avvisi;

                // l'intero comando viene portato a 128 caratteri
                comando[i]=utility.padDestra(comando[i], 128, '0');
		}

		return comando;
	}
}
