package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiNumeriTelefonici;
import zaldeNor.numeriTelefonici_PerReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Serializable configuration holding the areas and the phone numbers. The per-area flag arrays of
 * each number are read by the same index k as aree.
 */
public class GlobalConfiguration implements Serializable {
    private int numeroAreeConfigurabili;
    public datiAree[] aree;
    public datiNumeriTelefonici[] numeriTelefonici;

	// Costruisce per il report l'elenco dei numeri abilitati, con azioni da squillo, avvisi
	// e aree configurate (allarmi, guasti, inserimento, disinserimento, rapina e soccorso,
	// per SMS e per chiamata).
	public Collection getNumeriTelefoniciList() {

		Collection numeriConfigurati = new ArrayList();

		// numeriTelefonici and each of its entries must be non-null. getStatus is called on every
		// element outside any try, so a failure there ends the method, unlike per-area failures.
		for (int i=0;i<numeriTelefonici.length;i++){

			// Disabled numbers are skipped entirely and produce no report row.
			if (numeriTelefonici[i].getStatus()){//sono quelli abilitati

				numeriTelefonici_PerReport numeroConfigurato=new numeriTelefonici_PerReport();
				numeroConfigurato.setNome(numeriTelefonici[i].getNome());
				numeroConfigurato.setNumero(numeriTelefonici[i].getNumero());
				numeroConfigurato.setTelegestione(numeriTelefonici[i].getAbilitazioneTelegestione());

				//parte configurazione azioni da squillo
    			String azioni="";
    			// count tallies the enabled ring actions so that "Nessuna" is shown when there are
    			// none.
    			int count=0;
    			if(numeriTelefonici[i].getAbilitazioneRichiamataDaSquillo()==true) {//richiamata
					azioni=azioni+"Richiamata\n";
					count++;
				}
    			if(numeriTelefonici[i].getAbilitazioneSMSCreditoDaSquillo()==true) {//sms
					azioni=azioni+"Invia credito\n";
    				count++;
				}
    			if(numeriTelefonici[i].getAbilitazioneUscitaDaSquillo()==true) {//uscita collegata

    				String nomeUscita=numeriTelefonici[i].getNomeUscitaCollegata();
    				// This line has no trailing newline, unlike the other two actions, so it
    				// always ends the text.
    				azioni=azioni+"Attiva Uscita: "+nomeUscita;
    				count++;
    			}

    			if (count>0){
					numeroConfigurato.setAzioniDaSquillo(azioni);
				}else{
					numeroConfigurato.setAzioniDaSquillo("Nessuna");
				}
    			//fine parte configurazione azioni da squillo

				//parte configurazione avvisi
				String avviso="";
				// One flag adds three notice lines at once. Unlike the ring actions, an empty
				// result stays an empty string, with no "Nessuna" fallback.
				if(numeriTelefonici[i].getAbilitazioneSMSCreditoBasso()==true){
					avviso=avviso+"Credito Basso\n" +
							"Scadenza SIM\n" +
							"CampoAssente\n";
				}
				if (numeriTelefonici[i].getAbilitazioneChiamataMancanzaVettori()==true){
					avviso=avviso+"Chiamata per guasto vettore\n";
				}
				if (numeriTelefonici[i].getAbilitazioneSMSMancanzaVettori()==true){
					avviso=avviso+"SMS per guasto vettore";
				}
				numeroConfigurato.setAvvisiDaSquillo(avviso);
				//fine parte avvisi


				////parte allarmi - SMS
				boolean AreeSmsAllarme[]=numeriTelefonici[i].getAreeSMSAllarme();


				// There are four fixed columns. count must stay within 0..3 or the index throws
				// inside the try and the area is skipped, which is why it wraps at 3.
				String[] areeSMSinColonna = {"","","",""};
				int numTotSms=0;
				// count is reset here because it still holds the number of ring actions.
				count=0;
				String nome="";
				for (int k=0; k<AreeSmsAllarme.length;k++){

					if (AreeSmsAllarme[k]==true){
						// The total is counted before the name lookup. An area whose lookup throws
						// still counts toward the total and the "all areas" check, but it appears
						// in no column.
						numTotSms++;

						// Any exception here, such as k beyond the end of aree or a null entry,
						// drops only this area, and the loop goes on with the next index.
						try{
							nome=aree[k].getNomeArea();

							// Areas are dealt round-robin into four columns by count, which cycles
							// 0..3. With six selected areas, column 0 gets the 1st and 5th, column
							// 1 the 2nd and 6th, and columns 2 and 3 one each. Every name ends
							// with a newline.
							areeSMSinColonna[count]=areeSMSinColonna[count]+nome+"\n";
							if (count==3){
								count=0;
							}else {
								count++;
							}
						}catch (Exception e){
							//area non disponibile: ignorata
						}




					}
				}
				// With zero selections all four columns stay empty and the "none" flag is raised.
				// The flag is set false only in the partial case, so when all areas are selected
				// it keeps whatever value the report object already holds.
				if (numTotSms==0) {
					numeroConfigurato.setNessunaAreeSmsAllarme(true);
				}
				else if (numTotSms==numeroAreeConfigurabili){
					// When every configurable area is selected, the four columns are replaced by
					// one label. The check compares the number of set flags with
					// numeroAreeConfigurabili, not which areas they are.
					areeSMSinColonna[0]="Tutte le aree configurate";
					areeSMSinColonna[1]="";
					areeSMSinColonna[2]="";
					areeSMSinColonna[3]="";
				}
				else {
					numeroConfigurato.setNessunaAreeSmsAllarme(false);
				}

				//fine parte allarmi - sms
				//imposto aree configurate
				numeroConfigurato.setAreeSmsAllarme1(areeSMSinColonna[0]);
				numeroConfigurato.setAreeSmsAllarme2(areeSMSinColonna[1]);
				numeroConfigurato.setAreeSmsAllarme3(areeSMSinColonna[2]);
				numeroConfigurato.setAreeSmsAllarme4(areeSMSinColonna[3]);


				//parte allarmi chiamate
				boolean AreeChiamateAllarme[]=numeriTelefonici[i].getAreeChiamataAllarme();

				String[] areeChiamateinColonna = {"","","",""};
				int numTotChiamate=0;
				count=0;
				nome="";
				for (int k=0; k<AreeChiamateAllarme.length;k++){
					if (AreeChiamateAllarme[k]==true){
						numTotChiamate++;

						try{
							nome=aree[k].getNomeArea();

							areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome+"\n";
							if (count==3){
								count=0;
							}else {
								count++;
							}
						}catch (Exception e){
							//area non disponibile: ignorata
						}

					}
				}
				if (numTotChiamate==0) {
					numeroConfigurato.setNessunaAreeChiamateAllarme(true);
				}
				else if (numTotChiamate==numeroAreeConfigurabili){
					areeChiamateinColonna[0]="Tutte le aree configurate";
					areeChiamateinColonna[1]="";
					areeChiamateinColonna[2]="";
					areeChiamateinColonna[3]="";
				}
				else {
					numeroConfigurato.setNessunaAreeChiamateAllarme(false);
				}
				//fine parte allarmi chiamate

				//imposto aree configurate
				numeroConfigurato.setAreeChiamateAllarme1(areeChiamateinColonna[0]);
				numeroConfigurato.setAreeChiamateAllarme2(areeChiamateinColonna[1]);
				numeroConfigurato.setAreeChiamateAllarme3(areeChiamateinColonna[2]);
				numeroConfigurato.setAreeChiamateAllarme4(areeChiamateinColonna[3]);

				//parte guasti sms
				boolean AreeSmsGuaste[]=numeriTelefonici[i].getAreeSMSGuasti();

				// Each section gets fresh column arrays; otherwise the previous section's names
				// would carry over and be appended to.
				areeSMSinColonna = new String[] {"","","",""};
				numTotSms=0;
				count=0;
				nome="";
				for (int k=0; k<AreeSmsGuaste.length;k++){
					if (AreeSmsGuaste[k]==true){
						numTotSms++;
						try{
							nome=aree[k].getNomeArea();
							areeSMSinColonna[count]=areeSMSinColonna[count]+nome+"\n";
							if (count==3){
								count=0;
							}else {
								count++;
							}
						}catch (Exception e){
							//area non disponibile: ignorata
						}
					}
				}
				// In this section the "none" flag is only ever set to true. With some but not all
				// areas selected, it is left as the report object holds it.
				if (numTotSms==0)
					numeroConfigurato.setNessunaAreeSmsGuaste(true);
				else if (numTotSms==numeroAreeConfigurabili){
					areeSMSinColonna[0]="Tutte le aree configurate";
					areeSMSinColonna[1]="";
					areeSMSinColonna[2]="";
					areeSMSinColonna[3]="";
				}
				//fine parte guasti sms

				//imposto aree configurate
				numeroConfigurato.setAreeSmsGuaste1(areeSMSinColonna[0]);
				numeroConfigurato.setAreeSmsGuaste2(areeSMSinColonna[1]);
				numeroConfigurato.setAreeSmsGuaste3(areeSMSinColonna[2]);
				numeroConfigurato.setAreeSmsGuaste4(areeSMSinColonna[3]);


				//parte guasti chiamate
				boolean AreeChiamateGuaste[]=numeriTelefonici[i].getAreeChiamataGuasti();

				areeChiamateinColonna = new String[] {"","","",""};
				numTotChiamate=0;
				count=0;
				nome="";
				for (int k=0; k<AreeChiamateGuaste.length;k++){
					if (AreeChiamateGuaste[k]==true){
						numTotChiamate++;
						try{
							nome=aree[k].getNomeArea();

							areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome+"\n";
							if (count==3){
								count=0;
							}else {
								count++;
							}
						}catch (Exception e){
							//area non disponibile: ignorata
						}
					}
				}
				if (numTotChiamate==0)
					numeroConfigurato.setNessunaAreeChiamateGuaste(true);
				else if (numTotChiamate==numeroAreeConfigurabili) {
					areeChiamateinColonna[0] = "Tutte le aree configurate";
					areeChiamateinColonna[1] = "";
					areeChiamateinColonna[2] = "";
					areeChiamateinColonna[3] = "";
				}else {
					numeroConfigurato.setNessunaAreeChiamateGuaste(false);
				}
				//fine parte guasti chiamate

				//imposto aree configurate
				numeroConfigurato.setAreeChiamateGuaste1(areeChiamateinColonna[0]);
				numeroConfigurato.setAreeChiamateGuaste2(areeChiamateinColonna[1]);
				numeroConfigurato.setAreeChiamateGuaste3(areeChiamateinColonna[2]);
				numeroConfigurato.setAreeChiamateGuaste4(areeChiamateinColonna[3]);


				//parte inserimento sms
				boolean AreeSmsInsFascia[]=numeriTelefonici[i].getAreeInsFascia();
				// Inserimento areas are split by the band flag from getAreeInsFascia. In-band
				// areas go to the _a columns and the others to the main columns, and each list has
				// its own round-robin counter.
				boolean AreeSmsInserimento[]=numeriTelefonici[i].getAreeSMSInserimento();

				areeSMSinColonna = new String[] {"","","",""};
				String[] areeSMSinColonna_a = {"","","",""};
				int numTotSmsIns=0;
				int numTotSmsInsFascia=0;
				count=0;
				int count_a=0;
				nome="";
				for (int k=0; k<AreeSmsInserimento.length;k++){
					if (AreeSmsInserimento[k]==true){
						// Here the totals are counted only after the name lookup and the band flag
						// are read. An area whose lookup or band flag throws is therefore counted
						// nowhere. If the band array is shorter than the inserimento array, the
						// tail areas drop out this way.
						try{
							nome=aree[k].getNomeArea();

							if (AreeSmsInsFascia[k]){//in fascia
								numTotSmsInsFascia++;
								areeSMSinColonna_a[count_a]=areeSMSinColonna_a[count_a]+nome+"\n";
								if (count_a==3){
									count_a=0;
								}else {
									count_a++;
								}
							}else{ //fuori fascia
								numTotSmsIns++;
								areeSMSinColonna[count]=areeSMSinColonna[count]+nome+"\n";
								if (count==3){
									count=0;
								}else {
									count++;
								}
							}

						}catch (Exception e){
							//area non disponibile: ignorata
						}
					}
				}
				// The "all areas" label applies to each list separately. It shows only when every
				// configurable area falls on the same side of the band. As in the fault section,
				// the "none" flag is set only to true.
				if (numTotSmsIns==0)
					numeroConfigurato.setNessunaAreeSmsInserimento(true);
				else if (numTotSmsIns==numeroAreeConfigurabili) {
					areeSMSinColonna[0] = "Tutte le aree configurate";
					areeSMSinColonna[1] = "";
					areeSMSinColonna[2] = "";
					areeSMSinColonna[3] = "";
				}
				//fine parte inserimento sms

				//imposto aree configurate
				numeroConfigurato.setAreeSmsInserimento1(areeSMSinColonna[0]);
				numeroConfigurato.setAreeSmsInserimento2(areeSMSinColonna[1]);
				numeroConfigurato.setAreeSmsInserimento3(areeSMSinColonna[2]);
				numeroConfigurato.setAreeSmsInserimento4(areeSMSinColonna[3]);

				if (numTotSmsInsFascia==0)
					numeroConfigurato.setNessunaAreeSmsInsFascia(true);
				else if (numTotSmsInsFascia==numeroAreeConfigurabili) {
					areeSMSinColonna_a[0] = "Tutte le aree configurate";
					areeSMSinColonna_a[1] = "";
					areeSMSinColonna_a[2] = "";
					areeSMSinColonna_a[3] = "";
				}

				//imposto aree configurate
				numeroConfigurato.setAreeSmsInsFascia1(areeSMSinColonna_a[0]);
				numeroConfigurato.setAreeSmsInsFascia2(areeSMSinColonna_a[1]);
				numeroConfigurato.setAreeSmsInsFascia3(areeSMSinColonna_a[2]);
				numeroConfigurato.setAreeSmsInsFascia4(areeSMSinColonna_a[3]);

				//parte inserimento chiamate
				boolean AreeChiamateInsFascia[]=numeriTelefonici[i].getAreeInsFascia();
				boolean AreeChiamateInserimento[]=numeriTelefonici[i].getAreeChiamataInserimento();


				areeChiamateinColonna = new String[] {"","","",""};
				String[] areeChiamateinColonna_a = {"","","",""};
				int numTotChiamateIns=0;
				int numTotChiamateInsFascia=0;
				count=0;
				count_a=0;
				nome="";
				for (int k=0; k<AreeChiamateInserimento.length;k++){
					if (AreeChiamateInserimento[k]==true){
						try{
							nome=aree[k].getNomeArea();

							if (AreeChiamateInsFascia[k]){//in fascia
								numTotChiamateInsFascia++;
								areeChiamateinColonna_a[count_a]=areeChiamateinColonna_a[count_a]+nome+"\n";
								if (count_a==3){
									count_a=0;
								}else {
									count_a++;
								}
							}else{ //fuori fascia
								numTotChiamateIns++;
								areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome+"\n";
								if (count==3){
									count=0;
								}else {
									count++;
								}
							}


						}catch (Exception e){
							//area non disponibile: ignorata
						}
					}
				}
				if (numTotChiamateIns==0)
					numeroConfigurato.setNessunaAreeChiamateInserimento(true);
				else if (numTotChiamateIns==numeroAreeConfigurabili){
					areeChiamateinColonna[0]="Tutte le aree configurate";
					areeChiamateinColonna[1]="";
					areeChiamateinColonna[2]="";
					areeChiamateinColonna[3]="";
				}
				//fine parte inserimento chiamate

				//imposto aree configurate
				numeroConfigurato.setAreeChiamateInserimento1(areeChiamateinColonna[0]);
				numeroConfigurato.setAreeChiamateInserimento2(areeChiamateinColonna[1]);
				numeroConfigurato.setAreeChiamateInserimento3(areeChiamateinColonna[2]);
				numeroConfigurato.setAreeChiamateInserimento4(areeChiamateinColonna[3]);

				if (numTotChiamateInsFascia==0)
					numeroConfigurato.setNessunaAreeChiamateInsFascia(true);
				else if (numTotChiamateInsFascia==numeroAreeConfigurabili){
					areeChiamateinColonna_a[0]="Tutte le aree configurate";
					areeChiamateinColonna_a[1]="";
					areeChiamateinColonna_a[2]="";
					areeChiamateinColonna_a[3]="";
				}

				//imposto aree configurate
				numeroConfigurato.setAreeChiamateInsFascia1(areeChiamateinColonna_a[0]);
				numeroConfigurato.setAreeChiamateInsFascia2(areeChiamateinColonna_a[1]);
				numeroConfigurato.setAreeChiamateInsFascia3(areeChiamateinColonna_a[2]);
				numeroConfigurato.setAreeChiamateInsFascia4(areeChiamateinColonna_a[3]);

				//parte disinserimento sms
				boolean AreeSmsDisFascia[]=numeriTelefonici[i].getAreeDisFascia();
				boolean AreeSmsDisinserimento[]=numeriTelefonici[i].getAreeSMSDisinserimento();

				areeSMSinColonna = new String[] {"","","",""};
				areeSMSinColonna_a = new String[] {"","","",""};
				int numTotSmsDis=0;
				int numTotSmsDisFascia=0;
				count=0;
				count_a = 0;
				nome="";
				for (int k=0; k<AreeSmsDisinserimento.length;k++){
					if (AreeSmsDisinserimento[k]==true){
						try{
							nome=aree[k].getNomeArea();

							if (AreeSmsDisFascia[k]){//in fascia
								numTotSmsDisFascia++;
								areeSMSinColonna_a[count_a]=areeSMSinColonna_a[count_a]+nome+"\n";
								if (count_a==3){
									count_a=0;
								}else {
									count_a++;
								}
							}else{ //fuori fascia
								numTotSmsDis++;
								areeSMSinColonna[count]=areeSMSinColonna[count]+nome+"\n";
								if (count==3){
									count=0;
								}else {
									count++;
								}
							}


						}catch (Exception e){
							//area non disponibile: ignorata
						}
					}
				}
				if (numTotSmsDis==0)
					numeroConfigurato.setNessunaAreeSmsDisinserimento(true);
				else if (numTotSmsDis==numeroAreeConfigurabili) {
					areeSMSinColonna[0] = "Tutte le aree configurate";
					areeSMSinColonna[1] = "";
					areeSMSinColonna[2] = "";
					areeSMSinColonna[3] = "";
				}
				//fine parte disinserimento sms

				//imposto aree configurate
				numeroConfigurato.setAreeSmsDisinserimento1(areeSMSinColonna[0]);
				numeroConfigurato.setAreeSmsDisinserimento2(areeSMSinColonna[1]);
				numeroConfigurato.setAreeSmsDisinserimento3(areeSMSinColonna[2]);
				numeroConfigurato.setAreeSmsDisinserimento4(areeSMSinColonna[3]);

				if (numTotSmsDisFascia==0)
					numeroConfigurato.setNessunaAreeSmsDisFascia(true);
				else if (numTotSmsDisFascia==numeroAreeConfigurabili) {
					areeSMSinColonna_a[0] = "Tutte le aree configurate";
					areeSMSinColonna_a[1] = "";
					areeSMSinColonna_a[2] = "";
					areeSMSinColonna_a[3] = "";
				}

				//imposto aree configurate
				numeroConfigurato.setAreeSmsDisFascia1(areeSMSinColonna_a[0]);
				numeroConfigurato.setAreeSmsDisFascia2(areeSMSinColonna_a[1]);
				numeroConfigurato.setAreeSmsDisFascia3(areeSMSinColonna_a[2]);
				numeroConfigurato.setAreeSmsDisFascia4(areeSMSinColonna_a[3]);

				//parte disinserimento chiamate
				boolean AreeChiamateDisFascia[]=numeriTelefonici[i].getAreeDisFascia();
				boolean AreeChiamateDisinserimento[]=numeriTelefonici[i].getAreeChiamataDisinserimento();

				areeChiamateinColonna = new String[] {"","","",""};
				areeChiamateinColonna_a = new String[] {"","","",""};
				int numTotChiamateDis=0;
				int numTotChiamateDisFascia=0;
				count=0;
				count_a=0;
				nome="";
				for (int k=0; k<AreeChiamateDisinserimento.length;k++){
					if (AreeChiamateDisinserimento[k]==true){
						try{
							nome=aree[k].getNomeArea();

							if (AreeChiamateDisFascia[k]){//in fascia
								numTotChiamateDisFascia++;
								areeChiamateinColonna_a[count_a]=areeChiamateinColonna_a[count_a]+nome+"\n";
								if (count_a==3){
									count_a=0;
								}else {
									count_a++;
								}
							}else{ //fuori fascia
								numTotChiamateDis++;
								areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome+"\n";
								if (count==3){
									count=0;
								}else {
									count++;
								}
							}


						}catch (Exception e){
							//area non disponibile: ignorata
						}
					}
				}
				if (numTotChiamateDis==0)
					numeroConfigurato.setNessunaAreeChiamateDisinserimento(true);
				else if (numTotChiamateDis==numeroAreeConfigurabili){
					areeChiamateinColonna[0]="Tutte le aree configurate";
					areeChiamateinColonna[1]="";
					areeChiamateinColonna[2]="";
					areeChiamateinColonna[3]="";
				}
				//fine parte disinserimento chiamate

				//imposto aree configurate
				numeroConfigurato.setAreeChiamateDisinserimento1(areeChiamateinColonna[0]);
				numeroConfigurato.setAreeChiamateDisinserimento2(areeChiamateinColonna[1]);
				numeroConfigurato.setAreeChiamateDisinserimento3(areeChiamateinColonna[2]);
				numeroConfigurato.setAreeChiamateDisinserimento4(areeChiamateinColonna[3]);

				if (numTotChiamateDisFascia==0)
					numeroConfigurato.setNessunaAreeChiamateDisFascia(true);
				else if (numTotChiamateDisFascia==numeroAreeConfigurabili){
					areeChiamateinColonna_a[0]="Tutte le aree configurate";
					areeChiamateinColonna_a[1]="";
					areeChiamateinColonna_a[2]="";
					areeChiamateinColonna_a[3]="";
				}

				//imposto aree configurate
				numeroConfigurato.setAreeChiamateDisFascia1(areeChiamateinColonna_a[0]);
				numeroConfigurato.setAreeChiamateDisFascia2(areeChiamateinColonna_a[1]);
				numeroConfigurato.setAreeChiamateDisFascia3(areeChiamateinColonna_a[2]);
				numeroConfigurato.setAreeChiamateDisFascia4(areeChiamateinColonna_a[3]);

				//parte rapine sms
				boolean AreeSmsRapina[]=numeriTelefonici[i].getAreeSMSRapina();

				areeSMSinColonna = new String[] {"","","",""};
				numTotSms=0;
				count=0;
				nome="";
				for (int k=0; k<AreeSmsRapina.length;k++){
					if (AreeSmsRapina[k]==true){
						numTotSms++;
						try{
							nome=aree[k].getNomeArea();

							areeSMSinColonna[count]=areeSMSinColonna[count]+nome+"\n";
							if (count==3){
								count=0;
							}else {
								count++;
							}
						}catch (Exception e){
							//area non disponibile: ignorata
						}
					}
				}
				if (numTotSms==0)
					numeroConfigurato.setNessunaAreeSmsRapina(true);
				else if (numTotSms==numeroAreeConfigurabili) {
					areeSMSinColonna[0] = "Tutte le aree configurate";
					areeSMSinColonna[1] = "";
					areeSMSinColonna[2] = "";
					areeSMSinColonna[3] = "";
				}
				else {
					numeroConfigurato.setNessunaAreeSmsRapina(false);
				}
				//fine parte rapine sms

				//imposto aree configurate
				numeroConfigurato.setAreeSmsRapina1(areeSMSinColonna[0]);
				numeroConfigurato.setAreeSmsRapina2(areeSMSinColonna[1]);
				numeroConfigurato.setAreeSmsRapina3(areeSMSinColonna[2]);
				numeroConfigurato.setAreeSmsRapina4(areeSMSinColonna[3]);


				//parte rapine chiamate
				boolean AreeChiamateRapina[]=numeriTelefonici[i].getAreeChiamataRapina();

				areeChiamateinColonna = new String[] {"","","",""};
				numTotChiamate=0;
				count=0;
				nome="";
				for (int k=0; k<AreeChiamateRapina.length;k++){
					if (AreeChiamateRapina[k]==true){
						numTotChiamate++;
						try{
							nome=aree[k].getNomeArea();

							areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome+"\n";
							if (count==3){
								count=0;
							}else {
								count++;
							}
						}catch (Exception e){
							//area non disponibile: ignorata
						}
					}
				}
				if (numTotChiamate==0)
					numeroConfigurato.setNessunaAreeChiamateRapina(true);
				else if (numTotChiamate==numeroAreeConfigurabili) {
					areeChiamateinColonna[0] = "Tutte le aree configurate";
					areeChiamateinColonna[1] = "";
					areeChiamateinColonna[2] = "";
					areeChiamateinColonna[3] = "";
				}
				else {
					numeroConfigurato.setNessunaAreeChiamateRapina(false);
				}
				//fine parte rapine chiamate

				//imposto aree configurate
				numeroConfigurato.setAreeChiamateRapina1(areeChiamateinColonna[0]);
				numeroConfigurato.setAreeChiamateRapina2(areeChiamateinColonna[1]);
				numeroConfigurato.setAreeChiamateRapina3(areeChiamateinColonna[2]);
				numeroConfigurato.setAreeChiamateRapina4(areeChiamateinColonna[3]);


				//parte soccorso sms
				boolean AreeSmsSoccorso[]=numeriTelefonici[i].getAreeSMSSoccorso();

				areeSMSinColonna = new String[] {"","","",""};
				numTotSms=0;
				count=0;
				nome="";
				for (int k=0; k<AreeSmsSoccorso.length;k++){
					if (AreeSmsSoccorso[k]==true){
						numTotSms++;
						try{
							nome=aree[k].getNomeArea();
							areeSMSinColonna[count]=areeSMSinColonna[count]+nome+"\n";
							if (count==3){
								count=0;
							}else {
								count++;
							}
						}catch (Exception e){
							//area non disponibile: ignorata
						}
					}
				}
				if (numTotSms==0)
					numeroConfigurato.setNessunaAreeSmsSoccorso(true);
				else if (numTotSms==numeroAreeConfigurabili) {
					areeSMSinColonna[0] = "Tutte le aree configurate";
					areeSMSinColonna[1] = "";
					areeSMSinColonna[2] = "";
					areeSMSinColonna[3] = "";
				}
				else {
					numeroConfigurato.setNessunaAreeSmsSoccorso(false);
				}
				//fine parte soccorso sms

				//imposto aree configurate
				numeroConfigurato.setAreeSmsSoccorso1(areeSMSinColonna[0]);
				numeroConfigurato.setAreeSmsSoccorso2(areeSMSinColonna[1]);
				numeroConfigurato.setAreeSmsSoccorso3(areeSMSinColonna[2]);
				numeroConfigurato.setAreeSmsSoccorso4(areeSMSinColonna[3]);


				//parte soccorso chiamate
				boolean AreeChiamateSoccorso[]=numeriTelefonici[i].getAreeChiamataSoccorso();

				areeChiamateinColonna = new String[] {"","","",""};
				numTotChiamate=0;
				count=0;
				nome="";
				for (int k=0; k<AreeChiamateSoccorso.length;k++){
					if (AreeChiamateSoccorso[k]==true){
						numTotChiamate++;
						try{
							nome=aree[k].getNomeArea();

							areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome+"\n";
							if (count==3){
								count=0;
							}else {
								count++;
							}
						}catch (Exception e){
							//area non disponibile: ignorata
						}
					}
				}
				if (numTotChiamate==0)
					numeroConfigurato.setNessunaAreeChiamateSoccorso(true);
				else if (numTotChiamate==numeroAreeConfigurabili) {
					areeChiamateinColonna[0] = "Tutte le aree configurate";
					areeChiamateinColonna[1] = "";
					areeChiamateinColonna[2] = "";
					areeChiamateinColonna[3] = "";
				}
				else {
					numeroConfigurato.setNessunaAreeChiamateSoccorso(false);
				}
				//fine parte soccorso chiamate

				//imposto aree configurate
				numeroConfigurato.setAreeChiamateSoccorso1(areeChiamateinColonna[0]);
				numeroConfigurato.setAreeChiamateSoccorso2(areeChiamateinColonna[1]);
				numeroConfigurato.setAreeChiamateSoccorso3(areeChiamateinColonna[2]);
				numeroConfigurato.setAreeChiamateSoccorso4(areeChiamateinColonna[3]);

				// Rows are added in the order of numeriTelefonici, one per enabled number.
				numeriConfigurati.add(numeroConfigurato);
			}
		}
		return numeriConfigurati;
	}

}
