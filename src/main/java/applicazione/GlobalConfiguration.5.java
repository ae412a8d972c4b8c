package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiAvvisi;
import zaldeNor.datiCentrale;
import zaldeNor.datiVeltaro;
import zaldeNor.datiFunzioniAvanzate;
import zaldeNor.datiGestioneCredito;
import zaldeNor.datiGestioneLinea;
import zaldeNor.datiLifeTest;
import zaldeNor.datiParametriChiamata;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Holds every configuration section; each programma method turns one section into the character
 * string of a command. The sections are public fields read directly, so any section a method uses
 * must be set first, or calling its getter throws NullPointerException.
 */
public class GlobalConfiguration implements Serializable {
    public datiCentrale centrale;
    public datiAree[] aree;
    public datiVeltaro veltaro;
    public datiAvvisi avvisi;
    public datiParametriChiamata parametriChiamata;
    public datiFunzioniAvanzate funzioniAvanzate;
    public datiLifeTest lifeTest;
    public datiGestioneLinea gestioneLinea;
    public datiGestioneCredito gestioneCredito;
    private Utili utility;
    
    public String programmaVeltaro(){
        String comando = "";
        String associazioneAree = "";
        boolean[] areeServizioAssociate = veltaro.getAreeAssociate();        
        
        // Both the associated-areas array and aree need at least getNumeroAree() entries. An area
        // is marked only when it is associated and its own status is true. With three areas where
        // only the first and third qualify, the loop yields "101".
        for(int j=0; j<centrale.getNumeroAree(); j++){
            if(areeServizioAssociate[j] && aree[j].getStatus()){
                associazioneAree += "1";
            }else{
                associazioneAree += "0";
            }
        }
        
        // Padding to 16 comes before the reversal; swapping these two steps would change where the
        // first area lands in the mask.
        associazioneAree = utility.padDestra(associazioneAree, 16, '0');
        associazioneAree = utility.invertiStringa(associazioneAree);
        associazioneAree = utility.convertiMask(associazioneAree);
        associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
        
        // bit di configurazione del veltaro, dal più significativo
        String flags = "";
        
        // The status is written twice. Off gives the three leading bits "100", on gives "000", and
        // bit 5 repeats it as 1 or 0. These 3 + 5 characters already make 8, so the pad to 8
        // changes nothing, and the 8 zeros appended make 16.
        if(veltaro.getStatus()){  //0
            flags += "000";
        }else{
            flags += "100";
        }
        
        if(veltaro.getGeneraEventoAllarmeComunicazione()){  //1
            flags += "1";
        }else{
            flags += "0";
        }
        
        if(veltaro.getGestisciMancataComunicazione()){  //2
            flags += "1";
        }else{
            flags += "0";
        }
        
        if(veltaro.getRicicloTamper()){  //3
            flags += "1";
        }else{
            flags += "0";
        }
        
        if(veltaro.getCanaleEspansione()==1){  //4
            flags += "1";
        }else{
            flags += "0";
        }
        
        if(veltaro.getStatus()){  //5
            flags += "1";
        }else{
            flags += "0";
        }
        
        flags = utility.padSinistra(flags, 8, '0');
        flags += "00000000";
        flags = utility.convertiMask(flags);
        flags = utility.padSinistra(flags, 4, '0');
        
        String flagsVari = "";
        // Four anomaly flags come first, then presence and enable flags, for 8 characters in all.
        if(veltaro.getFineAnomaliaPSTN()) flagsVari += "1"; else flagsVari += "0";
        if(veltaro.getInizioAnomaliaPSTN()) flagsVari += "1"; else flagsVari += "0";
        if(veltaro.getFineAnomaliaGSM()) flagsVari += "1"; else flagsVari += "0";
        if(veltaro.getInizioAnomaliaGSM()) flagsVari += "1"; else flagsVari += "0";
        
        if(veltaro.getGSMPresente()) flagsVari += "1"; else flagsVari += "0";
        if(veltaro.getPSTNPresente()) flagsVari += "1"; else flagsVari += "0";
        if(veltaro.getGSMAbilitato()) flagsVari += "1"; else flagsVari += "0";
        if(veltaro.getPSTNAbilitato()) flagsVari += "1"; else flagsVari += "0";        
        flagsVari = utility.convertiMask(flagsVari);
        flagsVari = utility.padSinistra(flagsVari, 2, '0');
        flagsVari += "00";
        
        // The area mask goes both at the start and at the end of the command. In between are the 4
        // flag characters, then the 2 characters of flagsVari plus "00".
        comando = associazioneAree + flags + flagsVari + associazioneAree;
        return comando;
    }
    
    
    /**
     * The name is padded to 16 characters before conversion. The result is padded on the right
     * with '0' to 32.
     */
    public String programmaNomeVeltaro(){
        String testo = veltaro.getNomeEspansione();
        testo = utility.padStringa(testo, 16);
        testo = utility.convertiStringa(testo);
        testo = utility.padDestra(testo, 32, '0');
        
        return testo;
    }
    
    public String programmaAvvisi(){
        String comando = "";
        
        // The 16 alert flags, 7 fixed zeros and the last flag make a 24-character bit string.
        if(avvisi.getAvvisoDisinserimento()) comando += "1"; else comando += "0";
        if(avvisi.getAvvisoInserimento()) comando += "1"; else comando += "0";
        if(avvisi.getAvvisoMancataRispostaPeriferiche()) comando += "1"; else comando += "0";
        if(avvisi.getAvvisoTamperSW()) comando += "1"; else comando += "0";
        if(avvisi.getAvvisoTamperPeriferiche()) comando += "1"; else comando += "0";
        if(avvisi.getAvvisoMaskContatti()) comando += "1"; else comando += "0";
        if(avvisi.getAvvisoTamperContatti()) comando += "1"; else comando += "0";
        if(avvisi.getAvvisoAllarmeContatti()) comando += "1"; else comando += "0";
        if(avvisi.getAvvisoRapina()) comando += "1"; else comando += "0";
        if(avvisi.getAvvisoMancanzaCollegamento()) comando += "1"; else comando += "0";
        if(avvisi.getAvvisoAssenzaPSTN()) comando += "1"; else comando += "0";
        if(avvisi.getAvvisoAssenzaGSM()) comando += "1"; else comando += "0";
        if(avvisi.getAvvisoGuastoFusibili()) comando += "1"; else comando += "0";
        if(avvisi.getAvvisoGuastoBatteria()) comando += "1"; else comando += "0";
        if(avvisi.getAvvisoGuastoRete()) comando += "1"; else comando += "0";
        if(avvisi.getAvvisoSoccorso()) comando += "1"; else comando += "0";        
        comando += "0000000";
        if(avvisi.getAvvisoMancanzaCampo()) comando += "1"; else comando += "0";
        
        comando = utility.convertiMask(comando);
        comando = utility.padDestra(comando, 6, '0');
        
        return comando;
    }
    
    
    
    public String programmaParametriChiamata(){
        String comando = "";
        String temp = "";
        // Each value is appended as lowercase hex with no fixed width. For example 3, 2, 10 and 30
        // give "3", "2", "a" and "1e", which is "32a1e" before padding on the right with '0' to
        // 12.
        int interoInUso = parametriChiamata.getNumeroRipetizioniChiamate();
        temp = Integer.toHexString(interoInUso);
        comando += temp;
        
        interoInUso = parametriChiamata.getNumeroRipetizioniMessaggi();
        temp = Integer.toHexString(interoInUso);
        comando += temp;
        
        interoInUso = parametriChiamata.getTempoPreallarmeInsDis();
        temp = Integer.toHexString(interoInUso);
        comando += temp;
        
        interoInUso = parametriChiamata.getTempoAttesaRisposta();
        temp = Integer.toHexString(interoInUso);
        comando += temp;
                
        comando = utility.padDestra(comando, 12, '0');        
        
        return comando;
    }
    
    public String programmaFunzioniAvanzate(){
        String comando = "";
        
        if(funzioniAvanzate.getSquilloInsDis()) comando += "1"; else comando += "0";        
        if(funzioniAvanzate.getTelegestioneNomiRubrica() && funzioniAvanzate.getTelegestioneVeltaro()) 
        comando += "1"; else comando += "0";
        // Bit 2 is always 0.
        comando += "0";
        if(funzioniAvanzate.getAbilitazioneUsciteDaSquillo()) comando += "1"; else comando += "0";   
        if(funzioniAvanzate.getAbilitazioneSMSCreditoSquillo()) comando += "1"; else comando += "0";   
        if(funzioniAvanzate.getResetChiamateLocale()) comando += "1"; else comando += "0";   
        
        // Bits 1 and 6 are never both 1. Bit 1 needs remote management of both the communicator
        // and the address-book names; bit 6 needs the communicator without the names. With
        // communicator management off, both are 0.
        if(funzioniAvanzate.getTelegestioneVeltaro() &&
           !( (funzioniAvanzate.getTelegestioneNomiRubrica())  )     ) 
            comando += "1"; else comando += "0";
        if(funzioniAvanzate.getRichiamataDaSquillo()) comando += "1"; else comando += "0";   
        
        System.out.println("Comando FUNZIONI AVANZATE "+comando);
                
        comando = utility.convertiMask(comando);
        comando = utility.padDestra(comando, 8, '0');
        return comando;
    }
    
    
    public String programmaLifeTest(){
        String comando="";
        
        // Seven bits hold day counts from 0 to 127. The survival-SMS flag then completes 8 bits.
        int giorni = lifeTest.getNumeroGiorni();
        comando = Integer.toBinaryString(giorni);
        comando = utility.padSinistra(comando, 7, '0');
        
        if(lifeTest.getSmsSopravvivenza()) comando += "1"; else comando += "0";   
        
        comando = utility.convertiMask(comando);
        
        boolean senzaNumero = false;
        // An empty number is sent as 16 'F' characters. A given number is not filtered here, only
        // padded on the right with 'F' up to 16.
        if(lifeTest.getNumeroTelefonico().equals("")){
            System.out.println("Numero Telefonico per life test non inserito!");
            senzaNumero = true;
        }
        
        String numero="";
        if(senzaNumero){
            numero = "FFFFFFFFFFFFFFFF";
        }else{
            numero = lifeTest.getNumeroTelefonico();
        }
        
        numero = utility.padDestra(numero, 16, 'F');
        
        comando += numero;
        
        
        return comando;
    }
    
    public String programmaGestioneLinea(){
        String comando="";
        
        if(gestioneLinea.getControlloToniPSTN()) comando += "1"; else comando += "0";
        if(gestioneLinea.getSaltoSquillo()) comando += "1"; else comando += "0";
        if(gestioneLinea.getPrioritaPSTN()) comando += "1"; else comando += "0";
        
        // Left padding to 8 puts the three flags in the last three positions, after five zeros.
        comando = utility.padSinistra(comando, 8, '0');
        comando = utility.convertiMask(comando);
        
        int squilli = gestioneLinea.getNumeroSquilli();
        String temp = Integer.toHexString(squilli);
        temp = utility.padSinistra(temp, 2, '0');
        comando+=temp;
        
        
        boolean senzaNumero = false;
        // With no switchboard number, "FF" fills the two-character field.
        if(gestioneLinea.getNumeroCentralino().equals("")){
            System.out.println("Numero Telefonico per gestioneLinea non inserito!");
            senzaNumero = true;
        }
        
        String numero="";
        if(senzaNumero){
            numero = "FF";
        }else{
            numero = gestioneLinea.getNumeroCentralino();
        }
        
        numero = utility.padDestra(numero, 2, 'F');
        comando += numero;
        
        
        int tempoPSTN = gestioneLinea.getPreallarmePSTN();
        temp = Integer.toHexString(tempoPSTN);
        temp = utility.padSinistra(temp, 2, '0');
        comando+=temp;
        
        int tempoGSM = gestioneLinea.getPreallarmeGSM();
        temp = Integer.toHexString(tempoGSM);
        temp = utility.padSinistra(temp, 2, '0');
        comando+=temp;
        comando = utility.padDestra(comando, 24, '0');
        
        return comando;
        
    }
    
    public String[] programmaGestioneCredito(){
        String comando[] = new String[3];
        comando[0] = "00";
        comando[1] = "";
        comando[2] = "";
        
        // Two leading zeros, then two-bit fields ("10" or "00") for the subscription SIM and the
        // credit check, and one bit each for the expiry check and credit after alarm: 2 + 2 + 1 +
        // 1 + 2 = 8.
        if(gestioneCredito.getSimAbbonamento())  comando[0]+="10"; else comando[0]+="00";
        if(gestioneCredito.getControlloScadenzaSim())  comando[0]+="1"; else comando[0]+="0";
        if(gestioneCredito.getCreditoDopoAllarme())  comando[0]+="1"; else comando[0]+="0";
        if(gestioneCredito.getControlloCredito())  comando[0]+="10"; else comando[0]+="00";
        comando[0]=utility.convertiMask(comando[0]);
        
        // The threshold goes in as two lowercase hex digits. Only values 0 to 255 keep that width.
        int soglia = gestioneCredito.getSogliaCredito();
        String temp = Integer.toHexString(soglia);
        temp = utility.padSinistra(temp, 2, '0');
        comando[0] += temp;
        
        String scadenza = "";
        Calendar data = gestioneCredito.getDataScadenzaSim();
        //vedo il giorno...
        String giorno = Integer.toBinaryString(data.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12.
        String mese = Integer.toBinaryString(data.get(Calendar.MONTH)+1);
        String anno = Integer.toBinaryString(data.get(Calendar.YEAR)-2000);
        
        giorno = utility.padSinistra(giorno, 5, '0');
        mese = utility.padSinistra(mese, 4, '0');
        anno = utility.padSinistra(anno, 6, '0');

        // The expiry packs the day in 5 bits, the month in 4 and the years since 2000 in 6, plus a
        // closing 0 bit: 5 + 4 + 6 + 1 = 16. Day 9 gives "01001" and month index 2 gives "0011".
        // The year field fits offsets 0 to 63 only.
        scadenza = giorno+mese+anno+"0";
        System.out.println("SCADENZA: "+scadenza);
        scadenza = utility.convertiMask(scadenza);
        comando[0]+=scadenza;
        
        // Every operator block has the same layout: 2 hex digits of digit position, the converted
        // request-type letter, 2 hex digits of validity period, 16 phone characters, the SMS text
        // converted to 16, then 10 zeros. comando[1] carries the first two blocks and comando[2]
        // the last two, in this order.
        int posizioneCifre = 1;
        String tipoRichiesta = "";
        String numero = "FFFFFFFFFFFFFFFF";
        String sms = "";
        int scadenzaSim = 12;
        String vuoto = "0000000000";
        
        //TIM
        
        posizioneCifre = gestioneCredito.getPosizioneCifreTim();
        temp = Integer.toHexString(posizioneCifre);
        temp = utility.padSinistra(temp, 2, '0');
        comando[1] += temp;
        
        System.out.println("POSIZIONE CIFRE TIM: "+temp);
        
        // Request type 0 maps to "C", 1 to "S", and any other value to "U".
        if(gestioneCredito.getTipoRichiestaTim()==0) tipoRichiesta = "C";
        else if(gestioneCredito.getTipoRichiestaTim()==1) tipoRichiesta = "S";
        else tipoRichiesta = "U";
        
        tipoRichiesta = utility.convertiStringa(tipoRichiesta);
        System.out.println("TIPO RICHIESTA TIM: "+tipoRichiesta);
        comando[1] += tipoRichiesta;
        
        scadenzaSim = gestioneCredito.getPeriodoValiditaTim();
        temp = Integer.toHexString(scadenzaSim);
        temp = utility.padSinistra(temp, 2, '0');
        comando[1] +=temp;
        
        System.out.println("SCADENZA SIM TIM: "+temp);
        
        boolean senzaNumero = false;
        if(gestioneCredito.getNumeroDaContattareTim().equals("")){
            System.out.println("Numero Telefonico per gest credito TIM non inserito!");
            senzaNumero = true;
        }
        
        numero = "";
        if(senzaNumero){
            numero = "FFFFFFFFFFFFFFFF";
        }else{
            numero = gestioneCredito.getNumeroDaContattareTim();
            numero = utility.filtraNumeroTelefonico(numero);
        }
        
        numero = utility.padDestra(numero, 16, 'F');
        comando[1] += numero;
        
        System.out.println("NUMERO TIM: "+numero);
        
        sms = gestioneCredito.getTestoSmsTim();
        sms = utility.convertiPaddaSms(sms, 16);
        comando[1] += sms;
        comando[1] += vuoto;
        
        System.out.println("SMS TIM: "+sms);
        System.out.println("VUOTO TIM: "+vuoto);
        
        //VODAFONE
        posizioneCifre = gestioneCredito.getPosizioneCifreVodafone();
        temp = Integer.toHexString(posizioneCifre);
        temp = utility.padSinistra(temp, 2, '0');
        comando[1] += temp;
        
        if(gestioneCredito.getTipoRichiestaVodafone()==0) tipoRichiesta = "C";
        else if(gestioneCredito.getTipoRichiestaVodafone()==1) tipoRichiesta = "S";
        else tipoRichiesta = "U";
        
        tipoRichiesta = utility.convertiStringa(tipoRichiesta);
        comando[1] += tipoRichiesta;
        
        scadenzaSim = gestioneCredito.getPeriodoValiditaVodafone();
        temp = Integer.toHexString(scadenzaSim);
        temp = utility.padSinistra(temp, 2, '0');
        comando[1] +=temp;
        
        senzaNumero = false;
        if(gestioneCredito.getNumeroDaContattareVodafone().equals("")){
            System.out.println("Numero Telefonico per gest credito Vodafone non inserito!");
            senzaNumero = true;
        }
        
        numero = "";
        if(senzaNumero){
            numero = "FFFFFFFFFFFFFFFF";
        }else{
            numero = gestioneCredito.getNumeroDaContattareVodafone();
            numero = utility.filtraNumeroTelefonico(numero);
        }
        
        numero = utility.padDestra(numero, 16, 'F');
        comando[1] += numero;
        
        sms = gestioneCredito.getTestoSmsVodafone();
        sms = utility.convertiPaddaSms(sms, 16);
        comando[1] += sms;
        comando[1] += vuoto;
        
        //WIND
        posizioneCifre = gestioneCredito.getPosizioneCifreWind();
        temp = Integer.toHexString(posizioneCifre);
        temp = utility.padSinistra(temp, 2, '0');
        comando[2] += temp;
        
        if(gestioneCredito.getTipoRichiestaWind()==0) tipoRichiesta = "C";
        else if(gestioneCredito.getTipoRichiestaWind()==1) tipoRichiesta = "S";
        else tipoRichiesta = "U";
        
        tipoRichiesta = utility.convertiStringa(tipoRichiesta);
        comando[2] += tipoRichiesta;
        
        scadenzaSim = gestioneCredito.getPeriodoValiditaWind();
        temp = Integer.toHexString(scadenzaSim);
        temp = utility.padSinistra(temp, 2, '0');
        comando[2] +=temp;
        
        senzaNumero = false;
        if(gestioneCredito.getNumeroDaContattareWind().equals("")){
            System.out.println("Numero Telefonico per gest credito Wind non inserito!");
            senzaNumero = true;
        }
        
        numero = "";
        if(senzaNumero){
            numero = "FFFFFFFFFFFFFFFF";
        }else{
            numero = gestioneCredito.getNumeroDaContattareWind();
            numero = utility.filtraNumeroTelefonico(numero);
        }
        
        numero = utility.padDestra(numero, 16, 'F');
        comando[2] += numero;
        
        sms = gestioneCredito.getTestoSmsWind();
        sms = utility.convertiPaddaSms(sms, 16);
        comando[2] += sms;
        comando[2] += vuoto;
        
        //ALTRO
        posizioneCifre = gestioneCredito.getPosizioneCifreAltro();
        temp = Integer.toHexString(posizioneCifre);
        temp = utility.padSinistra(temp, 2, '0');
        comando[2] += temp;
        
        if(gestioneCredito.getTipoRichiestaAltro()==0) tipoRichiesta = "C";
        else if(gestioneCredito.getTipoRichiestaAltro()==1) tipoRichiesta = "S";
        else tipoRichiesta = "U";
        
        tipoRichiesta = utility.convertiStringa(tipoRichiesta);
        comando[2] += tipoRichiesta;
        
        scadenzaSim = gestioneCredito.getPeriodoValiditaAltro();
        temp = Integer.toHexString(scadenzaSim);
        temp = utility.padSinistra(temp, 2, '0');
        comando[2] +=temp;
        
        senzaNumero = false;
        if(gestioneCredito.getNumeroDaContattareAltro().equals("")){
            System.out.println("Numero Telefonico per gest credito Altro Op. non inserito!");
            senzaNumero = true;
        }
        
        numero = "";
        if(senzaNumero){
            numero = "FFFFFFFFFFFFFFFF";
        }else{
            numero = gestioneCredito.getNumeroDaContattareAltro();
            numero = utility.filtraNumeroTelefonico(numero);
        }
        
        numero = utility.padDestra(numero, 16, 'F');
        comando[2] += numero;
        
        sms = gestioneCredito.getTestoSmsAltro();
        sms = utility.convertiPaddaSms(sms, 16);
        comando[2] += sms;
        comando[2] += vuoto;
        
        
        
        return comando;
    }
    
}
