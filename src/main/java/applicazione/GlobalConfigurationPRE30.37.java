package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiNumeriTelefonici;
import zaldeNor.numeriTelefonici_PerReport;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

// Builds the report list of configured phone numbers, with their actions
// and the areas assigned to each alert type.
public class GlobalConfigurationPRE30 implements Serializable{

             //numero di aree configurabili
    private int numeroAreeConfigurabili;
 	//variabili per le aree
     public datiAree[] aree;
     //variabili per numeri telefonici
     public datiNumeriTelefonici[] numeriTelefonici;
     
    //Metodo per ottenere la tabella dei numeri telefonici come collezione da passare al report
    public Collection getNumeriTelefoniciList(){
        //prima di tutto tengo focalizzato solo i numeri telefonici abilitati
        Collection numeriConfigurati=new ArrayList();
        // Each enabled number gets one numeriTelefonici_PerReport. It is filled with its name and
        // number, its ring actions, its notices, and for every alert type the areas that send it
        // an SMS or a call.
        for(int i=0;i<numeriTelefonici.length;i++){
            // Only numbers with status true are copied. Others produce no entry, so the collection
            // can be shorter than numeriTelefonici and keeps its order. An empty array gives an
            // empty collection.
            if(numeriTelefonici[i].getStatus()){ // ne copio solo quelli configurati.
                numeriTelefonici_PerReport numeroConfigurato=new numeriTelefonici_PerReport(); 
                numeroConfigurato.setNome(numeriTelefonici[i].getNome()); //nome numero
                numeroConfigurato.setNumero(numeriTelefonici[i].getNumero()); //numero telefonico correlato
                // The telemanagement flag is copied as it is from the configured number; no text
                // is built for it.
                numeroConfigurato.setTelegestione(numeriTelefonici[i].getAbilitazioneTelegestione()); //telegestione
                //setto le azioni da squillo
                String azioni="";
                // count tallies enabled ring actions only to choose between the joined list and
                // "Nessuna". It is reused later as a column index.
                int count=0;
                if(numeriTelefonici[i].getAbilitazioneRichiamataDaSquillo()){
                	azioni=azioni+"Richiamata\n";
                	count++;
                } //if
                if(numeriTelefonici[i].getAbilitazioneSMSCreditoDaSquillo()){
                	azioni=azioni+"Invia credito\n";
                	count++;
                } //if
                
                if(numeriTelefonici[i].getAbilitazioneUscitaDaSquillo()){
                	String nomeUscita=numeriTelefonici[i].getNomeUscitaCollegata();
                	// This entry has no trailing newline, unlike the two above it, and being last
                	// it ends the string. With callback and output both enabled the text is
                	// "Richiamata\n", then "Attiva Uscita: " and the output name.
                	azioni=azioni+"Attiva Uscita: "+nomeUscita;
                	count++;
                } //if
                
                // With no ring action enabled the report shows "Nessuna" instead of an empty cell.
                if(count>0){
                	numeroConfigurato.setAzioniDaSquillo(azioni);
                } //if
                else{
                	numeroConfigurato.setAzioniDaSquillo("Nessuna");
                } //else
                
                
                //Setto Avvisi da squillo
                azioni="";
                // One flag enables three notices at once, so they always appear together, one per
                // line.
                if(numeriTelefonici[i].getAbilitazioneSMSCreditoBasso()){
                	azioni=azioni+"Credito Basso\n";
                	azioni=azioni+"Scadenza SIM\n";
                	azioni=azioni+"CampoAssente\n";
                } //if
                
                if(numeriTelefonici[i].getAbilitazioneChiamataMancanzaVettori()){
                	azioni=azioni+"Chiamata per guasto vettore\n";
                } //if
                
                if(numeriTelefonici[i].getAbilitazioneSMSMancanzaVettori()){
                	// The last notice has no trailing newline, so with both vector flags enabled
                	// the text ends on the SMS entry.
                	azioni=azioni+"SMS per guasto vettore";
                } //if
                
                
                
                numeroConfigurato.setAvvisiDaSquillo(azioni);
                
              //setto aree di interesse per ogni evento
                /**
                SMS Allarme
                **/
                //sulla base delle aree selezionate per ogni evento, scrivo le aree di interesse per ciascun numero telefonico
                //creo l'array di booleani che verra' usato per indicare le aree inserite come abilitate
                boolean[] AreeSmsAllarme=numeriTelefonici[i].getAreeSMSAllarme();
                //predisponiamo la collezione delle aree su 4 colonne
                String areeSMSinColonna[]=new String[4] ;
                // Every column starts as an empty string rather than null. In Java, null
                // concatenated with a name gives "null" followed by the name, so this keeps only
                // area names in the text. A column with no areas reaches the report as "".
                areeSMSinColonna[0]="";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                int numTotSms=0;
                // count goes back to 0 for each event so every event's first area lands in column
                // 0.
                count=0;
                String nome="";
                // Index k is used both into the flag array and into aree, so flag k always refers
                // to area k. The loop length comes from the flag array, not from aree.
                for(int k=0;k<AreeSmsAllarme.length;k++){
                	//leggo il vettore delle aree con interesse sul sms di allarme
                    if(AreeSmsAllarme[k]){
                    	// The selection is counted before the area lookup. A flag whose index has
                    	// no usable entry in aree still adds to the total. The exception then
                    	// skips the name and leaves count where it was, so the next name takes
                    	// that column.
                    	numTotSms++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	// Areas are dealt round-robin into four columns: count cycles 0, 1, 2, 3
                    	// and back to 0. With six selected areas A to F, column 0 gets "A\nE\n",
                    	// column 1 "B\nF\n", column 2 "C\n" and column 3 "D\n". Each name keeps a
                    	// trailing newline, so a column lists one name per row.
                    	areeSMSinColonna[count]=areeSMSinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                // The nessuna flag is set true only when no flag was set for this event. A partial
                // selection sets it false.
                if(numTotSms==0){
                	numeroConfigurato.setNessunaAreeSmsAllarme(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotSms==numeroAreeConfigurabili){
                	areeSMSinColonna[0]="Tutte le aree configurate";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                } //else
                else{
                	numeroConfigurato.setNessunaAreeSmsAllarme(false);
                } //else
                
                // The columns map in order onto the four setters: column 0 to the setter ending in
                // 1, through column 3 to the setter ending in 4.
                numeroConfigurato.setAreeSmsAllarme1(areeSMSinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeSmsAllarme2(areeSMSinColonna[1]);
                numeroConfigurato.setAreeSmsAllarme3(areeSMSinColonna[2]);
                numeroConfigurato.setAreeSmsAllarme4(areeSMSinColonna[3]);
                
                /**
                Chiamate Allarme
                **/
            	boolean[] AreeChiamateAllarme=numeriTelefonici[i].getAreeChiamataAllarme();
            	
                //predisponiamo la collezione delle aree su 4 colonne
                String areeChiamateinColonna[]=new String[4] ;
                areeChiamateinColonna[0]="";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                int numTotChiamate=0;
                count=0;
                nome="";
                for(int k=0;k<AreeChiamateAllarme.length;k++){
                	//leggo il vettore delle aree con interesse sulla chiamata di allarme
                    if(AreeChiamateAllarme[k]){
                    	numTotChiamate++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                if(numTotChiamate==0){
                	numeroConfigurato.setNessunaAreeChiamateAllarme(true);
                } //if
              //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotChiamate==numeroAreeConfigurabili){
                	areeChiamateinColonna[0]="Tutte le aree configurate";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                } //else	
                else{
                	numeroConfigurato.setNessunaAreeChiamateAllarme(false);
                } //else
                numeroConfigurato.setAreeChiamateAllarme1(areeChiamateinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeChiamateAllarme2(areeChiamateinColonna[1]);
                numeroConfigurato.setAreeChiamateAllarme3(areeChiamateinColonna[2]);
                numeroConfigurato.setAreeChiamateAllarme4(areeChiamateinColonna[3]);
                
                
                /**
                SMS Guasti
                **/
              //sulla base delle aree selezionate per ogni evento, scrivo le aree di interesse per ciascun numero telefonico
                //creo l'array di booleani che verra' usato per indicare le aree inserite come abilitate
                boolean[] AreeSmsGuaste=numeriTelefonici[i].getAreeSMSGuasti();
                //predisponiamo la collezione delle aree su 4 colonne
                areeSMSinColonna=new String[4] ;
                // The column array is allocated and cleared again for each event, so names from
                // the previous event do not carry over.
                areeSMSinColonna[0]="";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                numTotSms=0;
                count=0;
                nome="";
                for(int k=0;k<AreeSmsGuaste.length;k++){
                	//leggo il vettore delle aree con interesse sul sms di guasti generico
                    if(AreeSmsGuaste[k]){
                    	numTotSms++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	areeSMSinColonna[count]=areeSMSinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                // A zero total sets the flag for this event; the columns then stay as four empty
                // strings.
                if(numTotSms==0)
                	numeroConfigurato.setNessunaAreeSmsGuaste(true);
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotSms==numeroAreeConfigurabili){
                	areeSMSinColonna[0]="Tutte le aree configurate";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                } //else	
                
                numeroConfigurato.setAreeSmsGuaste1(areeSMSinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeSmsGuaste2(areeSMSinColonna[1]);
                numeroConfigurato.setAreeSmsGuaste3(areeSMSinColonna[2]);
                numeroConfigurato.setAreeSmsGuaste4(areeSMSinColonna[3]);
                
                
                /**
                Chiamate Guasti
                **/
            	boolean[] AreeChiamateGuaste=numeriTelefonici[i].getAreeChiamataGuasti();
            	
                //predisponiamo la collezione delle aree su 4 colonne
                areeChiamateinColonna=new String[4] ;
                areeChiamateinColonna[0]="";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                numTotChiamate=0;
                count=0;
                nome="";
                for(int k=0;k<AreeChiamateGuaste.length;k++){
                	//leggo il vettore delle aree con interesse sulla chiamata di guasti
                    if(AreeChiamateGuaste[k]){
                    	numTotChiamate++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                if(numTotChiamate==0){
                	numeroConfigurato.setNessunaAreeChiamateGuaste(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotChiamate==numeroAreeConfigurabili){
                	areeChiamateinColonna[0]="Tutte le aree configurate";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                	} //else	
              else{
              	numeroConfigurato.setNessunaAreeChiamateGuaste(false);
              } //else
                numeroConfigurato.setAreeChiamateGuaste1(areeChiamateinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeChiamateGuaste2(areeChiamateinColonna[1]);
                numeroConfigurato.setAreeChiamateGuaste3(areeChiamateinColonna[2]);
                numeroConfigurato.setAreeChiamateGuaste4(areeChiamateinColonna[3]);
                
                /**
                SMS Inserimento (incorpora fascia)
                **/
                //sulla base delle aree selezionate per ogni evento, scrivo le aree di interesse per ciascun numero telefonico
                //creo l'array di booleani che verra' usato per indicare le aree inserite come abilitate
                boolean[] AreeSmsInsFascia=numeriTelefonici[i].getAreeInsFascia();
                // The fascia flags and the insertion flags are two separate arrays read at the
                // same index. The fascia array only matters for areas that are enabled here.
                boolean[] AreeSmsInserimento=numeriTelefonici[i].getAreeSMSInserimento();
                //predisponiamo la collezione delle aree su 4 colonne
                areeSMSinColonna=new String[4] ;
                areeSMSinColonna[0]="";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                String areeSMSinColonna_a[]=new String[4] ;
                areeSMSinColonna_a[0]="";areeSMSinColonna_a[1]="";areeSMSinColonna_a[2]="";areeSMSinColonna_a[3]="";
                
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                int numTotSmsIns=0;    int numTotSmsInsFascia=0;
                // count_a is the round-robin index for the fascia columns. It is kept apart from
                // count, so the two sets fill independently and each starts at column 0.
                count=0;int count_a=0;
                nome="";
                for(int k=0;k<AreeSmsInserimento.length;k++){
                	//leggo il vettore delle aree con interesse sul sms di inserimento
                    if(AreeSmsInserimento[k]){
                    	// In this loop both totals are raised inside the try, so a flag whose
                    	// lookup throws is counted in neither total. AreeSmsInsFascia is read at
                    	// index k taken from the insertion array. An index past its end throws
                    	// too, and that area is left out of both sets.
                    	try{
                    	nome=aree[k].getNomeArea();
                    	// An area enabled for insertion goes to exactly one of two column sets. It
                    	// goes to the fascia set when the same index is true in getAreeInsFascia,
                    	// and to the plain set otherwise. Each set has its own total and its own
                    	// round-robin position. For example, take flags at indexes 0, 1 and 2,
                    	// with only index 1 in fascia. Plain column 0 gets the name at 0, plain
                    	// column 1 the name at 2, and fascia column 0 the name at 1.
                    	if(AreeSmsInsFascia[k]){
                    		numTotSmsInsFascia++;
                    		areeSMSinColonna_a[count_a]=areeSMSinColonna_a[count_a]+nome +"\n"; // case la stringa con il nome selezionato
                    		if(count_a==3)
                    			count_a=0;
                    		else
                    			count_a++;
                    	} //if
                    	else{
                    	numTotSmsIns++;
                    	areeSMSinColonna[count]=areeSMSinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    		} //else
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                // Only the plain insertion total is compared with the configured area count here.
                // An area in fascia counts toward the fascia total instead.
                if(numTotSmsIns==0){
                	numeroConfigurato.setNessunaAreeSmsInserimento(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotSmsIns==numeroAreeConfigurabili){
                	// This label replaces only the plain insertion columns; the fascia columns
                	// below are decided by their own total.
                	areeSMSinColonna[0]="Tutte le aree configurate";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                } //else	
              	numeroConfigurato.setAreeSmsInserimento1(areeSMSinColonna[0]); //stringhe con aree dell'operatore
              	numeroConfigurato.setAreeSmsInserimento2(areeSMSinColonna[1]);
              	numeroConfigurato.setAreeSmsInserimento3(areeSMSinColonna[2]);
              	numeroConfigurato.setAreeSmsInserimento4(areeSMSinColonna[3]);
                
              	// The fascia total gets its own check and its own flag. A zero here sets only the
              	// fascia flag, whatever the plain insertion result above was.
              	if(numTotSmsInsFascia==0){
                	numeroConfigurato.setNessunaAreeSmsInsFascia(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
              	
                else if(numTotSmsInsFascia==numeroAreeConfigurabili){
                	// All fascia areas selected gives the same single label in the fascia columns
                	// only.
                	areeSMSinColonna_a[0]="Tutte le aree configurate";areeSMSinColonna_a[1]="";areeSMSinColonna_a[2]="";areeSMSinColonna_a[3]="";
                } //else	
              numeroConfigurato.setAreeSmsInsFascia1(areeSMSinColonna_a[0]); //stringhe con aree dell'operatore
              numeroConfigurato.setAreeSmsInsFascia2(areeSMSinColonna_a[1]);
              numeroConfigurato.setAreeSmsInsFascia3(areeSMSinColonna_a[2]);
              numeroConfigurato.setAreeSmsInsFascia4(areeSMSinColonna_a[3]);
                
              
              /**
               Chiamate Inserimento (incorpora fascia)
               **/
             boolean AreeChiamateInsFascia[]=numeriTelefonici[i].getAreeInsFascia();
              // The same getAreeInsFascia flags split the call destinations as well as the SMS
              // ones, so one fascia setting drives both.
              boolean AreeChiamateInserimento[]=numeriTelefonici[i].getAreeChiamataInserimento();
              
            
              
              areeChiamateinColonna=new String[4] ;
              areeChiamateinColonna[0]="";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
              String areeChiamateinColonna_a[]=new String[4] ;
              areeChiamateinColonna_a[0]="";areeChiamateinColonna_a[1]="";areeChiamateinColonna_a[2]="";areeChiamateinColonna_a[3]="";
              //generiamo la stringa con il nome delle aree di interesse per questo operatore
              //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
              int numTotChiamateIns=0;   int numTotChiamateInsFascia=0;
              // Both indexes go back to 0 so the call columns start again at the first column,
              // independent of where the SMS loop stopped.
              count=0;  count_a=0;
              nome="";
              for(int k=0;k<AreeChiamateInserimento.length;k++){
            	//leggo il vettore delle aree con interesse sulla chiamata di inserimento
                  if(AreeChiamateInserimento[k]){
                  	try{
                  	nome=aree[k].getNomeArea();
                  	// As for SMS insertion, the fascia flag picks the column set for each enabled
                  	// area. The call totals are counted apart from the SMS totals.
                  	if(AreeChiamateInsFascia[k]){
                  		numTotChiamateInsFascia++;
                  		areeChiamateinColonna_a[count_a]=areeChiamateinColonna_a[count_a]+nome +"\n"; // case la stringa con il nome selezionato
                  		if(count_a==3)
                  			count_a=0;
                  		else
                  			count_a++;
                  	} //if
                  	else{
                     numTotChiamateIns++;
                  	areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                  	if(count==3)
                  		count=0;
                  	else
                  		count++;
                  	} //else
                  	
                  	}
                  	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                  		//trattiamo questo errore per evitare crolli di sistema
                  	} //catch
                  } //if
              } //for

              // Only the plain call total is checked here; fascia calls are checked below with
              // their own total.
              if(numTotChiamateIns==0){
              	numeroConfigurato.setNessunaAreeChiamateInserimento(true);
              } //if
              //overridiamo il contenuto se tutte le aree sono di interesse
              else if(numTotChiamateIns==numeroAreeConfigurabili){
              	areeChiamateinColonna[0]="Tutte le aree configurate";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
              } //else	
               numeroConfigurato.setAreeChiamateInserimento1(areeChiamateinColonna[0]); //stringhe con aree dell'operatore
               numeroConfigurato.setAreeChiamateInserimento2(areeChiamateinColonna[1]);
               numeroConfigurato.setAreeChiamateInserimento3(areeChiamateinColonna[2]);
               numeroConfigurato.setAreeChiamateInserimento4(areeChiamateinColonna[3]);
               
               if(numTotChiamateInsFascia==0){
               	numeroConfigurato.setNessunaAreeChiamateInsFascia(true);
               } //if
               //overridiamo il contenuto se tutte le aree sono di interesse
             	
               else if(numTotChiamateInsFascia==numeroAreeConfigurabili){
               	areeChiamateinColonna_a[0]="Tutte le aree configurate";areeChiamateinColonna_a[1]="";areeChiamateinColonna_a[2]="";areeChiamateinColonna_a[3]="";
               } //else	
             numeroConfigurato.setAreeChiamateInsFascia1(areeChiamateinColonna_a[0]); //stringhe con aree dell'operatore
             numeroConfigurato.setAreeChiamateInsFascia2(areeChiamateinColonna_a[1]);
             numeroConfigurato.setAreeChiamateInsFascia3(areeChiamateinColonna_a[2]);
             numeroConfigurato.setAreeChiamateInsFascia4(areeChiamateinColonna_a[3]);
               
               
              /**
              SMS Disinserimento (incorpora fascia)
              **/
            //sulla base delle aree selezionate per ogni evento, scrivo le aree di interesse per ciascun numero telefonico
              //creo l'array di booleani che verra' usato per indicare le aree inserite come abilitate
              boolean[] AreeSmsDisFascia=numeriTelefonici[i].getAreeDisFascia();
              // Disarm is split the same way as insertion, but by getAreeDisFascia. Each enabled
              // area lands either in the fascia set or in the plain set, never both.
              boolean[] AreeSmsDisinserimento=numeriTelefonici[i].getAreeSMSDisinserimento();
              //predisponiamo la collezione delle aree su 4 colonne
              areeSMSinColonna=new String[4] ;
              areeSMSinColonna[0]="";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
              areeSMSinColonna_a=new String[4] ;
              areeSMSinColonna_a[0]="";areeSMSinColonna_a[1]="";areeSMSinColonna_a[2]="";areeSMSinColonna_a[3]="";
              
              //generiamo la stringa con il nome delle aree di interesse per questo operatore
              //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
              int numTotSmsDis=0;    int numTotSmsDisFascia=0;
              // count_a_a is a fresh round-robin index for the disarm fascia columns. It starts at
              // 0 just as count_a did for insertion.
              count=0;int count_a_a=0;
              nome="";
              for(int k=0;k<AreeSmsDisinserimento.length;k++){
              	//leggo il vettore delle aree con interesse sul sms di disinserimento
                  if(AreeSmsDisinserimento[k]){
                  	try{
                  		nome=aree[k].getNomeArea();
                  	// An index past the end of AreeSmsDisFascia throws, and the exception drops
                  	// that area from both disarm sets.
                  	if(AreeSmsDisFascia[k]){
                  		numTotSmsDisFascia++;
                  		areeSMSinColonna_a[count_a_a]=areeSMSinColonna_a[count_a_a]+nome +"\n"; // case la stringa con il nome selezionato
                  		if(count_a_a==3)
                  			count_a_a=0;
                  		else
                  			count_a_a++;
                  		} //if
                  	else{
                    	numTotSmsDis++;
                    	areeSMSinColonna[count]=areeSMSinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    		} //else
                  	}
                  	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                  		//trattiamo questo errore per evitare crolli di sistema
                  	} //catch
                  } //if
              } //for
              // Only the plain disarm total decides this flag; fascia areas are checked
              // afterwards.
              if(numTotSmsDis==0){
              	numeroConfigurato.setNessunaAreeSmsDisinserimento(true);
              } //if
              //overridiamo il contenuto se tutte le aree sono di interesse
              else if(numTotSmsDis==numeroAreeConfigurabili){
              	areeSMSinColonna[0]="Tutte le aree configurate";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
              } //else	
                numeroConfigurato.setAreeSmsDisinserimento1(areeSMSinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeSmsDisinserimento2(areeSMSinColonna[1]);
                numeroConfigurato.setAreeSmsDisinserimento3(areeSMSinColonna[2]);
                numeroConfigurato.setAreeSmsDisinserimento4(areeSMSinColonna[3]);
                
                // The disarm fascia total gets its own flag and its own label, as for insertion.
                if(numTotSmsDisFascia==0){
                  	numeroConfigurato.setNessunaAreeSmsDisFascia(true);
                  	} //if
                  	//overridiamo il contenuto se tutte le aree sono di interesse
                  else if(numTotSmsDisFascia==numeroAreeConfigurabili){
                  	areeSMSinColonna_a[0]="Tutte le aree configurate";areeSMSinColonna_a[1]="";areeSMSinColonna_a[2]="";areeSMSinColonna_a[3]="";
                  } //else	
                	numeroConfigurato.setAreeSmsDisFascia1(areeSMSinColonna_a[0]); //stringhe con aree dell'operatore
                	numeroConfigurato.setAreeSmsDisFascia2(areeSMSinColonna_a[1]);
                	numeroConfigurato.setAreeSmsDisFascia3(areeSMSinColonna_a[2]);
                	numeroConfigurato.setAreeSmsDisFascia4(areeSMSinColonna_a[3]);
                  
                
                
                /**
                 Chiamate Disinserimento (incorpora fascia)
                 **/
               boolean AreeChiamateDisFascia[]=numeriTelefonici[i].getAreeDisFascia();
                boolean AreeChiamateDisinserimento[]=numeriTelefonici[i].getAreeChiamataDisinserimento();
                
              
                
                areeChiamateinColonna=new String[4] ;
                areeChiamateinColonna[0]="";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                areeChiamateinColonna_a=new String[4] ;
                areeChiamateinColonna_a[0]="";areeChiamateinColonna_a[1]="";areeChiamateinColonna_a[2]="";areeChiamateinColonna_a[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                int numTotChiamateDis=0;    int numTotChiamateDisFascia=0;
                count=0;  count_a_a=0;
                nome="";
                for(int k=0;k<AreeChiamateDisinserimento.length;k++){
                	//leggo il vettore delle aree con interesse sulla chiamata di disinserimento
                    if(AreeChiamateDisinserimento[k]){
                    	try{
                    	nome=aree[k].getNomeArea();
                    	// The fascia flags come from the same getAreeDisFascia array used for the
                    	// disarm SMS, so SMS and calls split the same areas.
                    	if(AreeChiamateDisFascia[k]){
                    		numTotChiamateDisFascia++;
                    		areeChiamateinColonna_a[count_a_a]=areeChiamateinColonna_a[count_a_a]+nome +"\n"; // case la stringa con il nome selezionato
                    		if(count_a_a==3)
                    			count_a_a=0;
                    		else
                    			count_a_a++;
                    	} //if
                    	else{
                    		numTotChiamateDis++;
                    		areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    		if(count==3)
                    			count=0;
                    		else
                    			count++;
                    	} //else
                    	
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for

                // The plain disarm call total is checked apart from the fascia disarm calls below.
                if(numTotChiamateDis==0){
                	numeroConfigurato.setNessunaAreeChiamateDisinserimento(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotChiamateDis==numeroAreeConfigurabili){
                	areeChiamateinColonna[0]="Tutte le aree configurate";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                } //else	
                 numeroConfigurato.setAreeChiamateDisinserimento1(areeChiamateinColonna[0]); //stringhe con aree dell'operatore
                 numeroConfigurato.setAreeChiamateDisinserimento2(areeChiamateinColonna[1]);
                 numeroConfigurato.setAreeChiamateDisinserimento3(areeChiamateinColonna[2]);
                 numeroConfigurato.setAreeChiamateDisinserimento4(areeChiamateinColonna[3]);
                 
                 // A zero fascia disarm total sets only the fascia call flag.
                 if(numTotChiamateDisFascia==0){
                 	numeroConfigurato.setNessunaAreeChiamateDisFascia(true);
                 } //if
                 //overridiamo il contenuto se tutte le aree sono di interesse
               	
                 else if(numTotChiamateDisFascia==numeroAreeConfigurabili){
                 	areeChiamateinColonna_a[0]="Tutte le aree configurate";areeChiamateinColonna_a[1]="";areeChiamateinColonna_a[2]="";areeChiamateinColonna_a[3]="";
                 } //else	
               numeroConfigurato.setAreeChiamateDisFascia1(areeChiamateinColonna_a[0]); //stringhe con aree dell'operatore
               numeroConfigurato.setAreeChiamateDisFascia2(areeChiamateinColonna_a[1]);
               numeroConfigurato.setAreeChiamateDisFascia3(areeChiamateinColonna_a[2]);
               numeroConfigurato.setAreeChiamateDisFascia4(areeChiamateinColonna_a[3]);
                 
                 
                /**
                SMS Rapina
                **/
                //sulla base delle aree selezionate per ogni evento, scrivo le aree di interesse per ciascun numero telefonico
                //creo l'array di booleani che verra' usato per indicare le aree inserite come abilitate
                boolean[] AreeSmsRapina=numeriTelefonici[i].getAreeSMSRapina();
                //predisponiamo la collezione delle aree su 4 colonne
                areeSMSinColonna=new String[4] ;
                areeSMSinColonna[0]="";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                numTotSms=0;
                count=0;
                nome="";
                // Robbery uses one column set per channel, with no fascia split, like alarm and
                // faults.
                for(int k=0;k<AreeSmsRapina.length;k++){
                	//leggo il vettore delle aree con interesse sul sms di rapina
                    if(AreeSmsRapina[k]){
                    	numTotSms++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	areeSMSinColonna[count]=areeSMSinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                if(numTotSms==0){
                	numeroConfigurato.setNessunaAreeSmsRapina(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotSms==numeroAreeConfigurabili){
                	areeSMSinColonna[0]="Tutte le aree configurate";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                } //else
                else{
                	numeroConfigurato.setNessunaAreeSmsRapina(false);
                } //else
                numeroConfigurato.setAreeSmsRapina1(areeSMSinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeSmsRapina2(areeSMSinColonna[1]);
                numeroConfigurato.setAreeSmsRapina3(areeSMSinColonna[2]);
                numeroConfigurato.setAreeSmsRapina4(areeSMSinColonna[3]);
                
            	/**
            	Chiamate Rapina
            	**/
            	boolean[] AreeChiamateRapina=numeriTelefonici[i].getAreeChiamataRapina();
            	
                //predisponiamo la collezione delle aree su 4 colonne
                areeChiamateinColonna=new String[4] ;
                areeChiamateinColonna[0]="";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                numTotChiamate=0;
                count=0;
                nome="";
                for(int k=0;k<AreeChiamateRapina.length;k++){
                	//leggo il vettore delle aree con interesse sulla chiamata di rapina
                    if(AreeChiamateRapina[k]){
                    	numTotChiamate++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                
                if(numTotChiamate==0){
                	numeroConfigurato.setNessunaAreeChiamateRapina(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotChiamate==numeroAreeConfigurabili){
                	areeChiamateinColonna[0]="Tutte le aree configurate";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                } //else	
                else{
                	numeroConfigurato.setNessunaAreeChiamateRapina(false);
                } //else
                numeroConfigurato.setAreeChiamateRapina1(areeChiamateinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeChiamateRapina2(areeChiamateinColonna[1]);
                numeroConfigurato.setAreeChiamateRapina3(areeChiamateinColonna[2]);
                numeroConfigurato.setAreeChiamateRapina4(areeChiamateinColonna[3]);
                
                
                
                /**
                SMS Soccorso
                **/
                //sulla base delle aree selezionate per ogni evento, scrivo le aree di interesse per ciascun numero telefonico
                //creo l'array di booleani che verra' usato per indicare le aree inserite come abilitate
                boolean[] AreeSmsSoccorso=numeriTelefonici[i].getAreeSMSSoccorso();
                //predisponiamo la collezione delle aree su 4 colonne
                areeSMSinColonna=new String[4] ;
                areeSMSinColonna[0]="";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                numTotSms=0;
                count=0;
                nome="";
                // Help, like robbery, counts every enabled flag before the lookup, so a failing
                // lookup still counts toward the total.
                for(int k=0;k<AreeSmsSoccorso.length;k++){
                	//leggo il vettore delle aree con interesse sul sms di soccorso
                    if(AreeSmsSoccorso[k]){
                    	numTotSms++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	areeSMSinColonna[count]=areeSMSinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                if(numTotSms==0){
                	numeroConfigurato.setNessunaAreeSmsSoccorso(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotSms==numeroAreeConfigurabili){
                	areeSMSinColonna[0]="Tutte le aree configurate";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                } //else
                else{
                	numeroConfigurato.setNessunaAreeSmsSoccorso(false);
                } //else
                numeroConfigurato.setAreeSmsSoccorso1(areeSMSinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeSmsSoccorso2(areeSMSinColonna[1]);
                numeroConfigurato.setAreeSmsSoccorso3(areeSMSinColonna[2]);
                numeroConfigurato.setAreeSmsSoccorso4(areeSMSinColonna[3]);
                
            	/**
            	Chiamate Soccorso
            	**/
            	boolean[] AreeChiamateSoccorso=numeriTelefonici[i].getAreeChiamataSoccorso();
            	
                //predisponiamo la collezione delle aree su 4 colonne
                areeChiamateinColonna=new String[4] ;
                areeChiamateinColonna[0]="";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                numTotChiamate=0;
                count=0;
                nome="";
                for(int k=0;k<AreeChiamateSoccorso.length;k++){
                	//leggo il vettore delle aree con interesse sulla chiamata di soccorso
                    if(AreeChiamateSoccorso[k]){
                    	numTotChiamate++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3) 
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                if(numTotChiamate==0){
                	numeroConfigurato.setNessunaAreeChiamateSoccorso(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotChiamate==numeroAreeConfigurabili){
                	areeChiamateinColonna[0]="Tutte le aree configurate";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                } //else	
                else{
                	numeroConfigurato.setNessunaAreeChiamateSoccorso(false);
                } //else
                numeroConfigurato.setAreeChiamateSoccorso1(areeChiamateinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeChiamateSoccorso2(areeChiamateinColonna[1]);
                numeroConfigurato.setAreeChiamateSoccorso3(areeChiamateinColonna[2]);
                numeroConfigurato.setAreeChiamateSoccorso4(areeChiamateinColonna[3]);
                // The entry is added only after every event has been filled in, so each object in
                // the collection is complete.
                numeriConfigurati.add(numeroConfigurato);
                } //if
        } //for
        
        
        // The result is a raw Collection holding one numeriTelefonici_PerReport per enabled
        // number, in the order of numeriTelefonici.
        return numeriConfigurati;
    } //funz
    
    
   
  
} //class
