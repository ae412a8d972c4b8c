package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiAvvisi;
import zaldeNor.datiCentrale;
import zaldeNor.datiVeltaro;
import zaldeNor.datiEspansioniChiave;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniRadio;
import zaldeNor.datiEspansioniTastiera;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiFestivitue0;
import zaldeNor.datiFunzioniAvanzate;
import zaldeNor.datiGestioneCredito;
import zaldeNor.datiGestioneLinea;
import zaldeNor.datiGruppiRitardo;
import zaldeNor.datiKappaNet;
import zaldeNor.datiLifeTest;
import zaldeNor.datiMessaggi;
import zaldeNor.datiNumeriTelefonici;
import zaldeNor.datiParametriChiamata;
import zaldeNor.datiPrefestivitue0;
import zaldeNor.datiProgrammaOrario;
import zaldeNor.datiTimer;
import zaldeNor.datiUtente;

import java.io.Serializable;

/**
 * Holds the whole editable configuration for one panel model: counts, the data objects for each
 * device and user, and the option lists shown for them. The class is Serializable, so every
 * non-transient field, including utility, must hold a Serializable object or null when an instance
 * is written.
 */
public class GlobalConfiguration implements Serializable {

	/**
	 * Selects the model that inizializza builds: 0, 1 or 2. It is also passed to datiVeltaro.
	 */
	private int versioneCentrale;

	/**
	 * When true, inizializza calls setNumeroCambiamentiAbilitazione(1) on each entry it creates in
	 * these tables: input expansions (3.0 layout only), radio, outputs, key readers, keypads, both
	 * user tables and timers. It also skips entry 0 of the input and output tables.
	 */
	private boolean applicaDefalut;

	/**
	 * These are display labels, one per expansion id. For inputs and outputs the index equals the
	 * id. For radio, index 0 stands for id 12. The matching UsateCanale arrays use the same
	 * indexes and start all false.
	 */
	public String[] idEspansioniIngressiPossibili;
	private boolean[] idEspansioniIngressiUsateCanale1;
	private boolean[] idEspansioniIngressiUsateCanale2;
	public String[] idEspansioniRadioPossibili;
	public boolean[] idEspansioniRadioUsateCanale1;
	public boolean[] idEspansioniRadioUsateCanale2;
	public String[] idEspansioniUscitePossibili;
	private boolean[] idEspansioniUsciteUsateCanale1;
	private boolean[] idEspansioniUsciteUsateCanale2;
	private char[] alfabeto;
	private int numeroAreeConfigurabili;
	private int numeroGruppiRitardoConfigurabili;
	private int numeroEspansioniIngressiConfigurabili;
	private int numeroEspansioniRadioConfigurabili;
	private int numeroEspansioniUsciteConfigurabili;
	private int numeroEspansioniIngressiMassimi;
	private int numeroEspansioniUsciteMassimi;
	private int numeroLettoriChiaveConfigurabili;
	private int numeroTastiereConfigurabili;
	private int numeroTimerConfigurabili;
	private int numeroUtentiChiaveConfigurabili;
	private int numeroUtentiTastieraConfigurabili;
	public datiCentrale centrale;
	public datiAree[] aree;

	public datiGruppiRitardo[] gruppiDiRitardo;
	public datiEspansioniIngressi[] espansioniIngressi;
	public datiEspansioniRadio[] espansioniRadio;
	public datiEspansioniUscite[] espansioniUscite;
	public datiEspansioniChiave[] espansioniChiave;
	public datiEspansioniTastiera[] espansioniTastiera;
	public datiUtente[] utentiChiave;
	public datiUtente[] utentiTastiera;
	public datiProgrammaOrario ProOrario;
	public datiFestivitue0 Feste;
	public datiPrefestivitue0 PreFeste;
	public datiTimer[] espansioniTimer;
	public datiKappaNet KappaNet;
	public datiVeltaro veltaro;
	public datiAvvisi avvisi;
	public datiParametriChiamata parametriChiamata;
	public datiFunzioniAvanzate funzioniAvanzate;
	public datiLifeTest lifeTest;
	public datiGestioneLinea gestioneLinea;
	public datiGestioneCredito gestioneCredito;
	public datiMessaggi messaggi;
	public datiNumeriTelefonici[] numeriTelefonici;

	public String[] modalitaIngresso;
	public String[] modalitaUscita;
	public String[] modalitaUscitaReset;
	public String[] tipoIngresso;
	public String[] tipoIngressoRadio;
	public String[] espansioniChiaveModel;
	public String[] espansioniTastieraModel;
	public String[] parametriStandard;
	public String[] parametriInerziale;
	public String[] parametriTapparella;

	/**
	 * It is used for every padded label in inizializza, so it must be set before that call or a
	 * NullPointerException is thrown.
	 */
	private Utili utility;

	/**
	 * Chooses between the two input-expansion layouts. False gives 18 input expansions plus 6
	 * radio expansions. True gives 30 input expansions, and inizializza then assigns neither
	 * espansioniRadio nor the radio id arrays.
	 */
	private boolean versionePre30;

	/**
	 * Builds the default configuration (areas, expansions, users, timers and
	 * the option lists) for the panel model given by getVersioneCentrale().
	 */
	public void inizializza() {

		// Only values 0, 1 and 2 build the per-model tables. Any other value goes straight to the
		// shared part at the end. The counts and arrays then keep whatever they held before, and
		// messaggi gets that earlier input count, which is 0 on a fresh object. Each run assigns
		// new arrays and objects, so edits made to the previous ones are no longer referenced.
		if(getVersioneCentrale()==0) {


			numeroAreeConfigurabili=4;
			numeroGruppiRitardoConfigurabili=4;
			numeroEspansioniUsciteConfigurabili=31;
			numeroEspansioniIngressiMassimi=6;
			numeroEspansioniUsciteMassimi=6;
			numeroTimerConfigurabili=64;
			numeroLettoriChiaveConfigurabili=30;
			numeroTastiereConfigurabili=30;
			numeroUtentiChiaveConfigurabili=64;
			numeroUtentiTastieraConfigurabili=64;




			// Output expansions use 15 ids, 0 to 14, per channel in every model.
			idEspansioniUscitePossibili=new String [15];
			idEspansioniUsciteUsateCanale1=new boolean [15];
			idEspansioniUsciteUsateCanale2=new boolean [15];




			if(!versionePre30) {
				numeroEspansioniIngressiConfigurabili=18;
				numeroEspansioniRadioConfigurabili=6;
				idEspansioniIngressiPossibili=new String [9];
				idEspansioniIngressiUsateCanale1=new boolean[9];
				idEspansioniIngressiUsateCanale2=new boolean[9];
				for(int i=0;i<9;i++) {

				  // Example for i=5: Integer.toBinaryString(5) is "101", which is passed to
				  // padSinistra with width 4 and '0'. The same index is used for the text and for
				  // both flags, so positions line up with input ids 0 to 8.
				  idEspansioniIngressiPossibili[i]=Integer.toString(i)+" ( DIP SWITCH: "+utility.padSinistra(Integer.toBinaryString(i), 4, '0')+")";
				  idEspansioniIngressiUsateCanale1[i]=false;
				  idEspansioniIngressiUsateCanale2[i]=false;
				}

				idEspansioniRadioPossibili=new String [3];
				idEspansioniRadioUsateCanale1=new boolean [3];
				idEspansioniRadioUsateCanale2=new boolean[3];
				int j=12;
				for(int i=0;i<3;i++) {
				  // j starts at 12, so these labels cover ids 12, 13 and 14, the same ids the
				  // radio entries cycle through below. toBinaryString gives "1100" to "1110",
				  // which are already four digits.
				  idEspansioniRadioPossibili[i]=Integer.toString(j)+" ( DIP SWITCH: "+utility.padSinistra(Integer.toBinaryString(j), 4, '0')+")";

				  idEspansioniRadioUsateCanale1[i]=false;
				  idEspansioniRadioUsateCanale1[i]=false;
				  j++;
				}

			}
			else {
				numeroEspansioniIngressiConfigurabili=30;
				idEspansioniIngressiPossibili=new String [15];
				idEspansioniIngressiUsateCanale1=new boolean[15];
				idEspansioniIngressiUsateCanale2=new boolean[15];
				for(int i=0;i<15;i++) {

				  idEspansioniIngressiPossibili[i]=Integer.toString(i)+" ( DIP SWITCH: "+utility.padSinistra(Integer.toBinaryString(i), 4, '0')+")";
				  idEspansioniIngressiUsateCanale1[i]=false;
				  idEspansioniIngressiUsateCanale2[i]=false;
				}

			}

			for(int i=0;i<15;i++) {



				  idEspansioniUscitePossibili[i]=Integer.toString(i)+" ( DIP SWITCH: "+utility.padSinistra(Integer.toBinaryString(i), 4, '0')+")";
				  idEspansioniUsciteUsateCanale1[i]=false;
					  idEspansioniUsciteUsateCanale2[i]=false;
			}




			centrale=new datiCentrale();
			centrale.setNumeroAree(this.getNumeroAreeConfigurabili());
			centrale.setName("KAPPA 48");

			// The array is sized from the count just stored in centrale, so the area table always
			// matches centrale.getNumeroAree().
			aree= new datiAree[centrale.getNumeroAree()];
            for(int i=0;i< centrale.getNumeroAree();i++) {
            	aree[i]= new datiAree();
			    // alfabeto must be set and must hold at least as many letters as there are areas:
			    // 4 here, 8 and 16 in the other models. Otherwise this line throws.
			    aree[i].setNomeArea("Area "+Character.toString(alfabeto[i]).toUpperCase());
			    aree[i].setStatus(true);
            }


            gruppiDiRitardo= new datiGruppiRitardo[numeroGruppiRitardoConfigurabili];
            for(int i=0;i<numeroGruppiRitardoConfigurabili;i++ )
            {
                gruppiDiRitardo[i]=new datiGruppiRitardo();
                gruppiDiRitardo[i].setIdGruppoRitardo(i+1);
            }


			if(!versionePre30) {
				espansioniIngressi=new datiEspansioniIngressi[numeroEspansioniIngressiConfigurabili];
				// Entry 0 is the panel's own inputs: channel 1, id 0, enabled. It never gets the
				// applicaDefalut mark.
				espansioniIngressi[0]=new datiEspansioniIngressi(0);
				espansioniIngressi[0].setIdEspansione(0);
				espansioniIngressi[0].setCanaleEspansione(1);
				espansioniIngressi[0].setNomeEspansione("Ingr. centrale");
				espansioniIngressi[0].setStatus(true);
				int j=0;
				// Entry 0 belongs to the panel, so the loop starts at 1. The next nine slots take
				// ids 0 to 8 on channel 0. The rest move to channel 1 starting at id 1, because id
				// 0 on channel 1 is already held by entry 0. With 18 entries: i=1 gives id 0 on
				// channel 0, i=9 gives id 8 on channel 0, i=10 gives j=9 and so id 1 on channel 1,
				// and i=17 gives id 8 on channel 1.
				for(int i=1;i<numeroEspansioniIngressiConfigurabili;i++) {
				    espansioniIngressi[i]=new datiEspansioniIngressi(i);
					if (j < 9) {
						espansioniIngressi[i].setIdEspansione(j);
						espansioniIngressi[i].setCanaleEspansione(0);
					} else {
						espansioniIngressi[i].setIdEspansione(j - 8);
						espansioniIngressi[i].setCanaleEspansione(1);
					}
					if(i<10)
					{
						// Prefixing "0" gives two-digit names for i from 1 to 9, e.g. "Esp. Ing.
						// 05". From 10 on, the number is used as it is.
						espansioniIngressi[i].setNomeEspansione("Esp. Ing. "+"0"+i);
					}
					else espansioniIngressi[i].setNomeEspansione("Esp. Ing. "+i);
					espansioniIngressi[i].setStatus(false);
					if(applicaDefalut==true)espansioniIngressi[i].setNumeroCambiamentiAbilitazione(1);
					j++;



				}

				espansioniRadio=new datiEspansioniRadio[numeroEspansioniRadioConfigurabili];
				j = 12;
				// Radio ids cycle 12, 13, 14 and then repeat. The first three entries sit on
				// channel 0 and the later ones on channel 1, while setCanale receives the plain
				// index. Example: i=4 gives id 13, channel 1, canale 4. With more than six entries
				// the ids keep cycling, and every entry after the third stays on channel 1.
				for (int i = 0; i < numeroEspansioniRadioConfigurabili; i++) {
					espansioniRadio[i]=new datiEspansioniRadio(i);
					if (i < 3) {
						espansioniRadio[i].setIdEspansione(j);
						espansioniRadio[i].setCanaleEspansione(0);
						espansioniRadio[i].setCanale(i);
					} else {
						espansioniRadio[i].setIdEspansione(j);
						espansioniRadio[i].setCanaleEspansione(1);
						espansioniRadio[i].setCanale(i);
					}
					int tem=i+1;

					// tem is the 1-based number, so names run from "Esp. Rad. 01" to "Esp. Rad.
					// 06", padded to width 2.
					espansioniRadio[i].setNomeEspansione("Esp. Rad. "+utility.padSinistra(Integer.toString(tem), 2, '0'));
					espansioniRadio[i].setStatus(false);
					if(applicaDefalut==true) espansioniRadio[i].setNumeroCambiamentiAbilitazione(1);
					if(j == 14) j=12; else j++;

				}

			}
			else {

				espansioniIngressi=new datiEspansioniIngressi[numeroEspansioniIngressiConfigurabili];
				espansioniIngressi[0]=new datiEspansioniIngressi(0);
				espansioniIngressi[0].setIdEspansione(0);
				espansioniIngressi[0].setCanaleEspansione(1);
				espansioniIngressi[0].setNomeEspansione("Ingr. centrale");
				espansioniIngressi[0].setStatus(true);
				int j=0;
				// This is the pre-3.0 layout. Entries i=1 to 15 take ids 0 to 14 on channel 0.
				// After that, j-14 restarts channel 1 at id 1, since id 0 there is entry 0. With
				// 30 entries, i=16 gives j=15, which is id 1 on channel 1, and i=29 gives id 14 on
				// channel 1.
				for(int i=1;i<numeroEspansioniIngressiConfigurabili;i++) {

				    espansioniIngressi[i]=new datiEspansioniIngressi(i);
					if (j < 15) {
						espansioniIngressi[i].setIdEspansione(j);
						espansioniIngressi[i].setCanaleEspansione(0);
					}
					else {
					espansioniIngressi[i].setIdEspansione(j - 14);
					espansioniIngressi[i].setCanaleEspansione(1);
					}
					espansioniIngressi[i].setNomeEspansione("Esp.Ingr. "+i);
					espansioniIngressi[i].setStatus(false);
					j++;


				}

			}





			espansioniUscite=new datiEspansioniUscite[numeroEspansioniUsciteConfigurabili];

			espansioniUscite[0]=new datiEspansioniUscite(0);
			espansioniUscite[0].setIdEspansione(1);
			espansioniUscite[0].setCanaleEspansione(-1);
			espansioniUscite[0].setNomeEspansione("Uscite centrale");
			espansioniUscite[0].setStatus(true);
			int j=0;
			// Output entry 0 is the panel's own outputs, on channel -1 with id 1, so it uses no
			// expansion id. Entries i=1 to 15 take ids 0 to 14 on channel 0. From i=16, j-15
			// restarts at 0 on channel 1, so i=30 gives id 14 on channel 1. Both channels
			// therefore use ids 0 to 14, matching the 15 slots of idEspansioniUscitePossibili.
			for(int i=1;i<numeroEspansioniUsciteConfigurabili;i++){
			    espansioniUscite[i]=new datiEspansioniUscite(i);
				if (j < 15){
					espansioniUscite[i].setIdEspansione(j);
				    espansioniUscite[i].setCanaleEspansione(0);
				}
				else {
					espansioniUscite[i].setIdEspansione(j - 15);
					espansioniUscite[i].setCanaleEspansione(1);

				}
				if(i<10)
				{
					espansioniUscite[i].setNomeEspansione("Esp. Usc. "+"0"+i);
				}
				else espansioniUscite[i].setNomeEspansione("Esp. Usc. "+i);
				espansioniUscite[i].setStatus(false);
				if(applicaDefalut==true)espansioniUscite[i].setNumeroCambiamentiAbilitazione(1);

				j++;





			}




			espansioniChiave=new datiEspansioniChiave[numeroLettoriChiaveConfigurabili];


			j=0;
			// j always equals i here, so j<15 tests the same thing as i<15. Readers 0 to 14 take
			// ids 0 to 14 on channel 0, and readers 15 to 29 take ids 0 to 14 on channel 1 (i=20
			// gives id 5). With more than 30 readers the channel 1 ids would go past 14.
			for(int i=0;i<numeroLettoriChiaveConfigurabili;i++) {

			    espansioniChiave[i]=new datiEspansioniChiave(i);
				if (j < 15) {
					espansioniChiave[i].setIdEspansione(i);
					espansioniChiave[i].setCanaleEspansione(0);
				}
				else {
				espansioniChiave[i].setIdEspansione(i - 15);
				espansioniChiave[i].setCanaleEspansione(1);
				}
				if(applicaDefalut==true) espansioniChiave[i].setNumeroCambiamentiAbilitazione(1);;
				j++;

			}




			espansioniTastiera=new datiEspansioniTastiera[this.numeroTastiereConfigurabili];

			j=0;
			// This uses the same split as the key readers. Keypads 0 to 14 are on channel 0 with
			// id equal to the index; keypad 22 gets id 7 on channel 1.
			for(int i=0;i< this.numeroTastiereConfigurabili;i++) {

			    espansioniTastiera[i]=new datiEspansioniTastiera(i);
				if (j < 15) {
					espansioniTastiera[i].setIdEspansione(i);
					espansioniTastiera[i].setCanaleEspansione(0);
				}
				else {
				espansioniTastiera[i].setIdEspansione(i - 15);
				espansioniTastiera[i].setCanaleEspansione(1);
			}
				if(applicaDefalut==true) espansioniTastiera[i].setNumeroCambiamentiAbilitazione(1);
				j++;
			}




			utentiChiave=new datiUtente[numeroUtentiChiaveConfigurabili];
			for(int i=0;i<numeroUtentiChiaveConfigurabili;i++) {
			    utentiChiave[i]=new datiUtente();
			    // For i below 9, "0" goes before i+1, so names read 01 to 09. At i=9 the number
			    // becomes 10 and no prefix is needed.
			    if (i < 9)utentiChiave[i].setUsername("Spinotto 0" + (i + 1));else utentiChiave[i].setUsername("Spinotto " + (i + 1));
				if(applicaDefalut==true) utentiChiave[i].setNumeroCambiamentiAbilitazione(1);
			}

			// Only model 0 disables the first key user here. Models 1 and 2 leave it with whatever
			// status datiUtente starts with.
			utentiChiave[0].setStatus(false);


			utentiTastiera=new datiUtente[numeroUtentiTastieraConfigurabili];
			for(int i=0;i<numeroUtentiTastieraConfigurabili;i++) {
			    utentiTastiera[i]=new datiUtente();
			    if (i < 9)utentiTastiera[i].setUsername("Utente 0" + (i + 1));else utentiTastiera[i].setUsername("Utente " + (i + 1));
				if(applicaDefalut==true) utentiTastiera[i].setNumeroCambiamentiAbilitazione(1);
			}


			// Keypad users 0 and 1 get fixed roles. Index 0 is the installer, with PC access and
			// an 8-digit code. Index 1 is the owner, with a 4-digit code. Neither expires, and
			// both are cloud administrators. This needs at least two keypad users, otherwise
			// indexing throws.
			utentiTastiera[0].lock();
			utentiTastiera[0].setStatus(true);
			utentiTastiera[0].setTipo(2);
			utentiTastiera[0].setUtenteProprietario(false);
			utentiTastiera[0].setUtenteInstallatore(true);
			utentiTastiera[0].setUtentePC(true);
			utentiTastiera[0].setUtenteScade(false);
			utentiTastiera[0].setPassword("12345678");
			utentiTastiera[0].setAmministratoreCloud(true);

			utentiTastiera[1].lock1();
			utentiTastiera[1].setStatus(true);
			utentiTastiera[1].setTipo(1);
			utentiTastiera[1].setUtenteProprietario(true);
			utentiTastiera[1].setUtenteInstallatore(false);
			utentiTastiera[1].setModificheCombinatore(true);
			utentiTastiera[1].setUtenteScade(false);
			utentiTastiera[1].setPassword("1234");
			utentiTastiera[1].setAmministratoreCloud(true);









			ProOrario=new datiProgrammaOrario();
			Feste=new datiFestivitue0();
			PreFeste=new datiPrefestivitue0();




			espansioniTimer=new datiTimer[numeroTimerConfigurabili];
			for(int i=0;i<numeroTimerConfigurabili;i++) {
			    espansioniTimer[i]=new datiTimer(i);
				if(applicaDefalut==true) espansioniTimer[i].setNumeroCambiamentiAbilitazione(1);
			}

			KappaNet=new datiKappaNet();

			modalitaIngresso =new String[] {"Immediato","Immediato con blocco","Immediato con blocco e richiusura","H24","Ritardato","Ritardato con blocco","Ritardato con blocco e richiusura","Ritardato se aperto 1","Ritardato se aperto 2","Porta di uscita","Rapina","Conteggio rapina","Inserimento impulsivo","Disinserimento impulsivo","Inserimento Passo-Passo","Simulazione chiave one-shot","Percorso di entrata","Richiesta di soccorso","Ronda","Servizio"};
			modalitaUscita=new String[] { "Impulsiva Fissa","Impulsiva Interrompibile","Doppio Impulso","Segue la condizione","Lampeggio","Passo-Passo"};
			modalitaUscitaReset=new String[] { "Impulsiva Fissa"};
			tipoIngresso=new String[] { "Standard","Inerziale","Tapparella"};
			// Model 0 offers 15 radio input types. Models 1 and 2 build the same list but stop
			// after 13 entries.
			tipoIngressoRadio=new String[] { "Rilevatore IRW","Rilevatore MDW","Rilevatore DTW","Universale IRE","Contatto CMW/CME","Contatto+inerziale CMW/CME","Aux+tapparella CMW/CME","Contatto principale CMW"
			,"Contatto aux CMW","Inerziale CMW","Tapparella CMW","Contatto+tapparella CMW/CME","Aux+inerziale CMW/CME","Contatto+tapparella CMW/CME","Aux+inerziale CMW/CME"};
			parametriStandard=new String[] {"NC","NA","Singolo bilanciamento 3.3kOhm","Singolo bilanciamento 8.2kOhm","Doppio bilanciamento 3.3kOhm","Doppio bilanciamento 8.2kOhm","Triplo bilanciamento"};
			// Model 0 offers six inertial options, without triple balancing, and only NC for
			// shutter inputs. Models 1 and 2 add triple balancing here and NA for shutters.
			parametriInerziale=new String[] {"NC","NA","Singolo bilanciamento 3.3kOhm","Singolo bilanciamento 8.2kOhm","Doppio bilanciamento 3.3kOhm","Doppio bilanciamento 8.2kOhm"};
			parametriTapparella=new String[] {"NC"};
			espansioniChiaveModel=new String[30];
			for (int i=0;i<30;i++)
			{
				// Labels run from 1 to 30. From 16 upward, toBinaryString already returns five
				// digits (30 gives "11110"), which is more than the width 4 passed to padSinistra.
				espansioniChiaveModel[i]= "   "+ Integer.toString(i+1)+"   ("+utility.padSinistra(Integer.toBinaryString(i+1), 4, '0')+")";
			}
			espansioniTastieraModel=new String[30];
			for (int i=0;i<30;i++)
			{
				espansioniTastieraModel[i]= Integer.toString(i+1)+" ("+utility.padSinistra(Integer.toBinaryString(i+1), 4, '0')+")";
			}




		}
		else if(getVersioneCentrale()==1) {


			numeroAreeConfigurabili=8;
			numeroGruppiRitardoConfigurabili=8;
			numeroEspansioniUsciteConfigurabili=31;
			numeroEspansioniIngressiMassimi=12;
			numeroEspansioniUsciteMassimi=12;
			numeroLettoriChiaveConfigurabili=30;
			numeroTastiereConfigurabili=30;
			numeroUtentiChiaveConfigurabili=64;
			numeroUtentiTastieraConfigurabili=64;
			numeroTimerConfigurabili=64;




			idEspansioniUscitePossibili=new String [15];
			idEspansioniUsciteUsateCanale1=new boolean [15];
			idEspansioniUsciteUsateCanale2=new boolean [15];




			if(!versionePre30) {

				numeroEspansioniIngressiConfigurabili=18;
				numeroEspansioniRadioConfigurabili=6;
				idEspansioniIngressiPossibili=new String [9];
				idEspansioniIngressiUsateCanale1=new boolean[9];
				idEspansioniIngressiUsateCanale2=new boolean[9];
				for(int i=0;i<9;i++) {

				  idEspansioniIngressiPossibili[i]= "   "+Integer.toString(i)+"   (DIP SWITCH: "+utility.padSinistra(Integer.toBinaryString(i), 4, '0')+")";
				  idEspansioniIngressiUsateCanale1[i]=false;
				  idEspansioniIngressiUsateCanale2[i]=false;
				}

				idEspansioniRadioPossibili=new String [3];
				idEspansioniRadioUsateCanale1=new boolean [3];
				idEspansioniRadioUsateCanale2=new boolean[3];
				int j=12;
				for(int i=0;i<3;i++) {
				  idEspansioniRadioPossibili[i]=Integer.toString(j)+" (DIP SWITCH: "+utility.padSinistra(Integer.toBinaryString(j), 4, '0')+")";
				  idEspansioniRadioUsateCanale1[i]=false;
				  idEspansioniRadioUsateCanale1[i]=false;
				  j++;
				}

			}
			else {
				numeroEspansioniIngressiConfigurabili=30;
				idEspansioniIngressiPossibili=new String [15];
				idEspansioniIngressiUsateCanale1=new boolean[15];
				idEspansioniIngressiUsateCanale2=new boolean[15];
				for(int i=0;i<15;i++) {

				  idEspansioniIngressiPossibili[i]= "   "+Integer.toString(i)+"   (DIP SWITCH: "+utility.padSinistra(Integer.toBinaryString(i), 4, '0')+")";
				  idEspansioniIngressiUsateCanale1[i]=false;
				  idEspansioniIngressiUsateCanale2[i]=false;
				}

			}

			for(int i=0;i<15;i++) {

				  idEspansioniUscitePossibili[i]="   "+Integer.toString(i)+"   (DIP SWITCH: "+utility.padSinistra(Integer.toBinaryString(i), 4, '0')+")";
				  idEspansioniUsciteUsateCanale1[i]=false;
					  idEspansioniUsciteUsateCanale2[i]=false;
			}




			centrale=new datiCentrale();
			centrale.setNumeroAree(this.getNumeroAreeConfigurabili());
			centrale.setName("KAPPA 96");

			aree= new datiAree[centrale.getNumeroAree()];
            for(int i=0;i<centrale.getNumeroAree();i++) {
            	aree[i]= new datiAree();
			    aree[i].setNomeArea("Area "+Character.toString(alfabeto[i]).toUpperCase());
			    aree[i].setStatus(true);
            }


            gruppiDiRitardo= new datiGruppiRitardo[numeroGruppiRitardoConfigurabili];
            for(int i=0;i<numeroGruppiRitardoConfigurabili;i++ )
            {
                gruppiDiRitardo[i]=new datiGruppiRitardo();
                gruppiDiRitardo[i].setIdGruppoRitardo(i+1);
            }



			if(!versionePre30) {


				espansioniIngressi=new datiEspansioniIngressi[numeroEspansioniIngressiConfigurabili];
				espansioniIngressi[0]=new datiEspansioniIngressi(0);
				espansioniIngressi[0].setIdEspansione(0);
				espansioniIngressi[0].setCanaleEspansione(1);
				espansioniIngressi[0].setNomeEspansione("Ingr. centrale");
				espansioniIngressi[0].setStatus(true);
				int j=0;
				for(int i=1;i<numeroEspansioniIngressiConfigurabili;i++) {
				    espansioniIngressi[i]=new datiEspansioniIngressi(i);
					if (j < 9) {
						espansioniIngressi[i].setIdEspansione(j);
						espansioniIngressi[i].setCanaleEspansione(0);
					} else {
						espansioniIngressi[i].setIdEspansione(j - 8);
						espansioniIngressi[i].setCanaleEspansione(1);
					}
					if(i<10)
					{
						espansioniIngressi[i].setNomeEspansione("Esp. Ing. "+"0"+i);
					}
					else espansioniIngressi[i].setNomeEspansione("Esp. Ing. "+i);
					espansioniIngressi[i].setStatus(false);
					if(applicaDefalut==true)espansioniIngressi[i].setNumeroCambiamentiAbilitazione(1);
					j++;



				}

				espansioniRadio=new datiEspansioniRadio[numeroEspansioniRadioConfigurabili];
				j = 12;
				for (int i = 0; i < numeroEspansioniRadioConfigurabili; i++) {
					espansioniRadio[i]=new datiEspansioniRadio(i);
					if (i < 3) {
						espansioniRadio[i].setIdEspansione(j);
						espansioniRadio[i].setCanaleEspansione(0);
						espansioniRadio[i].setCanale(i);
					} else {
						espansioniRadio[i].setIdEspansione(j);
						espansioniRadio[i].setCanaleEspansione(1);
						espansioniRadio[i].setCanale(i);
					}
					int tem=i+1;
					espansioniRadio[i].setNomeEspansione("Esp. Rad. "+utility.padSinistra(Integer.toString(tem), 2, '0'));
					espansioniRadio[i].setStatus(false);
					if(applicaDefalut==true) espansioniRadio[i].setNumeroCambiamentiAbilitazione(1);
					if(j == 14) j=12; else j++;

				}

		     }
			else {

				espansioniIngressi=new datiEspansioniIngressi[numeroEspansioniIngressiConfigurabili];
				espansioniIngressi[0]=new datiEspansioniIngressi(0);
				espansioniIngressi[0].setIdEspansione(0);
				espansioniIngressi[0].setCanaleEspansione(1);
				espansioniIngressi[0].setNomeEspansione("Ingr. centrale");
				espansioniIngressi[0].setStatus(true);
				int j=0;
				for(int i=1;i<numeroEspansioniIngressiConfigurabili;i++) {

				    espansioniIngressi[i]=new datiEspansioniIngressi(i);
					if (j < 15) {
						espansioniIngressi[i].setIdEspansione(j);
						espansioniIngressi[i].setCanaleEspansione(0);
					}
					else {
					espansioniIngressi[i].setIdEspansione(j - 14);
					espansioniIngressi[i].setCanaleEspansione(1);
					}
					espansioniIngressi[i].setNomeEspansione("Esp.Ingr. "+i);
					espansioniIngressi[i].setStatus(false);
					j++;


				}

			}






			espansioniUscite=new datiEspansioniUscite[numeroEspansioniUsciteConfigurabili];

			espansioniUscite[0]=new datiEspansioniUscite(0);
			espansioniUscite[0].setIdEspansione(1);
			espansioniUscite[0].setCanaleEspansione(-1);
			espansioniUscite[0].setNomeEspansione("Uscite centrale");
			espansioniUscite[0].setStatus(true);
			int j=0;
			for(int i=1;i<numeroEspansioniUsciteConfigurabili;i++){
			    espansioniUscite[i]=new datiEspansioniUscite(i);
				if (j < 15){
					espansioniUscite[i].setIdEspansione(j);
				    espansioniUscite[i].setCanaleEspansione(0);
				}
				else {
					espansioniUscite[i].setIdEspansione(j - 15);
					espansioniUscite[i].setCanaleEspansione(1);

				}
				if(i<10)
				{
					espansioniUscite[i].setNomeEspansione("Esp. Usc. "+"0"+i);
				}
				else espansioniUscite[i].setNomeEspansione("Esp. Usc. "+i);
				espansioniUscite[i].setStatus(false);
				if(applicaDefalut==true)espansioniUscite[i].setNumeroCambiamentiAbilitazione(1);

				j++;





			}




			espansioniChiave=new datiEspansioniChiave[numeroLettoriChiaveConfigurabili];


			j=0;
			for(int i=0;i<numeroLettoriChiaveConfigurabili;i++) {

			    espansioniChiave[i]=new datiEspansioniChiave(i);
				if (j < 15) {
					espansioniChiave[i].setIdEspansione(i);
					espansioniChiave[i].setCanaleEspansione(0);
				}
				else {
				espansioniChiave[i].setIdEspansione(i - 15);
				espansioniChiave[i].setCanaleEspansione(1);
				}
				if(applicaDefalut==true) espansioniChiave[i].setNumeroCambiamentiAbilitazione(1);;
				j++;

			}




			espansioniTastiera=new datiEspansioniTastiera[this.numeroTastiereConfigurabili];

			j=0;
			for(int i=0;i< this.numeroTastiereConfigurabili;i++) {

			    espansioniTastiera[i]=new datiEspansioniTastiera(i);
				if (j < 15) {
					espansioniTastiera[i].setIdEspansione(i);
					espansioniTastiera[i].setCanaleEspansione(0);
				}
				else {
				espansioniTastiera[i].setIdEspansione(i - 15);
				espansioniTastiera[i].setCanaleEspansione(1);
			}
				if(applicaDefalut==true) espansioniTastiera[i].setNumeroCambiamentiAbilitazione(1);
				j++;
			}




			utentiChiave=new datiUtente[numeroUtentiChiaveConfigurabili];
			for(int i=0;i<numeroUtentiChiaveConfigurabili;i++) {
			    utentiChiave[i]=new datiUtente();
				if (i < 9)utentiChiave[i].setUsername("Spinotto 0" + (i + 1));else utentiChiave[i].setUsername("Spinotto " + (i + 1));
				if(applicaDefalut==true) utentiChiave[i].setNumeroCambiamentiAbilitazione(1);
			}




			utentiTastiera=new datiUtente[numeroUtentiTastieraConfigurabili];
			for(int i=0;i<numeroUtentiTastieraConfigurabili;i++) {
			    utentiTastiera[i]=new datiUtente();
				if (i < 9)utentiTastiera[i].setUsername("Utente 0" + (i + 1));else utentiTastiera[i].setUsername("Utente " + (i + 1));
				if(applicaDefalut==true) utentiTastiera[i].setNumeroCambiamentiAbilitazione(1);
			}




			utentiTastiera[0].lock();
			utentiTastiera[0].setStatus(true);
			utentiTastiera[0].setTipo(2);
			utentiTastiera[0].setUtenteProprietario(false);
			utentiTastiera[0].setUtenteInstallatore(true);
			utentiTastiera[0].setUtentePC(true);
			utentiTastiera[0].setUtenteScade(false);
			utentiTastiera[0].setPassword("12345678");
			utentiTastiera[0].setAmministratoreCloud(true);


			utentiTastiera[1].lock1();
			utentiTastiera[1].setStatus(true);
			utentiTastiera[1].setTipo(1);
			utentiTastiera[1].setUtenteProprietario(true);
			utentiTastiera[1].setUtenteInstallatore(false);
			utentiTastiera[1].setModificheCombinatore(true);
			utentiTastiera[1].setUtenteScade(false);
			utentiTastiera[1].setPassword("1234");
			utentiTastiera[1].setAmministratoreCloud(true);







			ProOrario=new datiProgrammaOrario();

			Feste=new datiFestivitue0();
			PreFeste=new datiPrefestivitue0();



			espansioniTimer=new datiTimer[numeroTimerConfigurabili];
			for(int i=0;i<numeroTimerConfigurabili;i++) {
			    espansioniTimer[i]=new datiTimer(i);
				if(applicaDefalut==true) espansioniTimer[i].setNumeroCambiamentiAbilitazione(1);
			}

			KappaNet=new datiKappaNet();

			modalitaIngresso =new String[] {"Immediato","Immediato con blocco","Immediato con blocco e richiusura","H24","Ritardato","Ritardato con blocco","Ritardato con blocco e richiusura","Ritardato se aperto 1","Ritardato se aperto 2","Porta di uscita","Rapina","Conteggio rapina","Inserimento impulsivo","Disinserimento impulsivo","Inserimento Passo-Passo","Simulazione chiave one-shot","Percorso di entrata","Richiesta di soccorso","Ronda","Servizio"};
			modalitaUscita=new String[] { "Impulsiva Fissa","Impulsiva Interrompibile","Doppio Impulso","Segue la condizione","Lampeggio","Passo-Passo"};
			modalitaUscitaReset=new String[] { "Impulsiva Fissa"};
			tipoIngresso=new String[] { "Standard","Inerziale","Tapparella"};
			tipoIngressoRadio=new String[] { "Rilevatore IRW","Rilevatore MDW","Rilevatore DTW","Universale IRE","Contatto CMW/CME","Contatto+inerziale CMW/CME","Aux+tapparella CMW/CME","Contatto principale CMW"
			,"Contatto aux CMW","Inerziale CMW","Tapparella CMW","Contatto+tapparella CMW/CME","Aux+inerziale CMW/CME"};
			parametriStandard=new String[] {"NC","NA","Singolo bilanciamento 3.3kOhm","Singolo bilanciamento 8.2kOhm","Doppio bilanciamento 3.3kOhm","Doppio bilanciamento 8.2kOhm","Triplo bilanciamento"};
			parametriInerziale=new String[] {"NC","NA","Singolo bilanciamento 3.3kOhm","Singolo bilanciamento 8.2kOhm","Doppio bilanciamento 3.3kOhm","Doppio bilanciamento 8.2kOhm","Triplo bilanciamento"};
			parametriTapparella=new String[] {"NC","NA"};
			espansioniChiaveModel=new String[30];
			for (int i=0;i<30;i++)
			{
				espansioniChiaveModel[i]= "   "+ Integer.toString(i+1)+"   ("+utility.padSinistra(Integer.toBinaryString(i+1), 4, '0')+")";
			}
			espansioniTastieraModel=new String[30];
			for (int i=0;i<30;i++)
			{
				espansioniTastieraModel[i]= Integer.toString(i+1)+"   ("+utility.padSinistra(Integer.toBinaryString(i+1), 4, '0')+")";
			}



		}
		else if(getVersioneCentrale()==2) {


			numeroAreeConfigurabili=16;
			numeroGruppiRitardoConfigurabili=16;
			numeroEspansioniUsciteConfigurabili=31;
			numeroEspansioniIngressiMassimi=30;
			numeroEspansioniUsciteMassimi=31;
			numeroLettoriChiaveConfigurabili=30;
			numeroTastiereConfigurabili=30;
			numeroUtentiChiaveConfigurabili=64;
			numeroUtentiTastieraConfigurabili=64;
			numeroTimerConfigurabili=64;


			idEspansioniUscitePossibili=new String [15];
			idEspansioniUsciteUsateCanale1=new boolean [15];
			idEspansioniUsciteUsateCanale2=new boolean [15];




					// In this model the input and radio counts are assigned further down, next to
					// the expansion arrays. The id tables here do not depend on them, but any code
					// moved above that point would see the previous values.
					if(!versionePre30) {

						idEspansioniIngressiPossibili=new String [9];
						idEspansioniIngressiUsateCanale1=new boolean[9];
						idEspansioniIngressiUsateCanale2=new boolean[9];
						for(int i=0;i<9;i++) {

						  idEspansioniIngressiPossibili[i]= "   "+Integer.toString(i)+"   ( DIP SWITCH: "+utility.padSinistra(Integer.toBinaryString(i), 4, '0')+")";
						  idEspansioniIngressiUsateCanale1[i]=false;
						  idEspansioniIngressiUsateCanale2[i]=false;
						}

						idEspansioniRadioPossibili=new String [3];
						idEspansioniRadioUsateCanale1=new boolean [3];
						idEspansioniRadioUsateCanale2=new boolean[3];
						int j=12;
						for(int i=0;i<3;i++) {
						  idEspansioniRadioPossibili[i]=Integer.toString(j)+ " (DIP SWITCH: "+utility.padSinistra(Integer.toBinaryString(j), 4, '0')+")";
						  idEspansioniRadioUsateCanale1[i]=false;
						  idEspansioniRadioUsateCanale1[i]=false;
						  j++;
						}

					}
					else {

						idEspansioniIngressiPossibili=new String [15];
						idEspansioniIngressiUsateCanale1=new boolean[15];
						idEspansioniIngressiUsateCanale2=new boolean[15];

						for(int i=0;i<15;i++) {

						  idEspansioniIngressiPossibili[i]= "   "+Integer.toString(i)+"   ( DIP SWITCH: "+utility.padSinistra(Integer.toBinaryString(i), 4, '0')+")";
						  idEspansioniIngressiUsateCanale1[i]=false;
						  idEspansioniIngressiUsateCanale2[i]=false;
						}

					}

					for(int i=0;i<15;i++) {


						  idEspansioniUscitePossibili[i]= "   "+Integer.toString(i)+"   (DIP SWITCH: "+utility.padSinistra(Integer.toBinaryString(i), 4, '0')+")";
						  idEspansioniUsciteUsateCanale1[i]=false;
							  idEspansioniUsciteUsateCanale2[i]=false;
					}

			    centrale=new datiCentrale();
			    centrale.setNumeroAree(this.getNumeroAreeConfigurabili());
		        centrale.setName("KAPPA 240");

			    aree= new datiAree[centrale.getNumeroAree()];
                for(int i=0;i<centrale.getNumeroAree();i++) {
            	   aree[i]= new datiAree();
            	   aree[i].setNomeArea("Area "+Character.toString(alfabeto[i]).toUpperCase());
            	   aree[i].setStatus(true);
                }


            gruppiDiRitardo= new datiGruppiRitardo[numeroGruppiRitardoConfigurabili];
            for(int i=0;i<numeroGruppiRitardoConfigurabili;i++ )
            {
                gruppiDiRitardo[i]=new datiGruppiRitardo();
                gruppiDiRitardo[i].setIdGruppoRitardo(i+1);
            }



            // The counts have to be assigned before the arrays below are sized from them. messaggi
            // at the end also reads the input count.
            if(!versionePre30) {
				numeroEspansioniIngressiConfigurabili=18;
				numeroEspansioniRadioConfigurabili=6;
				espansioniIngressi=new datiEspansioniIngressi[numeroEspansioniIngressiConfigurabili];
				espansioniIngressi[0]=new datiEspansioniIngressi(0);
				espansioniIngressi[0].setIdEspansione(0);
				espansioniIngressi[0].setCanaleEspansione(1);
				espansioniIngressi[0].setNomeEspansione("Ingr. centrale");
				espansioniIngressi[0].setStatus(true);
				int j=0;
				for(int i=1;i<numeroEspansioniIngressiConfigurabili;i++) {
				    espansioniIngressi[i]=new datiEspansioniIngressi(i);
					if (j < 9) {
						espansioniIngressi[i].setIdEspansione(j);
						espansioniIngressi[i].setCanaleEspansione(0);
					} else {
						espansioniIngressi[i].setIdEspansione(j - 8);
						espansioniIngressi[i].setCanaleEspansione(1);
					}
					if(i<10)
					{
						espansioniIngressi[i].setNomeEspansione("Esp. Ing. "+"0"+i);
					}
					else espansioniIngressi[i].setNomeEspansione("Esp. Ing. "+i);
					espansioniIngressi[i].setStatus(false);
					if(applicaDefalut==true)espansioniIngressi[i].setNumeroCambiamentiAbilitazione(1);
					j++;



				}

				espansioniRadio=new datiEspansioniRadio[numeroEspansioniRadioConfigurabili];
				j = 12;
				for (int i = 0; i < numeroEspansioniRadioConfigurabili; i++) {
					espansioniRadio[i]=new datiEspansioniRadio(i);
					if (i < 3) {
						espansioniRadio[i].setIdEspansione(j);
						espansioniRadio[i].setCanaleEspansione(0);
						espansioniRadio[i].setCanale(i);
					} else {
						espansioniRadio[i].setIdEspansione(j);
						espansioniRadio[i].setCanaleEspansione(1);
						espansioniRadio[i].setCanale(i);
					}
					int tem=i+1;
					espansioniRadio[i].setNomeEspansione("Esp. Rad. "+utility.padSinistra(Integer.toString(tem), 2, '0'));
					espansioniRadio[i].setStatus(false);
					if(applicaDefalut==true) espansioniRadio[i].setNumeroCambiamentiAbilitazione(1);
					if(j == 14) j=12; else j++;

				}

			}
           else {

        	   numeroEspansioniIngressiConfigurabili=30;
   			espansioniIngressi=new datiEspansioniIngressi[numeroEspansioniIngressiConfigurabili];
   			espansioniIngressi[0]=new datiEspansioniIngressi(0);
   			espansioniIngressi[0].setIdEspansione(0);
   			espansioniIngressi[0].setCanaleEspansione(1);
   			espansioniIngressi[0].setNomeEspansione("Ingr. centrale");
   			espansioniIngressi[0].setStatus(true);
   			int j=0;
   			for(int i=1;i<numeroEspansioniIngressiConfigurabili;i++) {

   			    espansioniIngressi[i]=new datiEspansioniIngressi(i);
   				if (j < 15) {
   					espansioniIngressi[i].setIdEspansione(j);
   					espansioniIngressi[i].setCanaleEspansione(0);
   				}
   				else {
   				espansioniIngressi[i].setIdEspansione(j - 14);
   				espansioniIngressi[i].setCanaleEspansione(1);
   				}
   				espansioniIngressi[i].setNomeEspansione("Esp.Ingr. "+i);
   				espansioniIngressi[i].setStatus(false);
   				j++;


   			}


        }



			espansioniUscite=new datiEspansioniUscite[numeroEspansioniUsciteConfigurabili];

			espansioniUscite[0]=new datiEspansioniUscite(0);
			espansioniUscite[0].setIdEspansione(1);
			espansioniUscite[0].setCanaleEspansione(-1);
			espansioniUscite[0].setNomeEspansione("Uscite centrale");
			espansioniUscite[0].setStatus(true);
			int j=0;
			for(int i=1;i<numeroEspansioniUsciteConfigurabili;i++){
			    espansioniUscite[i]=new datiEspansioniUscite(i);
				if (j < 15){
					espansioniUscite[i].setIdEspansione(j);
				    espansioniUscite[i].setCanaleEspansione(0);
				}
				else {
					espansioniUscite[i].setIdEspansione(j - 15);
					espansioniUscite[i].setCanaleEspansione(1);

				}
				if(i<10)
				{
					espansioniUscite[i].setNomeEspansione("Esp. Usc. "+"0"+i);
				}
				else espansioniUscite[i].setNomeEspansione("Esp .Usc. "+i);
				espansioniUscite[i].setStatus(false);
				if(applicaDefalut==true)espansioniUscite[i].setNumeroCambiamentiAbilitazione(1);

				j++;





			}




			espansioniChiave=new datiEspansioniChiave[numeroLettoriChiaveConfigurabili];


			j=0;
			for(int i=0;i<numeroLettoriChiaveConfigurabili;i++) {

			    espansioniChiave[i]=new datiEspansioniChiave(i);
				if (j < 15) {
					espansioniChiave[i].setIdEspansione(i);
					espansioniChiave[i].setCanaleEspansione(0);
				}
				else {
				espansioniChiave[i].setIdEspansione(i - 15);
				espansioniChiave[i].setCanaleEspansione(1);
				}
				if(applicaDefalut==true) espansioniChiave[i].setNumeroCambiamentiAbilitazione(1);;
				j++;

			}




			espansioniTastiera=new datiEspansioniTastiera[this.numeroTastiereConfigurabili];

			j=0;
			for(int i=0;i< this.numeroTastiereConfigurabili;i++) {

			    espansioniTastiera[i]=new datiEspansioniTastiera(i);
				if (j < 15) {
					espansioniTastiera[i].setIdEspansione(i);
					espansioniTastiera[i].setCanaleEspansione(0);
				}
				else {
				espansioniTastiera[i].setIdEspansione(i - 15);
				espansioniTastiera[i].setCanaleEspansione(1);
			}
				if(applicaDefalut==true) espansioniTastiera[i].setNumeroCambiamentiAbilitazione(1);
				j++;
			}






			utentiChiave=new datiUtente[numeroUtentiChiaveConfigurabili];
			for(int i=0;i<numeroUtentiChiaveConfigurabili;i++) {
			    utentiChiave[i]=new datiUtente();
				if (i < 9)utentiChiave[i].setUsername("Spinotto 0" + (i + 1));else utentiChiave[i].setUsername("Spinotto " + (i + 1));
				if(applicaDefalut==true) utentiChiave[i].setNumeroCambiamentiAbilitazione(1);
			}




			utentiTastiera=new datiUtente[numeroUtentiTastieraConfigurabili];
			for(int i=0;i<numeroUtentiTastieraConfigurabili;i++) {
			    utentiTastiera[i]=new datiUtente();
				if (i < 9)utentiTastiera[i].setUsername("Utente 0" + (i + 1));else utentiTastiera[i].setUsername("Utente " + (i + 1));
				if(applicaDefalut==true) utentiTastiera[i].setNumeroCambiamentiAbilitazione(1);
			}




			utentiTastiera[0].lock();
			utentiTastiera[0].setStatus(true);
			utentiTastiera[0].setTipo(2);
			utentiTastiera[0].setUtenteProprietario(false);
			utentiTastiera[0].setUtenteInstallatore(true);
			utentiTastiera[0].setUtentePC(true);
			utentiTastiera[0].setUtenteScade(false);
			utentiTastiera[0].setPassword("12345678");
			utentiTastiera[0].setAmministratoreCloud(true);

			utentiTastiera[1].lock1();
			utentiTastiera[1].setStatus(true);
			utentiTastiera[1].setTipo(1);
			utentiTastiera[1].setUtenteProprietario(true);
			utentiTastiera[1].setUtenteInstallatore(false);
			utentiTastiera[1].setModificheCombinatore(true);
			utentiTastiera[1].setUtenteScade(false);
			utentiTastiera[1].setPassword("1234");
			utentiTastiera[1].setAmministratoreCloud(true);













			ProOrario=new datiProgrammaOrario();
			Feste=new datiFestivitue0();
			PreFeste=new datiPrefestivitue0();



			espansioniTimer=new datiTimer[this.numeroTimerConfigurabili];
			for(int i=0;i<numeroTimerConfigurabili;i++) {
			    espansioniTimer[i]=new datiTimer(i);
				if(applicaDefalut==true) espansioniTimer[i].setNumeroCambiamentiAbilitazione(1);
			}

			KappaNet=new datiKappaNet();

			modalitaIngresso =new String[] {"Immediato","Immediato con blocco","Immediato con blocco e richiusura","H24","Ritardato","Ritardato con blocco","Ritardato con blocco e richiusura","Ritardato se aperto 1","Ritardato se aperto 2","Porta di uscita","Rapina","Conteggio rapina","Inserimento impulsivo","Disinserimento impulsivo","Inserimento Passo-Passo","Simulazione chiave one-shot","Percorso di entrata","Richiesta di soccorso","Ronda","Servizio"};
			modalitaUscita=new String[] { "Impulsiva Fissa","Impulsiva Interrompibile","Doppio Impulso","Segue la condizione","Lampeggio","Passo-Passo"};
			modalitaUscitaReset=new String[] { "Impulsiva Fissa"};
			tipoIngresso=new String[] { "Standard","Inerziale","Tapparella"};
			tipoIngressoRadio=new String[] { "Rilevatore IRW","Rilevatore MDW","Rilevatore DTW","Universale IRE","Contatto CMW/CME","Contatto+inerziale CMW/CME","Aux+tapparella CMW/CME","Contatto principale CMW"
			,"Contatto aux CMW","Inerziale CMW","Tapparella CMW","Contatto+tapparella CMW/CME","Aux+inerziale CMW/CME"};
			parametriStandard=new String[] {"NC","NA","Singolo bilanciamento 3.3kOhm","Singolo bilanciamento 8.2kOhm","Doppio bilanciamento 3.3kOhm","Doppio bilanciamento 8.2kOhm","Triplo bilanciamento"};
			parametriInerziale=new String[] {"NC","NA","Singolo bilanciamento 3.3kOhm","Singolo bilanciamento 8.2kOhm","Doppio bilanciamento 3.3kOhm","Doppio bilanciamento 8.2kOhm","Triplo bilanciamento"};
			parametriTapparella=new String[] {"NC","NA"};
			espansioniChiaveModel=new String[30];
			for (int i=0;i<30;i++)
			{
				espansioniChiaveModel[i]= "   "+ Integer.toString(i+1)+"   ( DIP SWITCH: "+utility.padSinistra(Integer.toBinaryString(i+1), 4, '0')+")";
			}
			espansioniTastieraModel=new String[30];
			for (int i=0;i<30;i++)
			{
				// Unlike models 0 and 1, this list is built from i rather than i+1. Labels read 0
				// to 29, so here the label number equals the array index; in the other models it
				// is one higher.
				espansioniTastieraModel[i]= Integer.toString(i)+"   ( DIP SWITCH: "+utility.padSinistra(Integer.toBinaryString(i), 4, '0')+")";
			}


		}


		// This part runs for every model value. veltaro is built from the model number.
		// messaggi is built from the input-expansion count set above (18 or 30), so it must stay
		// after that count is assigned.
		veltaro= new datiVeltaro(versioneCentrale);

		avvisi=new datiAvvisi();
    	parametriChiamata=new datiParametriChiamata();
    	funzioniAvanzate=new datiFunzioniAvanzate();
    	lifeTest=new datiLifeTest();
    	gestioneLinea=new datiGestioneLinea();
    	gestioneCredito=new datiGestioneCredito();
    	messaggi=new datiMessaggi(getNumeroEspansioniIngressiConfigurabili());
    	// There are always 16 phone numbers, whatever the model, named "Numero 01" to "Numero 16"
    	// with padSinistra width 2.
    	numeriTelefonici=new datiNumeriTelefonici[16];

    	for(int i=0;i<numeriTelefonici.length;i++)
    	{
    		numeriTelefonici[i]= new datiNumeriTelefonici(i);
    		numeriTelefonici[i].setNome("Numero "+ utility.padSinistra(Integer.toString(i+1), 2, '0'));
    	}



	}
}
