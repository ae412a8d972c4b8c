package applicazione;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Being Serializable, every non-transient field, including utility and the maps, must hold
 * serializable objects, or writing an instance fails.
 */
public class GlobalConfiguration implements Serializable{

    private int versioneCentrale;
    private boolean applicaDefalut;
    public String [] tempiResetTapparella;
    public String [] numeroScattiTapparella;
    public String [] numeroScattiTapparellaRadio;
    public String [] tempiResetTapparellaRadio;
    public String [] autoesclusione;
    public String [] tempiAree;
    public String [] tempiPreavviso;
    public String [] tempiRitardo;
    public String [] tempiCentrale;
    public String [] tempiAttivazione;
    public String [] tempiRitardoUscita;
    public String [] eventi;
    public String [] tipoUtente;
    public String [] tipoTimer;
    public String [] tipoTimer1;
    public String [] tipoProgrammazioneTimer;
    public String [] tipoProgrammazioneTimer1;
    public String [] azioniTimer;
    private String [] parole;
    private char [] alfabeto;
    private Utili utility;
    private boolean confCaricata; // DA SETTARE SE EFFETTUO UNA LETTURA O IMPOSTO I PARAMETRI LETTI DA UN FILE
    private String SerialNumber=""; // ANCHE QUESTA SOLO SE LA LEGGO

    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order in which entries were
     * put.
     */
    private LinkedHashMap tipoUscite = new LinkedHashMap();
    private LinkedHashMap tipoFunzionamentoIngressi = new LinkedHashMap();
    public LinkedHashMap configurazioneDeviceRadio = new LinkedHashMap(); //AD OGNI ID RADIO ABBINO LA CONFIGURAZIONE
    private LinkedHashMap ConfigurazioneDeviceRadioTemp = new LinkedHashMap(); //AD OGNI ID RADIO ABBINO LA CONFIGURAZIONE - PASSAGGIO CON PRE V3.0
    private LinkedHashMap tipoLetturaIngressi = new LinkedHashMap(); //LETTURA

    private boolean versionePre30; //SERVE PER LE RADIO

    public LinkedHashMap configurazioneTelecomandi = new LinkedHashMap(); //COPPIA TELECOMANDO AREE

    private boolean [] abilitazioneRadioForzata; //CONTROLLARE SE ABILITATA RADIO PER EVITARE DUPLICATE RISPOSTE DELLA CENTRALE

    private boolean [] acquisizioniRadioEffettuate; //CONTROLLARE SE ABILITATA RADIO PER EVITARE DUPLICATE RISPOSTE DELLA CENTRALE

    private LinkedHashMap tipoUsciteDaFile;
    private LinkedHashMap tipoFunzIngressiDaFile;
    private LinkedHashMap tipoLetturaIngressiDaFile;


    public GlobalConfiguration(int versioneCentralePassata, boolean Default, boolean Pre30){

        // Set first, ahead of the two initialisation calls at the end of the constructor.
        versionePre30 = Pre30;
        utility = new Utili();

        // Repeated entries are separate slots. Removing or inserting one shifts the index of every
        // later word.
        parole = new String[]{"Selezionare", "Uno", "Due", "Tre", "Quattro", "Cinque", "Sei", "Sette", "Otto", "Nove", "Dieci", "Undici", "Dodici", "Tredici", "Quattordici",
        "Quindici", "Sedici", "Diciassette", "Diciotto", "Diciannove", "Venti", "Sensore", "Contatto", "NON IMPOSTATO", "Volumetrico", "Rilevatore", "Barriera", "Rottura", "Vetro",
            "NON IMPOSTATO", "Vibrazione","Antimascheramento", "NON IMPOSTATO", "NON IMPOSTATO", "Porta", "Finestra", "Tapparella", "Serranda", "Cancello", "Muro", "Vetri",
            "NON IMPOSTATO", "NON IMPOSTATO", "Piano", "Cucina", "Bagno", "Sala", "Letto", "Pranzo", "Camera", "NON IMPOSTATO", "Reparto", "NON IMPOSTATO", "Tavernetta",
            "NON IMPOSTATO", "NON IMPOSTATO", "Balcone", "Terrazzo", "NON IMPOSTATO", "Scala", "NON IMPOSTATO", "Tetto", "Inserito",
            "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO",
            "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "Magazzino", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "Telefonica", "GSM", "Blocco", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "Guasto", "Fusibile", "Rete", "Mancanza", "Ripristino", "Batteria", "Scarica", "Numero", "Allarme", "Area", "Linea", "Aperta",  "Attivata", "Attivato", "Disattivata", "NON IMPOSTATO", "Rapina", "Soccorso",
            "NON IMPOSTATO", "Sabotaggio", "Casa", "Garage", "Perimetrale", "Volumetrici", "Giorno", "Notte", "NON IMPOSTATO", "NON IMPOSTATO", "Impianto",
            "NON IMPOSTATO", "NON IMPOSTATO", "Ascolto", "Ambientale", "Assente", "Fumo", "Gas",
            "Incendio", "Allagamento", "Ingresso", "Uscita", "Esterno", "Esterna", "Nessuna", "Collegamento", "Centrale", "Connessione", "Basso", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "Superiore", "Inferiore", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO",
            "NON IMPOSTATO", "Lato", "NON IMPOSTATO", "NON IMPOSTATO", "Grande", "Piccola", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "Comando",
            "NON IMPOSTATO", "NON IMPOSTATO","Di", "Per", "NON IMPOSTATO", "NON IMPOSTATO", "Da", "NON IMPOSTATO","NON IMPOSTATO", "NON IMPOSTATO", "In", "NON IMPOSTATO", "NON IMPOSTATO","NON IMPOSTATO","NON IMPOSTATO", "Non","NON IMPOSTATO", "Irrigazione", "Luci", "Condizionatore", "Caldaia", "Elettrovalvola",
            "Registrato 1", "Registrato 2", "Registrato 3", "Registrato 4", "Registrato 5", "Registrato 6", "Registrato 7", "Registrato 8"};

        alfabeto = new char[]{'a', 'b', 'c', 'd','e', 'f', 'g', 'h','i', 'j', 'k', 'l','m', 'n', 'o', 'p','q', 'r', 's', 't','u', 'v', 'w', 'x','y', 'z'};

        numeroScattiTapparella = new String[]{"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15"};

        // The steps are not uniform, so an index cannot be turned into a count by arithmetic.
        // Index 3 is 16, not 4.
        numeroScattiTapparellaRadio = new String[]{"1","4","8","16","32"};
        //MPOSTAZIONE TEMPI RESET ALLARMI DOPO RESET CICLI TAPPARELLA

        tempiResetTapparella = new String[]{"2 secondi","4 secondi","6 secondi","8 secondi","10 secondi","12 secondi","14 secondi","16 secondi","18 secondi","20 secondi","22 secondi","24 secondi","26 secondi","28 secondi","30 secondi"};

        // The steps are not uniform: index 2 is 5 seconds and index 3 is 8.
        tempiResetTapparellaRadio = new String[]{"1 secondi","3 secondi","5 secondi","8 secondi"};

        autoesclusione = new String[]{"1 allarme","2 allarmi","3 allarmi","4 allarmi","5 allarmi","6 allarmi","7 allarmi","8 allarmi","9 allarmi","10 allarmi","11 allarmi","12 allarmi","13 allarmi","14 allarmi","15 allarmi"};
        //Tempi Area
        tempiAree = new String[]{"5 s","10 s","15 s","20 s","25 s","30 s","40 s","50 s","60 s","70 s","80 s","90 s","100 s","110 s","2 min","3 min","4 min","5 min","6 min","7 min","8 min","9 min","10 min","12 min","15 min","18 min","20 min","25 min","30 min","40 min"};


        //Preavviso sirena
        tempiPreavviso = new String[]{"4 min","5 min","6 min","7 min","8 min","9 min","10 min","12 min","15 min","18 min","20 min","25 min","30 min","40 min"};

        //Ritardo sirena
        tempiRitardo = new String[]{"IMMEDIATO","5 secondi", "10 secondi", "15 secondi", "20 secondi", "25 secondi", "30 secondi", "35 secondi", "40 secondi", "45 secondi", "50 secondi", "55 secondi", "60 secondi", "65 secondi", "70 secondi", "75 secondi", "80 secondi", "85 secondi", "90 secondi", "95 secondi", "100 secondi", "105 secondi", "110 secondi", "115 secondi", "120 secondi"};

        //Anti-sabotaggio
        tempiCentrale = new String[]{"1 secondi","2 secondi","3 secondi","4 secondi","5 secondi","6 secondi","7 secondi","8 secondi","9 secondi","10 secondi"};

        //Tempo uscita
        tempiRitardoUscita = new String[]{"0 secondi","10 secondi","20 secondi","30 secondi","40 secondi","50 secondi","60 secondi"};

        // The units change across the list, from fractions of a second up to hours.
        tempiAttivazione = new String[]{"0,2 secondi","0,4 secondi","0,6 secondi","0,8 secondi","1 secondi","2 secondi","3 secondi","5 secondi","10 secondi","15 secondi","20 secondi","30 secondi","40 secondi","50 secondi","1 minuto","2 minuti","3 minuti","5 minuti","10 minuti","15 minuti","20 minuti","30 minuti","40 minuti","50 minuti","1 ora","2 ore","3 ore","4 ore","8 ore","12 ore"};


        //Eventi
        eventi = new String[]{
                "Allarme aree", "Allarme ingressi","Allarme periferiche", "Memoria allarme aree", "Memoria allarme ingressi", "Memoria allarme periferiche",
                "Resete allarme aree", "Anomalia aree", "Anomalia periferiche", "Guasto aree", "Guasto periferiche",
                "Test guasto aree", "Test guasto periferiche","Memoria guasto aree", "Memoria guasto periferiche",
                "Apertura aree", "Apertura ingressi", "Apertura periferiche",  "Inserimento aree",
                "Disinserimento aree", "Inserimento ingressi", "Login aree", "Login utente", "Logout aree","Logout utente",  "Soccorso", "Comando manuale",
                "Tempo di entrata in corso", "Tempo di uscita in corso", "Esclusione aree", "Esclusione ingressi", "Esclusione periferiche", "Eventi di servizio",
                "Stato veltaro", "Preallarme rapina aree", "Rapina aree", "Reset rapina aree", "Guasto veltaro",
                "Memoria guasto veltaro",  "Sirena notte", "Timer"
        };

        tipoUtente = new String[]{"BASE", "PROPRIETARIO", "INSTALLATORE"};
        tipoTimer = new String[]{"Timer", "Fascia oraria di inserimento", "Fascia oraria di disinserimento", "Fascia oraria di inibizione codici"};
        // This is the same list as tipoTimer without its fourth entry.
        tipoTimer1 = new String[]{"Timer", "Fascia oraria di inserimento", "Fascia oraria di disinserimento"};
        tipoProgrammazioneTimer = new String[]{"Quotidiano", "Settimanale", "Mensile", "Annuale"};
        // This is the same list as tipoProgrammazioneTimer with "Data Fissa" added at the end.
        tipoProgrammazioneTimer1 = new String[]{"Quotidiano", "Settimanale", "Mensile", "Annuale", "Data Fissa"};

        azioniTimer = new String[]{"Inserimento aree", "Disinserimento aree", "Comando a uscita", "Esclusione ingresso", "Reinclusione ingresso", "Esclusione ingresso di servizio", "Reinclusione ingresso di servizio",
                "Abilitazione installatore", "Disabilitazione installatore", "Abilitazione modalità test", "Disabilitazione modalità test", "Riavvia centrale", "Cancella storico eventi", "Mostra avviso su tastiere"};

        abilitazioneRadioForzata = new boolean[6];
        acquisizioniRadioEffettuate = new boolean[6];
        // The loop is bounded by abilitazioneRadioForzata only, so both arrays must keep the same
        // length. Java already starts boolean arrays at false.
        for (int i = 0; i < abilitazioneRadioForzata.length; i++) {
            abilitazioneRadioForzata[i] = false;
            acquisizioniRadioEffettuate[i] = false;
        }

        confCaricata = false;
        // The version and the default flag are stored before inizializzaSettori and inizializza
        // run, so anything read there sees the passed values.
        setVersioneCentrale(versioneCentralePassata);
        setApplicaDefault(Default);
        inizializzaSettori();
        inizializza();
    }

    public void setVersioneCentrale(int nuovaVersione)
    {
        this.versioneCentrale = nuovaVersione;
    }

    public int getVersioneCentrale(){
        return versioneCentrale;
    }

    public void setApplicaDefault(boolean stato)
    {
        this.applicaDefalut = stato;
    }

    //DECIFRA VERSIONE CENTRALE
    public int decifraVersioneCentrale(String programmazioneLetta)
    {
        int versione = 0;

        // A null argument throws NullPointerException here. The stripping runs before the "HW"
        // test and the fixed-position reads, so those positions never count line breaks or '#'.
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");

        // "HW" may appear anywhere in the text, not at a fixed position.
        if(programmazioneLetta.contains("HW"))
        {
            // carattere 7: presenza veltaro, carattere 9: tipo centrale
            String flags = "";
            // Indexes count from zero on the string left after the CR, LF and '#' removal, so this
            // reads its eighth character. The cleaned text needs at least ten characters, or
            // substring throws StringIndexOutOfBoundsException; finding "HW" does not ensure that
            // length.
            flags = programmazioneLetta.substring(7,8);

            if(flags.equalsIgnoreCase("1"))System.out.println("VELTARO: A BORDO");
            else System.out.println("VELTARO: NON A BORDO");

            // The code maps '1' to 0, '2' to 1 and '3' to 2. For example, a cleaned string whose
            // tenth character is '2' returns 1.
            flags = programmazioneLetta.substring(9,10);
            if(flags.equalsIgnoreCase("1"))
            {
                versione = 0;
                System.out.println("CENTRALE: KAPPA48");
            }
            else if(flags.equalsIgnoreCase("2"))
            {
                versione = 1;
                System.out.println("CENTRALE: KAPPA96");
            }
            else if(flags.equalsIgnoreCase("3"))
            {
                versione = 2;
                System.out.println("CENTRALE: KAPPA240");
            }
            else
            {
                // Any other character gives 0, the same result as '1', so callers cannot tell a
                // bad read from a K48 answer.
                System.out.println("!!!! PROBLEMA NELLA LETTURA DEL TIPO CENTRALE. IMPOSTATA K48 !!!!");
                System.out.println("!!!! " + flags+ " !!!!");
                versione = 0;
            }
        }
        else
        {
            // Without "HW" the method also returns 0, so the result is 0 both for a real K48 and
            // for unreadable input.
            System.out.println("!!!! PROBLEMA NELLA LETTURA DELLA VERSIONE CENTRALE. IMPOSTATA K48 !!!!");
            System.out.println("!!!! " + programmazioneLetta + " !!!!");
            versione = 0;
        }
        return versione;
    }



}
