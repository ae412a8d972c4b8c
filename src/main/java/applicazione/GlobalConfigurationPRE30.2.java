package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiAvvisi;
import zaldeNor.datiCentrale;
import zaldeNor.datiVeltaro;
import zaldeNor.datiEspansioniChiave;
import zaldeNor.datiEspansioniIngressi;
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
 * Holds the configuration of the control panel: the configuration fields, the
 * decoding of the panel version from a programming string, and the default
 * configuration for each supported panel model.
 */
public class GlobalConfigurationPRE30 implements Serializable {

    /**
     * Panel model code: 0 is KAPPA48, 1 is KAPPA96 and 2 is KAPPA240, as produced by
     * decifraVersioneCentrale and read by inizializza. Any other value makes inizializza skip all
     * model-specific tables.
     */
    private int versioneCentrale;

    //TABELLE DI CONVERSIONE
    public String[] idEspansioniIngressiPossibili; //mappa gli ID delle espansioni
    /**
     * One flag per expansion ID 0..14 on the first channel. inizializza recreates it with 15
     * entries, all false.
     */
    private boolean[] idEspansioniIngressiUsateCanale1; //mappa gli ID delle espansioni
    /**
     * Same as the first-channel flags, for the second channel. It also has 15 entries, reset to
     * false by inizializza.
     */
    private boolean[] idEspansioniIngressiUsateCanale2; //mappa gli ID delle espansioni
    public String[] idEspansioniUscitePossibili; //mappa gli ID delle espansioni
    private boolean[] idEspansioniUsciteUsateCanale1; //mappa gli ID delle espansioni
    private boolean[] idEspansioniUsciteUsateCanale2; //mappa gli ID delle espansioni

    //DICHIARAZIONE VARIABILI CONFIGURABILI
    private char[] alfabeto;
    private int numeroAreeConfigurabili;
    private int numeroGruppiRitardoConfigurabili;
    private int numeroEspansioniIngressiConfigurabili;
    private int numeroEspansioniUsciteConfigurabili;
    /**
     * Kept apart from the configurable counts. Those counts size the arrays (30 inputs, 31 outputs
     * on every model), while these maxima vary by model: 6, 12, or 30/31.
     */
    private int numeroEspansioniIngressiMassimi;
    private int numeroEspansioniUsciteMassimi;
    private int numeroLettoriChiaveConfigurabili;
    private int numeroTastiereConfigurabili;
    private int numeroTimerConfigurabili;
    private int numeroUtentiChiaveConfigurabili;
    private int numeroUtentiTastieraConfigurabili;

    //DICHIARAZIONE TABELLE E ARRAY
    public datiCentrale centrale;
    /**
     * No initializer here. inizializza creates these tables, so they are null until it has run for
     * a supported model.
     */
    public datiAree[] aree;
    public datiGruppiRitardo[] gruppiDiRitardo;
    public datiEspansioniIngressi[] espansioniIngressi;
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
    /**
     * A separate field from KappaNet above. KappaNet is built only in the per-model branches,
     * while this one is built on every call to inizializza.
     */
    public datiKappaNet kappaNet;

    //STRINGHE VARIE
    public String[] modalitaIngresso;
    public String[] modalitaUscita;
    public String[] modalitaUscitaReset;
    public String[] tipoIngresso;
    public String[] espansioniChiaveModel;
    public String[] espansioniTastieraModel;
    public String[] parametriStandard;
    public String[] parametriInerziale;
    public String[] parametriTapparella;

    private Utili utility;

    /**
     * Must be called before inizializza, which picks the model branch from this value.
     */
    public void setVersioneCentrale(int nuovaVersione) {
        versioneCentrale = nuovaVersione;
        }
        public int getVersioneCentrale() {
        return versioneCentrale;
        }

        /**
         * Reads the panel model from a programming string and returns 0, 1 or 2. It does not store
         * the result, so the caller has to pass it to setVersioneCentrale. A null string throws
         * NullPointerException at the first replace.
         */
        public int decifraVersioneCentrale(String programmazioneLetta) {

            //Decidi quale versione assegnare
            int versione=0;

            //Elimina caratteri speciali
            programmazioneLetta=programmazioneLetta.replace("\r", "");
            // Character positions used below are counted after CR, LF and '#' are removed. A
            // leading '#' in the raw string therefore does not shift them.
            programmazioneLetta=programmazioneLetta.replace("\n", "");
            // If "HW" is missing after stripping, the else branch falls back to version 0 and
            // prints the whole stripped string.
            programmazioneLetta=programmazioneLetta.replace("#", "");

            //RIENTRI IN SINTASSI CENTRALE
            if(programmazioneLetta.contains("HW")) {

                String flags="";

                //LEGGI SE IL VELTARO E' A BORDO
                flags=programmazioneLetta.substring(7,8);
                // Index 7 (the eighth character) is the on-board communicator flag. It is only
                // printed and has no effect on the returned version. A string containing "HW" but
                // shorter than 10 characters makes substring throw StringIndexOutOfBoundsException
                // here or at the model read.
                if(flags.equalsIgnoreCase("1")) System.out.println("VELTARO: A BORDO");
                else System.out.println("VELTARO: NON A BORDO");

                //LEGGI QUALE MODEL E' LA CENTRALE
                flags=programmazioneLetta.substring(9,10);
                // Index 9 holds the model digit. For example "1" gives 0 (KAPPA48), "2" gives 1
                // (KAPPA96) and "3" gives 2 (KAPPA240).
                if(flags.equalsIgnoreCase("1")) {
                    versione=0;
                    System.out.println("CENTRALE: KAPPA48");
                }
                else if(flags.equalsIgnoreCase("2")) {
                    versione=1;
                    System.out.println("CENTRALE: KAPPA96");
                }
                else if(flags.equalsIgnoreCase("3")) {
                    versione=2;
                    System.out.println("CENTRALE: KAPPA240");
                }
                else {
                    // Any other character at index 9 falls back to KAPPA48 (version 0) and prints
                    // the unexpected character.
                    System.out.println("!!!! PROBLEMA NELLA LETTURA DEL TIPO CENTRALE. IMPOSTATA K48 !!!!");
                    System.out.println("!!!! "+flags+" !!!!");
                    versione=0;
                }
            } else {
                System.out.println("!!!! PROBLEMA NELLA LETTURA DELLA VERSIONE CENTRALE. IMPOSTATA K48 !!!!");
                System.out.println("!!!! "+programmazioneLetta+" !!!!");
                versione=0;
            }

        // Every path assigns a value, so the result is always 0, 1 or 2.
        return versione;
    }

    /**
     * Rebuilds every table for the model in versioneCentrale, replacing what the fields held
     * before. Versions outside 0..2 run none of the model branches, but the shared tables at the
     * end are still rebuilt.
     */
    public void inizializza() {

        // KAPPA48: 4 areas and 4 delay groups. Array sizes match the other models; only the maxima
        // (6) differ.
        if(getVersioneCentrale()==0) {

            /*IMPOSTAZIONE PARAMETRI 1: LIMITI DI PROGRAMMAZIONE DELLA TIPOLOGIA CENTRALE*/
            this.numeroAreeConfigurabili=4;
            this.numeroGruppiRitardoConfigurabili=4;
            // Slot 0 is the panel's own inputs, so 30 slots leave 29 for expansions (indices
            // 1..29).
            this.numeroEspansioniIngressiConfigurabili=30;
            // Slot 0 is the panel's own outputs, so 31 slots leave 30 for expansions (indices
            // 1..30).
            this.numeroEspansioniUsciteConfigurabili=31;
            this.numeroEspansioniIngressiMassimi=6;
            this.numeroEspansioniUsciteMassimi=6;
            this.numeroTimerConfigurabili=64;
            this.numeroLettoriChiaveConfigurabili=30;
            this.numeroTastiereConfigurabili=30;
            this.numeroUtentiChiaveConfigurabili=64;
            this.numeroUtentiTastieraConfigurabili=64;

            /*IMPOSTAZIONE PARAMETRI 2: TABELLE DI CONVERSIONE*/
            idEspansioniIngressiPossibili =new String[15];
            // Labels cover IDs 0..14. Each label is the decimal ID followed, in brackets, by
            // Integer.toBinaryString of the ID passed to padSinistra with width 4 and '0'. For i=5
            // the binary string before padding is "101". On KAPPA48 the label has no extra spaces
            // around the number, unlike the other two models.
            idEspansioniIngressiUsateCanale1 =new boolean[15];
            idEspansioniIngressiUsateCanale2 =new boolean[15];

            idEspansioniUscitePossibili =new String[15];
            idEspansioniUsciteUsateCanale1 =new boolean[15];
            idEspansioniUsciteUsateCanale2 =new boolean[15];

            for(int i=0;i<15;i++) {
                idEspansioniIngressiPossibili[i]=""+Integer.toString(i)+" ("+utility.padSinistra(Integer.toBinaryString(i),4,'0')+")";
                idEspansioniIngressiUsateCanale1[i]=false;
                idEspansioniIngressiUsateCanale2[i]=false;
            }
            for(int i=0;i<15;i++) {
                idEspansioniUscitePossibili[i]=""+Integer.toString(i)+" ("+utility.padSinistra(Integer.toBinaryString(i),4,'0')+")";
                idEspansioniUsciteUsateCanale1[i]=false;
                idEspansioniUsciteUsateCanale2[i]=false;
            }

            /*IMPOSTAZIONE PARAMETRI 3: IMPOSTO INSTANZA E STRUTTURE CENTRALE*/
            centrale = new datiCentrale();
            // The area count goes into centrale first, because the aree array and its loop are
            // sized from centrale.getNumeroAree().
            centrale.setNumeroAree(this.getNumeroAreeConfigurabili());
            centrale.setName("KAPPA 48");

            aree = new datiAree[centrale.getNumeroAree()];
            for (int i=0;i<centrale.getNumeroAree();i++) {
                aree[i] = new datiAree();
                // Names come from alfabeto indexed by area number, upper-cased. alfabeto must
                // therefore hold at least as many characters as there are areas (4, 8 or 16).
                aree[i].setNomeArea("Area "+Character.toString(alfabeto[i]).toUpperCase());
                aree[i].setStatus(true);
            } //Tabella aree

            gruppiDiRitardo = new datiGruppiRitardo[numeroGruppiRitardoConfigurabili];
            for (int i=0;i<numeroGruppiRitardoConfigurabili;i++) {
                gruppiDiRitardo[i] = new datiGruppiRitardo();
                // Delay group IDs are 1-based, so array index 0 has ID 1.
                gruppiDiRitardo[i].setIdGruppoRitardo(i+1);
            } //Tabella gruppi di ritardo

            espansioniIngressi = new datiEspansioniIngressi[numeroEspansioniIngressiConfigurabili];
            // Slot 0 is the panel's own inputs: ID 0, channel 1, enabled. All expansion slots
            // start disabled.
            espansioniIngressi[0] = new datiEspansioniIngressi(0);
            espansioniIngressi[0].setIdEspansione(0);
            espansioniIngressi[0].setCanaleEspansione(1);
            espansioniIngressi[0].setNomeEspansione("Ingr. centrale");
            espansioniIngressi[0].setStatus(true);
            // j counts expansion slots from 0. Slots i=1..15 (j=0..14) go to channel 0 with ID j.
            // Slots i=16..29 (j=15..28) go to channel 1 with ID j-14, which gives IDs 1..14; for
            // example i=16 gives ID 1.
            int j=0;
            for (int i=1;i<numeroEspansioniIngressiConfigurabili;i++) {
                espansioniIngressi[i] = new datiEspansioniIngressi(i);
                if(j<15) {
                    espansioniIngressi[i].setIdEspansione(j);
                    espansioniIngressi[i].setCanaleEspansione(0);
                } else {
                    espansioniIngressi[i].setIdEspansione(j-14);
                    espansioniIngressi[i].setCanaleEspansione(1);
                }
                espansioniIngressi[i].setNomeEspansione("Esp.Ingr. "+i);
                espansioniIngressi[i].setStatus(false);
                j++;
            } //Tabella espansioni ingressi

            espansioniUscite = new datiEspansioniUscite[numeroEspansioniUsciteConfigurabili];
            espansioniUscite[0] = new datiEspansioniUscite(0);
            // Slot 0 is the panel's own outputs: ID 1, channel -1, enabled.
            espansioniUscite[0].setIdEspansione(1);
            espansioniUscite[0].setCanaleEspansione(-1);
            espansioniUscite[0].setNomeEspansione("Uscite centrale");
            espansioniUscite[0].setStatus(true);
            j=0;
            // Slots i=1..15 (j=0..14) go to channel 0 with ID j. Slots i=16..30 (j=15..29) go to
            // channel 1 with ID j-15, which gives IDs 0..14; for example i=30 gives ID 14.
            for (int i=1;i<numeroEspansioniUsciteConfigurabili;i++) {
                espansioniUscite[i] = new datiEspansioniUscite(i);
                if(j<15) {
                    espansioniUscite[i].setIdEspansione(j);
                    espansioniUscite[i].setCanaleEspansione(0);
                } else {
                    espansioniUscite[i].setIdEspansione(j-15);
                    espansioniUscite[i].setCanaleEspansione(1);
                }
                espansioniUscite[i].setNomeEspansione("Esp.Usc. "+i);
                espansioniUscite[i].setStatus(false);
                j++;
            } //Tabella espansioni uscite

            espansioniChiave = new datiEspansioniChiave[numeroLettoriChiaveConfigurabili];
            j=0;
            // j always equals i here. Readers 0..14 go to channel 0 with ID i, and readers 15..29
            // go to channel 1 with ID i-15, so reader 29 gets ID 14. No status is set, and there
            // is no panel slot 0.
            for (int i=0;i<numeroLettoriChiaveConfigurabili;i++) {
                espansioniChiave[i] = new datiEspansioniChiave(i);
                if(j<15) {
                    espansioniChiave[i].setIdEspansione(i);
                    espansioniChiave[i].setCanaleEspansione(0);
                } else {
                    espansioniChiave[i].setIdEspansione(i-15);
                    espansioniChiave[i].setCanaleEspansione(1);
                }
                j++;
            } //Tabella espansioni lettori di chiave

            espansioniTastiera = new datiEspansioniTastiera[numeroTastiereConfigurabili];
            j=0;
            // Same split as the key readers: keypads 0..14 go to channel 0, and keypads 15..29 go
            // to channel 1 with IDs 0..14.
            for (int i=0;i<numeroTastiereConfigurabili;i++) {
                espansioniTastiera[i] = new datiEspansioniTastiera(i);
                if(j<15) {
                    espansioniTastiera[i].setIdEspansione(i);
                    espansioniTastiera[i].setCanaleEspansione(0);
                } else {
                    espansioniTastiera[i].setIdEspansione(i-15);
                    espansioniTastiera[i].setCanaleEspansione(1);
                }
                j++;
            } //Tabella espansioni tastiera

            utentiChiave = new datiUtente[numeroUtentiChiaveConfigurabili];
            for (int i=0;i<numeroUtentiChiaveConfigurabili;i++) {
                utentiChiave[i] = new datiUtente();
                // Usernames are 1-based: Spinotto1 to Spinotto64.
                utentiChiave[i].setUsername("Spinotto"+(i+1));
            } //Tabella utenti spinotto
            // Only the KAPPA48 branch sets the first key user's status here.
            utentiChiave[0].setStatus(false);
            utentiTastiera = new datiUtente[numeroUtentiTastieraConfigurabili];
            for (int i=0;i<numeroUtentiTastieraConfigurabili;i++) {
                utentiTastiera[i] = new datiUtente();
                utentiTastiera[i].setUsername("Utente"+(i+1));
            } //Tabella utenti tastiera
            //setto utente installatore
            utentiTastiera[0].lock();
            utentiTastiera[0].setStatus(true);
            utentiTastiera[0].setTipo(2);
            utentiTastiera[0].setUtenteProprietario(false);
            utentiTastiera[0].setUtenteInstallatore(true);
            utentiTastiera[0].setUtentePC(true);
            utentiTastiera[0].setUtenteScade(false);
            utentiTastiera[0].setPassword("12345678");
            //settaggio utente proprietario
            utentiTastiera[1].lock1();
            utentiTastiera[1].setStatus(true);
            utentiTastiera[1].setTipo(1);
            utentiTastiera[1].setUtenteProprietario(true);
            utentiTastiera[1].setUtenteInstallatore(false);
            utentiTastiera[1].setModificheCombinatore(true);
            utentiTastiera[1].setUtenteScade(false);
            utentiTastiera[1].setPassword("1234");
            ProOrario = new datiProgrammaOrario(); //Tabella programma orario
            Feste = new datiFestivitue0(); //Tabella Festività
            PreFeste = new datiPrefestivitue0(); //Tabella Prefestività
            // 64 timers on every model. Each timer is constructed with its own array index.
            espansioniTimer = new datiTimer[numeroTimerConfigurabili];
            for(int i=0;i<numeroTimerConfigurabili;i++) {
                espansioniTimer[i] = new datiTimer(i);
            } //Tabella timers
            KappaNet = new datiKappaNet(); //Tabella KappaNet

            // The label order defines which position maps to which input mode. Reordering or
            // inserting entries changes the meaning of every later index. The same 20 entries are
            // repeated in each model branch.
            modalitaIngresso = new String[20];
            modalitaIngresso[0]="Immediato";
            modalitaIngresso[1]="Immediato con blocco";
            modalitaIngresso[2]="Immediato con blocco e richiusura";
            modalitaIngresso[3]="H24";
            modalitaIngresso[4]="Ritardato";
            modalitaIngresso[5]="Ritardato con blocco";
            modalitaIngresso[6]="Ritardato con blocco e richiusura";
            modalitaIngresso[7]="Ritardato se aperto 1";
            modalitaIngresso[8]="Ritardato se aperto 2";
            modalitaIngresso[9]="Porta di uscita";
            modalitaIngresso[10]="Rapina";
            modalitaIngresso[11]="Conteggio rapina";
            modalitaIngresso[12]="Inserimento impulsivo";
            modalitaIngresso[13]="Disinserimento impulsivo";
            modalitaIngresso[14]="Inserimento Passo-Passo";
            modalitaIngresso[15]="Simulazione chiave one-shot";
            modalitaIngresso[16]="Percorso di entrata";
            modalitaIngresso[17]="Richiesta di soccorso";
            modalitaIngresso[18]="Ronda";
            modalitaIngresso[19]="Servizio";

            // Five output modes, the same list on every model.
            modalitaUscita = new String[5];
            modalitaUscita[0]="Impulsiva Fissa";
            modalitaUscita[1]="Impulsiva Interrompibile";
            modalitaUscita[2]="Doppio Impulso";
            modalitaUscita[3]="Segue la condizione";
            modalitaUscita[4]="Lampeggio";

            // The reset output has a single choice.
            modalitaUscitaReset = new String[1];
            modalitaUscitaReset[0]="Impulsiva Fissa";

            // Three input types, the same on every model.
            tipoIngresso = new String[3];
            tipoIngresso[0]="Standard";
            tipoIngresso[1]="Inerziale";
            tipoIngresso[2]="Tapparella";

            // The standard and inertial parameter lists hold the same seven entries in the same
            // order.
            parametriStandard = new String[7];
            parametriStandard[0]="NC";
            parametriStandard[1]="NA";
            parametriStandard[2]="Singolo bilanciamento 3.3kOhm";
            parametriStandard[3]="Singolo bilanciamento 8.2kOhm";
            parametriStandard[4]="Doppio bilanciamento 3.3kOhm";
            parametriStandard[5]="Doppio bilanciamento 8.2kOhm";
            parametriStandard[6]="Triplo bilanciamento";

            parametriInerziale = new String[7];
            parametriInerziale[0]="NC";
            parametriInerziale[1]="NA";
            parametriInerziale[2]="Singolo bilanciamento 3.3kOhm";
            parametriInerziale[3]="Singolo bilanciamento 8.2kOhm";
            parametriInerziale[4]="Doppio bilanciamento 3.3kOhm";
            parametriInerziale[5]="Doppio bilanciamento 8.2kOhm";
            parametriInerziale[6]="Triplo bilanciamento";

            // The roller-shutter type only offers the first two contact choices.
            parametriTapparella = new String[2];
            parametriTapparella[0]="NC";
            parametriTapparella[1]="NA";

            espansioniChiaveModel = new String[30];
            for (int i=0; i<30; i++) {
                // Labels run from 1 to 30 (i+1). From 16 upward the binary string already has 5
                // digits, more than the width of 4 passed to padSinistra; for example 30 gives
                // "11110".
                espansioniChiaveModel[i]="   "+Integer.toString(i+1)+"   ("+utility.padSinistra(Integer.toBinaryString(i+1),4,'0')+")";
            }
            espansioniTastieraModel = new String[30];
            for (int i=0; i<30; i++) {
                // Keypad labels also run from 1 to 30. In this branch there are no spaces around
                // the number.
                espansioniTastieraModel[i]=Integer.toString(i+1)+" ("+utility.padSinistra(Integer.toBinaryString(i+1),4,'0')+")";
            }

        } else if(getVersioneCentrale()==1) {

             /*IMPOSTAZIONE PARAMETRI 1: LIMITI DI PROGRAMMAZIONE DELLA TIPOLOGIA CENTRALE*/
            this.numeroAreeConfigurabili=8;
            // KAPPA96: 8 areas and 8 delay groups.
            this.numeroGruppiRitardoConfigurabili=8;
            this.numeroEspansioniIngressiConfigurabili=30;
            this.numeroEspansioniUsciteConfigurabili=31;
            // Maximum expansion counts on KAPPA96 are 12 for inputs and 12 for outputs.
            this.numeroEspansioniIngressiMassimi=12;
            this.numeroEspansioniUsciteMassimi=12;
            this.numeroLettoriChiaveConfigurabili=30;
            this.numeroTastiereConfigurabili=30;
            this.numeroUtentiChiaveConfigurabili=64;
            this.numeroUtentiTastieraConfigurabili=64;
            this.numeroTimerConfigurabili=64;

            /*IMPOSTAZIONE PARAMETRI 2: TABELLE DI CONVERSIONE*/
            idEspansioniIngressiPossibili =new String[15];
            idEspansioniIngressiUsateCanale1 =new boolean[15];
            idEspansioniIngressiUsateCanale2 =new boolean[15];

            idEspansioniUscitePossibili =new String[15];
            idEspansioniUsciteUsateCanale1 =new boolean[15];
            idEspansioniUsciteUsateCanale2 =new boolean[15];


            for(int i=0;i<15;i++) {
                // On KAPPA96 and KAPPA240 the decimal ID is surrounded by three spaces on each
                // side before the bracketed binary form.
                idEspansioniIngressiPossibili[i]="   "+Integer.toString(i)+"   ("+utility.padSinistra(Integer.toBinaryString(i),4,'0')+")";
                idEspansioniIngressiUsateCanale1[i]=false;
                idEspansioniIngressiUsateCanale2[i]=false;
            }
            for(int i=0;i<15;i++) {
                idEspansioniUscitePossibili[i]="   "+Integer.toString(i)+"   ("+utility.padSinistra(Integer.toBinaryString(i),4,'0')+")";
                idEspansioniUsciteUsateCanale1[i]=false;
                idEspansioniUsciteUsateCanale2[i]=false;
            }

            /*IMPOSTAZIONE PARAMETRI 3: IMPOSTO INSTANZA E STRUTTURE CENTRALE*/
            centrale = new datiCentrale();
            centrale.setNumeroAree(this.getNumeroAreeConfigurabili());
            centrale.setName("KAPPA 96");

            aree = new datiAree[centrale.getNumeroAree()];
            for (int i=0;i<centrale.getNumeroAree();i++) {
                aree[i] = new datiAree();
                aree[i].setNomeArea("Area "+Character.toString(alfabeto[i]).toUpperCase());
                aree[i].setStatus(true);
            } //Tabella aree

            gruppiDiRitardo = new datiGruppiRitardo[numeroGruppiRitardoConfigurabili];
            for (int i=0;i<numeroGruppiRitardoConfigurabili;i++) {
                gruppiDiRitardo[i] = new datiGruppiRitardo();
                gruppiDiRitardo[i].setIdGruppoRitardo(i+1);
            } //Tabella gruppi di ritardo

            espansioniIngressi = new datiEspansioniIngressi[numeroEspansioniIngressiConfigurabili];
            espansioniIngressi[0] = new datiEspansioniIngressi(0);
            espansioniIngressi[0].setIdEspansione(0);
            espansioniIngressi[0].setCanaleEspansione(1);
            espansioniIngressi[0].setNomeEspansione("Ingr. centrale");
            espansioniIngressi[0].setStatus(true);
            int j=0;
            for (int i=1;i<numeroEspansioniIngressiConfigurabili;i++) {
                espansioniIngressi[i] = new datiEspansioniIngressi(i);
                if(j<15) {
                    espansioniIngressi[i].setIdEspansione(j);
                    espansioniIngressi[i].setCanaleEspansione(0);
                } else {
                    espansioniIngressi[i].setIdEspansione(j-14);
                    espansioniIngressi[i].setCanaleEspansione(1);
                }
                espansioniIngressi[i].setNomeEspansione("Esp.Ingr. "+i);
                espansioniIngressi[i].setStatus(false);
                j++;
            } //Tabella espansioni ingressi

            espansioniUscite = new datiEspansioniUscite[numeroEspansioniUsciteConfigurabili];
            espansioniUscite[0] = new datiEspansioniUscite(0);
            espansioniUscite[0].setIdEspansione(1);
            espansioniUscite[0].setCanaleEspansione(-1);
            espansioniUscite[0].setNomeEspansione("Uscite centrale");
            espansioniUscite[0].setStatus(true);
            j=0;
            for (int i=1;i<numeroEspansioniUsciteConfigurabili;i++) {
                espansioniUscite[i] = new datiEspansioniUscite(i);
                if(j<15) {
                    espansioniUscite[i].setIdEspansione(j);
                    espansioniUscite[i].setCanaleEspansione(0);
                } else {
                    espansioniUscite[i].setIdEspansione(j-15);
                    espansioniUscite[i].setCanaleEspansione(1);
                }
                espansioniUscite[i].setNomeEspansione("Esp.Usc. "+i);
                espansioniUscite[i].setStatus(false);
                j++;
            } //Tabella espansioni uscite

            espansioniChiave = new datiEspansioniChiave[numeroLettoriChiaveConfigurabili];
            j=0;
            for (int i=0;i<numeroLettoriChiaveConfigurabili;i++) {
                espansioniChiave[i] = new datiEspansioniChiave(i);
                if(j<15) {
                    espansioniChiave[i].setIdEspansione(i);
                    espansioniChiave[i].setCanaleEspansione(0);
                } else {
                    espansioniChiave[i].setIdEspansione(i-15);
                    espansioniChiave[i].setCanaleEspansione(1);
                }
                j++;
            } //Tabella espansioni lettori di chiave

            espansioniTastiera = new datiEspansioniTastiera[numeroTastiereConfigurabili];
            j=0;
            for (int i=0;i<numeroTastiereConfigurabili;i++) {
                espansioniTastiera[i] = new datiEspansioniTastiera(i);
                if(j<15) {
                    espansioniTastiera[i].setIdEspansione(i);
                    espansioniTastiera[i].setCanaleEspansione(0);
                } else {
                    espansioniTastiera[i].setIdEspansione(i-15);
                    espansioniTastiera[i].setCanaleEspansione(1);
                }
                j++;
            } //Tabella espansioni tastiera

            utentiChiave = new datiUtente[numeroUtentiChiaveConfigurabili];
            for (int i=0;i<numeroUtentiChiaveConfigurabili;i++) {
                utentiChiave[i] = new datiUtente();
                utentiChiave[i].setUsername("Spinotto"+(i+1));
            } //Tabella utenti spinotto
            utentiTastiera = new datiUtente[numeroUtentiTastieraConfigurabili];
            for (int i=0;i<numeroUtentiTastieraConfigurabili;i++) {
                utentiTastiera[i] = new datiUtente();
                utentiTastiera[i].setUsername("Utente"+(i+1));
            } //Tabella utenti tastiera
            //settaggio primo utente
            utentiTastiera[0].lock();
            utentiTastiera[0].setStatus(true);
            utentiTastiera[0].setTipo(2);
            utentiTastiera[0].setUtenteProprietario(true);
            utentiTastiera[0].setUtenteInstallatore(false);
            utentiTastiera[0].setUtentePC(true);
            utentiTastiera[0].setUtenteScade(false);
            utentiTastiera[0].setPassword("12345678");
            //settaggio utente proprietario
            utentiTastiera[1].lock1();
            utentiTastiera[1].setStatus(true);
            utentiTastiera[1].setTipo(1);
            utentiTastiera[1].setUtenteProprietario(true);
            utentiTastiera[1].setUtenteInstallatore(false);
            utentiTastiera[1].setUtenteScade(false);
            utentiTastiera[1].setPassword("1234");

            ProOrario = new datiProgrammaOrario(); //Tabella programma orario
            Feste = new datiFestivitue0(); //Tabella Festività
            PreFeste = new datiPrefestivitue0(); //Tabella Prefestività
            espansioniTimer = new datiTimer[numeroTimerConfigurabili];
            for(int i=0;i<numeroTimerConfigurabili;i++) {
                espansioniTimer[i] = new datiTimer(i);
            } //Tabella timers
            KappaNet = new datiKappaNet(); //Tabella KappaNet

            modalitaIngresso = new String[20];
            modalitaIngresso[0]="Immediato";
            modalitaIngresso[1]="Immediato con blocco";
            modalitaIngresso[2]="Immediato con blocco e richiusura";
            modalitaIngresso[3]="H24";
            modalitaIngresso[4]="Ritardato";
            modalitaIngresso[5]="Ritardato con blocco";
            modalitaIngresso[6]="Ritardato con blocco e richiusura";
            modalitaIngresso[7]="Ritardato se aperto 1";
            modalitaIngresso[8]="Ritardato se aperto 2";
            modalitaIngresso[9]="Porta di uscita";
            modalitaIngresso[10]="Rapina";
            modalitaIngresso[11]="Conteggio rapina";
            modalitaIngresso[12]="Inserimento impulsivo";
            modalitaIngresso[13]="Disinserimento impulsivo";
            modalitaIngresso[14]="Inserimento Passo-Passo";
            modalitaIngresso[15]="Simulazione chiave one-shot";
            modalitaIngresso[16]="Percorso di entrata";
            modalitaIngresso[17]="Richiesta di soccorso";
            modalitaIngresso[18]="Ronda";
            modalitaIngresso[19]="Servizio";

            modalitaUscita = new String[5];
            modalitaUscita[0]="Impulsiva Fissa";
            modalitaUscita[1]="Impulsiva Interrompibile";
            modalitaUscita[2]="Doppio Impulso";
            modalitaUscita[3]="Segue la condizione";
            modalitaUscita[4]="Lampeggio";

            modalitaUscitaReset = new String[1];
            modalitaUscitaReset[0]="Impulsiva Fissa";

            tipoIngresso = new String[3];
            tipoIngresso[0]="Standard";
            tipoIngresso[1]="Inerziale";
            tipoIngresso[2]="Tapparella";

            parametriStandard = new String[7];
            parametriStandard[0]="NC";
            parametriStandard[1]="NA";
            parametriStandard[2]="Singolo bilanciamento 3.3kOhm";
            parametriStandard[3]="Singolo bilanciamento 8.2kOhm";
            parametriStandard[4]="Doppio bilanciamento 3.3kOhm";
            parametriStandard[5]="Doppio bilanciamento 8.2kOhm";
            parametriStandard[6]="Triplo bilanciamento";

            parametriInerziale = new String[7];
            parametriInerziale[0]="NC";
            parametriInerziale[1]="NA";
            parametriInerziale[2]="Singolo bilanciamento 3.3kOhm";
            parametriInerziale[3]="Singolo bilanciamento 8.2kOhm";
            parametriInerziale[4]="Doppio bilanciamento 3.3kOhm";
            parametriInerziale[5]="Doppio bilanciamento 8.2kOhm";
            parametriInerziale[6]="Triplo bilanciamento";

            parametriTapparella = new String[2];
            parametriTapparella[0]="NC";
            parametriTapparella[1]="NA";

            espansioniChiaveModel = new String[30];
            for (int i=0; i<30; i++) {
                espansioniChiaveModel[i]="   "+Integer.toString(i+1)+"   ("+utility.padSinistra(Integer.toBinaryString(i+1),4,'0')+")";
            }
            espansioniTastieraModel = new String[30];
            for (int i=0; i<30; i++) {
                // KAPPA96 keypad labels run from 1 to 30, with three spaces only after the number.
                espansioniTastieraModel[i]=Integer.toString(i+1)+"   ("+utility.padSinistra(Integer.toBinaryString(i+1),4,'0')+")";
            }

        } else if(getVersioneCentrale()==2) {

            /*IMPOSTAZIONE PARAMETRI 1: LIMITI DI PROGRAMMAZIONE DELLA TIPOLOGIA CENTRALE*/
            this.numeroAreeConfigurabili=16;
            // KAPPA240: 16 areas and 16 delay groups. alfabeto needs at least 16 characters for
            // the area names.
            this.numeroGruppiRitardoConfigurabili=16;
            this.numeroEspansioniIngressiConfigurabili=30;
            this.numeroEspansioniUsciteConfigurabili=31;
            // On KAPPA240 the maxima equal the array sizes: 30 inputs and 31 outputs.
            this.numeroEspansioniIngressiMassimi=30;
            this.numeroEspansioniUsciteMassimi=31;
            this.numeroLettoriChiaveConfigurabili=30;
            this.numeroTastiereConfigurabili=30;
            this.numeroUtentiChiaveConfigurabili=64;
            this.numeroUtentiTastieraConfigurabili=64;
            this.numeroTimerConfigurabili=64;

            /*IMPOSTAZIONE PARAMETRI 2: TABELLE DI CONVERSIONE*/
            idEspansioniIngressiPossibili =new String[15];
            idEspansioniIngressiUsateCanale1 =new boolean[15];
            idEspansioniIngressiUsateCanale2 =new boolean[15];

            idEspansioniUscitePossibili =new String[15];
            idEspansioniUsciteUsateCanale1 =new boolean[15];
            idEspansioniUsciteUsateCanale2 =new boolean[15];


            for(int i=0;i<15;i++) {
                idEspansioniIngressiPossibili[i]="   "+Integer.toString(i)+"   ("+utility.padSinistra(Integer.toBinaryString(i),4,'0')+")";
                idEspansioniIngressiUsateCanale1[i]=false;
                idEspansioniIngressiUsateCanale2[i]=false;
            }
            for(int i=0;i<15;i++) {
                idEspansioniUscitePossibili[i]="   "+Integer.toString(i)+"   ("+utility.padSinistra(Integer.toBinaryString(i),4,'0')+")";
                idEspansioniUsciteUsateCanale1[i]=false;
                idEspansioniUsciteUsateCanale2[i]=false;
            }

            /*IMPOSTAZIONE PARAMETRI 3: IMPOSTO INSTANZA E STRUTTURE CENTRALE*/
            centrale = new datiCentrale();
            centrale.setNumeroAree(this.getNumeroAreeConfigurabili());
            centrale.setName("KAPPA 240");

            aree = new datiAree[centrale.getNumeroAree()];
            for (int i=0;i<centrale.getNumeroAree();i++) {
                aree[i] = new datiAree();
                aree[i].setNomeArea("Area "+Character.toString(alfabeto[i]).toUpperCase());
                aree[i].setStatus(true);
            } //Tabella aree

            gruppiDiRitardo = new datiGruppiRitardo[numeroGruppiRitardoConfigurabili];
            for (int i=0;i<numeroGruppiRitardoConfigurabili;i++) {
                gruppiDiRitardo[i] = new datiGruppiRitardo();
                gruppiDiRitardo[i].setIdGruppoRitardo(i+1);
            } //Tabella gruppi di ritardo

            espansioniIngressi = new datiEspansioniIngressi[numeroEspansioniIngressiConfigurabili];
            espansioniIngressi[0] = new datiEspansioniIngressi(0);
            espansioniIngressi[0].setIdEspansione(0);
            espansioniIngressi[0].setCanaleEspansione(1);
            espansioniIngressi[0].setNomeEspansione("Ingr. centrale");
            espansioniIngressi[0].setStatus(true);
            int j=0;
            for (int i=1;i<numeroEspansioniIngressiConfigurabili;i++) {
                espansioniIngressi[i] = new datiEspansioniIngressi(i);
                if(j<15) {
                    espansioniIngressi[i].setIdEspansione(j);
                    espansioniIngressi[i].setCanaleEspansione(0);
                } else {
                    espansioniIngressi[i].setIdEspansione(j-14);
                    espansioniIngressi[i].setCanaleEspansione(1);
                }
                espansioniIngressi[i].setNomeEspansione("Esp.Ingr. "+i);
                espansioniIngressi[i].setStatus(false);
                j++;
            } //Tabella espansioni ingressi

            espansioniUscite = new datiEspansioniUscite[numeroEspansioniUsciteConfigurabili];
            espansioniUscite[0] = new datiEspansioniUscite(0);
            espansioniUscite[0].setIdEspansione(1);
            espansioniUscite[0].setCanaleEspansione(-1);
            espansioniUscite[0].setNomeEspansione("Uscite centrale");
            espansioniUscite[0].setStatus(true);
            j=0;
            for (int i=1;i<numeroEspansioniUsciteConfigurabili;i++) {
                espansioniUscite[i] = new datiEspansioniUscite(i);
                if(j<15) {
                    espansioniUscite[i].setIdEspansione(j);
                    espansioniUscite[i].setCanaleEspansione(0);
                } else {
                    espansioniUscite[i].setIdEspansione(j-15);
                    espansioniUscite[i].setCanaleEspansione(1);
                }
                espansioniUscite[i].setNomeEspansione("Esp.Usc. "+i);
                espansioniUscite[i].setStatus(false);
                j++;
            } //Tabella espansioni uscite

            espansioniChiave = new datiEspansioniChiave[numeroLettoriChiaveConfigurabili];
            j=0;
            for (int i=0;i<numeroLettoriChiaveConfigurabili;i++) {
                espansioniChiave[i] = new datiEspansioniChiave(i);
                if(j<15) {
                    espansioniChiave[i].setIdEspansione(i);
                    espansioniChiave[i].setCanaleEspansione(0);
                } else {
                    espansioniChiave[i].setIdEspansione(i-15);
                    espansioniChiave[i].setCanaleEspansione(1);
                }
                j++;
            } //Tabella espansioni lettori di chiave

            espansioniTastiera = new datiEspansioniTastiera[numeroTastiereConfigurabili];
            j=0;
            for (int i=0;i<numeroTastiereConfigurabili;i++) {
                espansioniTastiera[i] = new datiEspansioniTastiera(i);
                if(j<15) {
                    espansioniTastiera[i].setIdEspansione(i);
                    espansioniTastiera[i].setCanaleEspansione(0);
                } else {
                    espansioniTastiera[i].setIdEspansione(i-15);
                    espansioniTastiera[i].setCanaleEspansione(1);
                }
                j++;
            } //Tabella espansioni tastiera

            utentiChiave = new datiUtente[numeroUtentiChiaveConfigurabili];
            for (int i=0;i<numeroUtentiChiaveConfigurabili;i++) {
                utentiChiave[i] = new datiUtente();
                utentiChiave[i].setUsername("Spinotto"+(i+1));
            } //Tabella utenti spinotto
            utentiTastiera = new datiUtente[numeroUtentiTastieraConfigurabili];
            for (int i=0;i<numeroUtentiTastieraConfigurabili;i++) {
                utentiTastiera[i] = new datiUtente();
                utentiTastiera[i].setUsername("Utente"+(i+1));
            } //Tabella utenti tastiera
            //settaggio primo utente
            utentiTastiera[0].lock();
            utentiTastiera[0].setStatus(true);
            utentiTastiera[0].setTipo(2);
            utentiTastiera[0].setUtenteProprietario(true);
            utentiTastiera[0].setUtenteInstallatore(false);
            utentiTastiera[0].setUtentePC(true);
            utentiTastiera[0].setUtenteScade(false);
            utentiTastiera[0].setPassword("12345678");
            //settaggio utente proprietario
            utentiTastiera[1].lock1();
            utentiTastiera[1].setStatus(true);
            utentiTastiera[1].setTipo(1);
            utentiTastiera[1].setUtenteProprietario(true);
            utentiTastiera[1].setUtenteInstallatore(false);
            utentiTastiera[1].setUtenteScade(false);
            utentiTastiera[1].setPassword("1234");

            ProOrario = new datiProgrammaOrario(); //Tabella programma orario
            Feste = new datiFestivitue0(); //Tabella Festività
            PreFeste = new datiPrefestivitue0(); //Tabella Prefestività
            espansioniTimer = new datiTimer[numeroTimerConfigurabili];
            for(int i=0;i<numeroTimerConfigurabili;i++) {
                espansioniTimer[i] = new datiTimer(i);
            } //Tabella timers
            KappaNet = new datiKappaNet(); //Tabella KappaNet

            modalitaIngresso = new String[20];
            modalitaIngresso[0]="Immediato";
            modalitaIngresso[1]="Immediato con blocco";
            modalitaIngresso[2]="Immediato con blocco e richiusura";
            modalitaIngresso[3]="H24";
            modalitaIngresso[4]="Ritardato";
            modalitaIngresso[5]="Ritardato con blocco";
            modalitaIngresso[6]="Ritardato con blocco e richiusura";
            modalitaIngresso[7]="Ritardato se aperto 1";
            modalitaIngresso[8]="Ritardato se aperto 2";
            modalitaIngresso[9]="Porta di uscita";
            modalitaIngresso[10]="Rapina";
            modalitaIngresso[11]="Conteggio rapina";
            modalitaIngresso[12]="Inserimento impulsivo";
            modalitaIngresso[13]="Disinserimento impulsivo";
            modalitaIngresso[14]="Inserimento Passo-Passo";
            modalitaIngresso[15]="Simulazione chiave one-shot";
            modalitaIngresso[16]="Percorso di entrata";
            modalitaIngresso[17]="Richiesta di soccorso";
            modalitaIngresso[18]="Ronda";
            modalitaIngresso[19]="Servizio";

            modalitaUscita = new String[5];
            modalitaUscita[0]="Impulsiva Fissa";
            modalitaUscita[1]="Impulsiva Interrompibile";
            modalitaUscita[2]="Doppio Impulso";
            modalitaUscita[3]="Segue la condizione";
            modalitaUscita[4]="Lampeggio";

            modalitaUscitaReset = new String[1];
            modalitaUscitaReset[0]="Impulsiva Fissa";

            tipoIngresso = new String[3];
            tipoIngresso[0]="Standard";
            tipoIngresso[1]="Inerziale";
            tipoIngresso[2]="Tapparella";

            parametriStandard = new String[7];
            parametriStandard[0]="NC";
            parametriStandard[1]="NA";
            parametriStandard[2]="Singolo bilanciamento 3.3kOhm";
            parametriStandard[3]="Singolo bilanciamento 8.2kOhm";
            parametriStandard[4]="Doppio bilanciamento 3.3kOhm";
            parametriStandard[5]="Doppio bilanciamento 8.2kOhm";
            parametriStandard[6]="Triplo bilanciamento";

            parametriInerziale = new String[7];
            parametriInerziale[0]="NC";
            parametriInerziale[1]="NA";
            parametriInerziale[2]="Singolo bilanciamento 3.3kOhm";
            parametriInerziale[3]="Singolo bilanciamento 8.2kOhm";
            parametriInerziale[4]="Doppio bilanciamento 3.3kOhm";
            parametriInerziale[5]="Doppio bilanciamento 8.2kOhm";
            parametriInerziale[6]="Triplo bilanciamento";

            parametriTapparella = new String[2];
            parametriTapparella[0]="NC";
            parametriTapparella[1]="NA";

            espansioniChiaveModel = new String[30];
            for (int i=0; i<30; i++) {
                espansioniChiaveModel[i]="   "+Integer.toString(i+1)+"   ("+utility.padSinistra(Integer.toBinaryString(i+1),4,'0')+")";
            }
            espansioniTastieraModel = new String[30];
            for (int i=0; i<30; i++) {
                // On KAPPA240 keypad labels use i rather than i+1, so they run from 0 to 29. The
                // key reader labels above still run from 1 to 30.
                espansioniTastieraModel[i]=Integer.toString(i)+"   ("+utility.padSinistra(Integer.toBinaryString(i),4,'0')+")";
            }
        }

        //INIZIALIZZO SEMPRE EXTRA
        veltaro = new datiVeltaro(this.versioneCentrale); //Tabella Veltaro
        avvisi = new datiAvvisi(); //Tabella Avvisi
        parametriChiamata = new datiParametriChiamata(); //Tabella parametri di chiamata
        funzioniAvanzate = new datiFunzioniAvanzate(); //Tabella funzioni avanzate
        lifeTest = new datiLifeTest(); //Tabella life test
        gestioneLinea = new datiGestioneLinea(); //Tabella gestione linea
        gestioneCredito = new datiGestioneCredito(); //Tabella gestione credito
        // Must come after the model branch, because the size comes from the input expansion count
        // set there (30 on every model). For an unsupported version it takes whatever the field
        // already holds, which is 0 on an instance that never ran a branch.
        messaggi = new datiMessaggi(this.getNumeroEspansioniIngressiConfigurabili()); //Tabella messaggi
        // 16 phone number entries on every model, each constructed with its index.
        numeriTelefonici = new datiNumeriTelefonici[16]; //Tabella numeriTelefonici
        for (int i=0; i<numeriTelefonici.length; i++) {
           numeriTelefonici[i] = new datiNumeriTelefonici(i);
           // The name is "Utente " followed by i+1 passed to padSinistra with width 2 and '0'. The
           // numbering is 1-based, from 1 to 16.
           numeriTelefonici[i].setNome("Utente "+utility.padSinistra(Integer.toString(i+1),2,'0'));
        }
        // Rebuilt on every call regardless of model. It is separate from the KappaNet field set in
        // the model branches.
        kappaNet = new datiKappaNet();
    }
}
