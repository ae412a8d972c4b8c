package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiUscita;
import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * All instance fields are non-transient, so the private helper and map are serialized with the
 * panel data.
 */
public class GlobalConfigurationPRE30 implements Serializable {

    // referenze ai dati
    public datiCentrale centrale;
    /**
     * Indexed by area number alongside getAreeAssociate() and getAreeAttivazioneUscita(), and read
     * up to centrale.getNumeroAree().
     */
    public datiAree aree[];
    /**
     * Looked up by getModalitaDiAttivazione(); only the substring of each label matters for the
     * mode digits.
     */
    public String[] modalitaUscita;
    /**
     * Looked up by getTipoEvento(); each label must equal one of the event strings tested in
     * programmaFunzionamentoUscite, ignoring case.
     */
    public String[] eventi;

    /**
     * Must be non-null before programmaFunzionamentoUscite is called, because every padding and
     * conversion step goes through it.
     */
    private Utili utility;
    /**
     * Raw map from output index to file type. It is private and written only by
     * programmaFunzionamentoUscite, one entry per index, and must be non-null before that call.
     */
    private LinkedHashMap tipoUscite;

    /**
     * Costruisce la stringa di comando di un'uscita a partire dall'evento, dalla modalita di
     * attivazione, dai tempi, dalla logica e dalle aree o periferiche associate.
     * Registra inoltre in tipoUscite il tipo su file associato all'indice dell'uscita.
     */
    public String programmaFunzionamentoUscite(datiUscita uscitaPassata, int indice) {
        // The result is built left to right as: fixed header digits, a mask string converted as a
        // whole, the bytes 5 to 8 part, and the converted name. Each part's position depends on
        // the exact length of everything before it.
        String comando = "";
        String variabile = "";//stringa di appoggio
        //parte dell'eventoAree
        if (uscitaPassata.getEventoAree()) {
            // The first digit is the event-areas flag and the second the manual-activation flag.
            comando += "1";
        } else {
            comando += "0";
        }
        // parte dell'attivazione manuale
        if (uscitaPassata.getAttivazioneManuale()) {
            comando += "1";
        } else {
            comando += "0";
        }

        // -----------------BYTE FUNZIONAMENTO-----------------
        int tipo;
        tipo = uscitaPassata.getTipoEvento();
        // tipoEvento indexes eventi directly, so it must lie between 0 and eventi.length - 1. The
        // label found there, not the index, picks the branch below, so the labels in eventi must
        // match these strings exactly apart from letter case, spaces included.
        String eventoNome = eventi[tipo].toUpperCase();

        //tipoSufile associa il tipo di sufile a ciascun tipo di evento
        int tipoSufile = 0;

        String parametri = "";

        String funz = "";

        // per ciascun evento: codice di funzionamento (5 bit), parametri (7 bit) e tipo su file
        if (eventoNome.equalsIgnoreCase("ALLARME AREE")) {
            funz = "00001";
            // Digit 0 comes from selection 4, digit 1 from 3 and digit 2 from 16. Digit 3 is
            // always 0, and the last three digits come from selections 2, 1 and 0. Example: only
            // selection 0 on gives "0000001"; selections 4 and 0 on give "1000001".
            boolean[] sorgenteMask = new boolean[7];
            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[3];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[16];
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }

            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 1;
        } else if (eventoNome.equalsIgnoreCase("ALLARME INGRESSI")) {
            funz = "00001";
            // Same function code and file type as alarm on areas, but only the last three digits
            // (selections 2, 1, 0) can be set. The first four are always 0.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 1;
        } else if (eventoNome.equalsIgnoreCase("ALLARME PERIFERICHE")) {
            funz = "00001";
            // The peripheral variant keeps only the first three digits (selections 4, 3, 16). The
            // last four are always 0.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[3];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[16];
            sorgenteMask[3] = false;
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;
            sorgenteMask[6] = false;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 1;
        } else if (eventoNome.equalsIgnoreCase("MEMORIA ALLARME AREE")) {
            // Memory events reuse the parameter layouts of the matching alarm events. Only the
            // function code "10110" and file type 22 differ.
            funz = "10110";

            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[3];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[16];
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);

            tipoSufile = 22;

        } else if (eventoNome.equalsIgnoreCase("MEMORIA ALLARME INGRESSI")) {
            funz = "10110";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 22;

        } else if (eventoNome.equalsIgnoreCase("MEMORIA ALLARME PERIFERICHE")) {
            funz = "10110";

            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[3];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[16];
            sorgenteMask[3] = false;
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;
            sorgenteMask[6] = false;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 22;

        } else if (eventoNome.equalsIgnoreCase("RESET ALLARME AREE")) {
            // Reset alarm areas produces the same function code, parameters and file type as alarm
            // areas.
            funz = "00001";
            boolean[] sorgenteMask = new boolean[7];
            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[3];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[16];
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);

            tipoSufile = 1;

        } else if (eventoNome.equalsIgnoreCase("ANOMALIA AREE")) {
            funz = "01000";
            // Anomalia, guasto, test guasto and memoria guasto, for areas and peripherals alike,
            // all fill digits 1 to 6 from selections 10 down to 5, with digit 0 always 0. Only the
            // function code and file type tell them apart.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];
            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 8;
        } else if (eventoNome.equalsIgnoreCase("ANOMALIA PERIFERICHE")) {
            funz = "01000";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 8;
        } else if (eventoNome.equalsIgnoreCase("GUASTO AREE")) {
            funz = "00010";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }

            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 2;
        } else if (eventoNome.equalsIgnoreCase("GUASTO PERIFERICHE")) {
            funz = "00010";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 2;
        } else if (eventoNome.equalsIgnoreCase("TEST GUASTO AREE")) {
            funz = "00011";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 3;
        } else if (eventoNome.equalsIgnoreCase("TEST GUASTO PERIFERICHE")) {
            funz = "00011";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 3;
        } else if (eventoNome.equalsIgnoreCase("MEMORIA GUASTO AREE")) {
            funz = "10111";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 23;
        } else if (eventoNome.equalsIgnoreCase("MEMORIA GUASTO PERIFERICHE")) {
            funz = "10111";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 23;
        } else if (eventoNome.equalsIgnoreCase("APERTURA AREE")) {
            funz = "00110";
            // Only digit 0 (selection 4) and the last three digits (selections 2, 1, 0) can be set
            // here. Esclusione aree uses the same layout.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 6;

        } else if (eventoNome.equalsIgnoreCase("APERTURA INGRESSI")) {
            funz = "00110";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }

            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 6;

        } else if (eventoNome.equalsIgnoreCase("APERTURA PERIFERICHE")) {
            funz = "00110";
            // Only digit 0, from selection 4, can be set. Esclusione periferiche uses the same
            // layout.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;
            sorgenteMask[6] = false;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }

            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 6;

        } else if (eventoNome.equalsIgnoreCase("INSERIMENTO AREE")) {
            funz = "01100";

            // Inserimento and disinserimento write "1111111" whatever the selections are. Both
            // share function code "01100" and file type 12.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = true;
            sorgenteMask[1] = true;
            sorgenteMask[2] = true;
            sorgenteMask[3] = true;
            sorgenteMask[4] = true;
            sorgenteMask[5] = true;
            sorgenteMask[6] = true;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }

            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 12;

        } else if (eventoNome.equalsIgnoreCase("DISINSERIMENTO AREE")) {
            funz = "01100";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = true;
            sorgenteMask[1] = true;
            sorgenteMask[2] = true;
            sorgenteMask[3] = true;
            sorgenteMask[4] = true;
            sorgenteMask[5] = true;
            sorgenteMask[6] = true;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }

            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 12;
        } else if (eventoNome.equalsIgnoreCase("INSERIMENTO INGRESSI")) {
            funz = "01100";
            boolean[] sorgenteMask = new boolean[7];
            sorgenteMask[0] = true;
            sorgenteMask[1] = true;
            sorgenteMask[2] = true;
            sorgenteMask[3] = true;
            sorgenteMask[4] = true;
            sorgenteMask[5] = true;
            sorgenteMask[6] = true;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 12;
        } else if (eventoNome.equalsIgnoreCase("LOGIN AREE")) {
            funz = "10011";
            // Login and logout, for areas and users, share one layout and code: the last three
            // digits come from selections 19, 18 and 17.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[19];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[18];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[17];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 19;
        } else if (eventoNome.equalsIgnoreCase("LOGIN UTENTE")) {
            funz = "10011";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[19];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[18];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[17];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 19;
        } else if (eventoNome.equalsIgnoreCase("LOGOUT AREE")) {
            funz = "10011";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[19];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[18];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[17];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 19;

        } else if (eventoNome.equalsIgnoreCase("LOGOUT UTENTE")) {
            funz = "10011";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[19];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[18];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[17];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 19;
        } else if (eventoNome.equalsIgnoreCase("SOCCORSO")) {
            funz = "10101";
            // Soccorso always writes "1000001", independent of the selections.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = true;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;
            sorgenteMask[6] = true;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 21;
        } else if (eventoNome.equalsIgnoreCase("TEMPO DI ENTRATA IN CORSO")) {
            funz = "01101";
            //parametri sempre a 0
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;
            sorgenteMask[6] = false;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 13;
        } else if (eventoNome.equalsIgnoreCase("TEMPO DI USCITA IN CORSO")) {
            funz = "01110";
            //parametri sempre a 0
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;
            sorgenteMask[6] = false;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 14;

        } else if (eventoNome.equalsIgnoreCase("PREALLARME RAPINA AREE")) {
            // The robbery events write fixed parameter strings, not taken from the selections.
            // Rapina and reset rapina produce identical output.
            funz = "10001";
            parametri += "0010110";
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 17;
        } else if (eventoNome.equalsIgnoreCase("RAPINA AREE")) {
            funz = "10001";
            parametri += "1000011";
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 17;
        } else if (eventoNome.equalsIgnoreCase("RESET RAPINA AREE")) {
            funz = "10001";
            parametri += "1000011";
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 17;

        } else if (eventoNome.equalsIgnoreCase("ESCLUSIONE AREE")) {
            funz = "01010";

            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 10;

        } else if (eventoNome.equalsIgnoreCase("ESCLUSIONE INGRESSI")) {
            funz = "01010";

            boolean[] sorgenteMask = new boolean[7];
            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 10;

        } else if (eventoNome.equalsIgnoreCase("ESCLUSIONE PERIFERICHE")) {
            funz = "01010";

            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;
            sorgenteMask[6] = false;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 10;

        } else if (eventoNome.equalsIgnoreCase("EVENTI DI SERVIZIO")) {
            funz = "01111";

            // The selections are not taken in index order: 22, 23, 24 and 25 fill digits 2 to 5,
            // and 21 goes last.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[22];//tc porta aperta
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[23];//pan
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[24];//incendio
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[25];//medico
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[21];//tecnico

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 10;

        } else if (eventoNome.equalsIgnoreCase("STATO VELTARO")) {
            funz = "10010";

            // Digit 0 comes from selection 33. Digits 4, 5 and 6 come from selections 28, 44 and
            // 29, in that order.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[33];
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[28];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[44];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[29];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 18;
        } else if (eventoNome.equalsIgnoreCase("GUASTO VELTARO")) {
            funz = "00101";
            // Digits 0 to 3 come from selections 34 to 37. Digits 4 and 5 are always 0, and digit
            // 6 is on if either 39 or 40 is on.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[34];
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[35];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[36];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[37];
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;

            //ultimo bit attivo se almeno una delle due selezioni e' attiva
            boolean almenoUno = (uscitaPassata.getSelezioneMaskCorrente()[39]
                    || uscitaPassata.getSelezioneMaskCorrente()[40]);
            sorgenteMask[6] = almenoUno;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 5;
        } else if (eventoNome.equalsIgnoreCase("MEMORIA GUASTO VELTARO")) {
            funz = "11011";

            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[34];
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[35];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[36];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[37];
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;

            //ultimo bit attivo se almeno una delle due selezioni e' attiva
            boolean almenoUno = (uscitaPassata.getSelezioneMaskCorrente()[39]
                    || uscitaPassata.getSelezioneMaskCorrente()[40]);
            sorgenteMask[6] = almenoUno;
            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 27;
        } else if (eventoNome.equalsIgnoreCase("COMANDO MANUALE")) {
            funz = "11000";
            // Manual command sets all seven digits, giving "1111111".
            boolean[] sorgenteMask = new boolean[7];

            boolean sorgentetutte = true;
            sorgenteMask[0] = sorgentetutte;
            sorgenteMask[1] = sorgentetutte;
            sorgenteMask[2] = sorgentetutte;
            sorgenteMask[3] = sorgentetutte;
            sorgenteMask[4] = sorgentetutte;
            sorgenteMask[5] = sorgentetutte;
            sorgenteMask[6] = sorgentetutte;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 24;
        } else if (eventoNome.equalsIgnoreCase("SIRENA NOTTE")) {
            funz = "11101";
            // Sirena notte writes fixed parameters "0000001" and also gets a second area field
            // below.
            parametri = parametri + "0000001";
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 29;
        } else if (eventoNome.equalsIgnoreCase("TIMER")) {
            // Selections 41 and 42 give one digit each and 43 gives two ("01" or "00"), followed
            // by "000", so the field still has seven digits. With 41 and 43 on the result is
            // "1001000".
            funz = "10000";

            //solo 3 bit dipendono dal comando espresso
            if (uscitaPassata.getSelezioneMaskCorrente()[41]) {
                parametri = parametri + "1";
            } else {
                parametri = parametri + "0";
            }
            if (uscitaPassata.getSelezioneMaskCorrente()[42]) {
                parametri = parametri + "1";
            } else {
                parametri = parametri + "0";
            }
            if (uscitaPassata.getSelezioneMaskCorrente()[43]) {
                parametri = parametri + "01";
            } else {
                parametri = parametri + "00";
            }
            parametri = parametri + "000";
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 16;
        } else {
            //evento non riconosciuto: funzionamento e parametri a zero
            System.err.println("Evento non riconosciuto e settato a zero " + eventoNome);
            // An unrecognised label does not stop the build: function and parameters become zeros
            // and the file type stays 0.
            funz = "00000";
            parametri = "0000000";
        }

        //Se lo stato è "False" metto la parte relativa a FUNZ a 00000
        if (uscitaPassata.getStato() == false) {
            funz = "00000";
        }

        // The key is the autoboxed indice. Calling again for the same index overwrites the stored
        // type, but the LinkedHashMap keeps that key in its original insertion position. An
        // unrecognised event stores 0.
        tipoUscite.put(indice, tipoSufile);

        comando += funz;

//byte di polarità
        if (uscitaPassata.getPolarita() == 0) {
            // Polarity 0 writes "0"; any other value, negatives included, writes "1".
            comando += "0";
        } else {
            comando += "1";
        }

//byte di fase
        if (uscitaPassata.getInizioEvento() == true) {
            // The phase digit is the inverse of the flag: inizioEvento true writes "0" and false
            // writes "1".
            comando += "0";
        } else if (uscitaPassata.getInizioEvento() == false) {
            comando += "1";
        }

        //aggiunge il byte dei parametri
        comando = comando + parametri;

        //modalità di uscita
        String modoUscita = (modalitaUscita[uscitaPassata.getModalitaDiAttivazione()]).toUpperCase();

        // The mode is found by substring match on the label at
        // modalitaUscita[getModalitaDiAttivazione()], tested in this order with the first match
        // winning. That index must be within the array. A label matching none falls back to "000",
        // the same as impulsiva fissa.
        if (modoUscita.contains("IMPULSIVA FISSA")) {
            comando = comando + "000";
        } else if (modoUscita.contains("IMPULSIVA INTERROMPIBILE")) {
            comando = comando + "001";
        } else if (modoUscita.contains("DOPPIO IMPULSO")) {
            comando = comando + "010";
        } else if (modoUscita.contains("SEGUE LA CONDIZIONE")) {
            comando = comando + "011";
        } else if (modoUscita.contains("LAMPEGGIO")) {
            comando = comando + "100";
        } else {
            //default
            System.err.println("Modalita attivazione uscita non riconosciuta e settata su impulsiva fissa");
            comando = comando + "000";
        }

        //byte di tempo di attivazione modalita impulsiva (5 bit).
        variabile = Integer.toBinaryString(uscitaPassata.getTempoDiAttivazione() + 1);
        // The field holds the activation time plus one, in binary. A time of 0 gives "1" and a
        // time of 4 gives "101" before padSinistra to width 5. Five digits hold times only up to
        // 30: 30 + 1 = 31 is "11111", but 31 + 1 = 32 is already "100000".
        variabile = utility.padSinistra(variabile, 5, '0');
        comando = comando + variabile;

//byte di logiche modulo logica
        comando = comando + uscitaPassata.getLogica();

//byte di logiche (1 bit di polarità ingresso logica)
        comando = comando + "0";

//byte di tempo di ritardo (3 bit)
        variabile = Integer.toBinaryString(uscitaPassata.getTempoDiRitardo());
        // The delay is written in binary and brought to three digits, which covers delays 0 to 7;
        // a delay of 5 is "101".
        variabile = utility.padSinistra(variabile, 3, '0');
        comando = comando + variabile;

        //byte di conteggio allarmi
        int conteggioall = uscitaPassata.getConteggioallarmi();
        // The alarm count goes through a fixed table, not its binary value: 0 gives "100", 1 gives
        // "101", 2 gives "001", 3 gives "010" and 4 gives "000". Any other count appends nothing,
        // so the string handed to convertiMask below is three characters shorter than for counts 0
        // to 4.
        if (conteggioall == 0) {
            comando = comando + "100";
        } else if (conteggioall == 1) {
            comando = comando + "101";
        } else if (conteggioall == 2) {
            comando = comando + "001";
        } else if (conteggioall == 3) {
            comando = comando + "010";
        } else if (conteggioall == 4) {
            comando = comando + "000";
        }
        // Every field so far is joined into one string of digits and converted in a single step,
        // so the append order is the order convertiMask sees. That order is: event-areas flag (1),
        // manual flag (1), function code (5), polarity (1), phase (1), parameters (7), mode (3),
        // activation time (5), logica, input polarity "0" (1), delay (3) and alarm count (3). With
        // a one-character logica that is 1+1+5+1+1+7+3+5+1+1+3+3 = 32 characters. logica is
        // appended as returned, with no length check, so its length moves every later field.
        comando=utility.convertiMask(comando);
        
        System.out.println("Evento Guida " + uscitaPassata.getEventoGuida().toUpperCase());

        //byte da 5 a 8: dipendono dall'evento guida, tranne che per guasto e memoria guasto veltaro
        if (!eventoNome.equalsIgnoreCase("GUASTO VELTARO")
                && !eventoNome.equalsIgnoreCase("MEMORIA GUASTO VELTARO")) {
        // Guasto veltaro and memoria guasto veltaro never reach this block: their bytes
        // 5 to 8 come from communicator selections in the else branch below, whatever the lead
        // event is. Each branch here aims at the same slot: two 4-character fields, four
        // 2-character fields, or eight zeros.
        if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("AREE")) {
            //byte di associazione aree (2 byte)
            String associazioneAree = "";
            boolean[] areeServizioAssociate = uscitaPassata.getAreeAssociate();
            // An area sets its digit only if it is associated with this output and
            // aree[j].getStatus() is true. The loop runs to centrale.getNumeroAree(), so
            // getAreeAssociate() and aree need at least that many entries, or an
            // ArrayIndexOutOfBoundsException is thrown. Area 0 is the leftmost digit before
            // padDestra.
            for (int j = 0; j < centrale.getNumeroAree(); j++) {
                if (areeServizioAssociate[j] && aree[j].getStatus()) {
                    associazioneAree = associazioneAree + "1";
                } else {
                    associazioneAree = associazioneAree + "0";
                }
            }

            //completo a 16 zeri (per avere a disposizioni 4 numeri byte/bit
            associazioneAree = utility.padDestra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);
            associazioneAree = utility.convertiMask(associazioneAree);
            associazioneAree=utility.padSinistra(associazioneAree, 4, '0');

            // Only sirena notte reads getAreeAttivazioneUscita(). That array is subject to the
            // same length and getStatus() rules, and its field follows the associated-area field.
            if (eventoNome.equalsIgnoreCase("SIRENA NOTTE")) {
                String associazioneAreeAttivazione = "";
                boolean[] areeAttivazioneAssociate = uscitaPassata.getAreeAttivazioneUscita();
                for (int j = 0; j < centrale.getNumeroAree(); j++) {
                    if (areeAttivazioneAssociate[j] && aree[j].getStatus()) {
                        associazioneAreeAttivazione = associazioneAreeAttivazione + "1";
                    } else {
                        associazioneAreeAttivazione = associazioneAreeAttivazione + "0";
                    }
                }
                //completo a 16 zeri (per avere a disposizioni 4 numeri byte/bit
                associazioneAreeAttivazione = utility.padDestra(associazioneAreeAttivazione, 16, '0');
                associazioneAreeAttivazione = utility.invertiStringa(associazioneAreeAttivazione);
                associazioneAreeAttivazione = utility.convertiMask(associazioneAreeAttivazione);
                associazioneAreeAttivazione=utility.padSinistra(associazioneAreeAttivazione, 4, '0');
                comando = comando + associazioneAree + associazioneAreeAttivazione;
            } //byte di aree di attivazione uscita (2 byte) per il TIMER
            else if (eventoNome.equalsIgnoreCase("TIMER") && !uscitaPassata.getSelezioneMaskCorrente()[43]) {

                // The timer writes a second area field only while selection 43 is off. With 43 on
                // it falls to the else branch and gets "0000".
                String associazioneAreeAttivazione = "";
                boolean[] areeAttivazioneAssociate = uscitaPassata.getAreeAssociate();
                for (int j = 0; j < centrale.getNumeroAree(); j++) {
                    if (areeAttivazioneAssociate[j] && aree[j].getStatus()) {
                        associazioneAreeAttivazione = associazioneAreeAttivazione + "1";
                    } else {
                        associazioneAreeAttivazione = associazioneAreeAttivazione + "0";
                    }

                }
                //completo a 16 zeri (per avere a disposizioni 4 numeri byte/bit
                associazioneAreeAttivazione = utility.padDestra(associazioneAreeAttivazione, 16, '0');
                associazioneAreeAttivazione = utility.invertiStringa(associazioneAreeAttivazione);
                associazioneAreeAttivazione = utility.convertiMask(associazioneAreeAttivazione);
                associazioneAreeAttivazione=utility.padSinistra(associazioneAreeAttivazione, 4, '0');
                comando = comando + associazioneAree + associazioneAreeAttivazione;

            } else {
                // Every other event under the areas lead gets "0000" as its second 4-character
                // field.
                comando = comando + associazioneAree + "0000";
            }

        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("PERIFERICHE")) {
            // getByte5 to getByte8 are each converted on their own and padded to two characters,
            // in the order 5, 6, 7, 8. The ingressi, group, utenti and soccorso branches do
            // exactly the same.
            variabile = uscitaPassata.getByte5();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte6();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte7();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte8();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;
        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("INGRESSI")) {
            variabile = uscitaPassata.getByte5();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte6();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte7();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte8();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("GRUPPIDIINGRESSI")) {
            variabile = uscitaPassata.getByte5();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte6();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte7();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte8();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("GRUPPIDIPERIFERICHE")) {
            variabile = uscitaPassata.getByte5();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte6();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte7();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte8();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;
        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("QUALSIASIPERIFERICA")) {
            //tutti i bit a 1
            variabile = "1111111111111111";
            // Any peripheral or any input sets all 16 digits. Unlike the other branches, the
            // converted value is not passed through padSinistra before the "0000" filler.
            variabile=utility.convertiMask(variabile) ;
            System.out.println("VARIABILE CONVERTITA "  +variabile);
            comando += variabile + "0000";
        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("QUALSIASIINGRESSO")) {
            //tutti i bit a 1
            variabile = "1111111111111111";
            variabile=utility.convertiMask(variabile);
             System.out.println("VARIABILE CONVERTITA "  +variabile);
            comando = comando + variabile + "0000";
        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("UTENTI")) {
            variabile = uscitaPassata.getByte5();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte6();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte7();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte8();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("SOCCORSO")) {
            variabile = uscitaPassata.getByte5();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte6();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte7();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte8();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;
        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("TEMPO")) {
            //gruppi di funzionamento (2 byte)
            String associazioneGruppi = "";
            // Groups are read up to the number of areas, so getGruppiAssociati() needs at least
            // centrale.getNumeroAree() entries. Unlike the area fields, no area status is checked.
            boolean[] gruppiAssociati = uscitaPassata.getGruppiAssociati();
            for (int j = 0; j < centrale.getNumeroAree(); j++) {
                if (gruppiAssociati[j]) {
                    associazioneGruppi = associazioneGruppi + "1";
                } else {
                    associazioneGruppi = associazioneGruppi + "0";
                }

            }
            //completo a 16 zeri (per avere a disposizioni 4 numeri byte/bit
            associazioneGruppi = utility.padDestra(associazioneGruppi, 16, '0');
            associazioneGruppi = utility.invertiStringa(associazioneGruppi);
            associazioneGruppi = utility.convertiMask(associazioneGruppi);
            associazioneGruppi = utility.padSinistra(associazioneGruppi, 4, '0');
            comando = comando + associazioneGruppi + "0000";
        } else {
            // An unrecognised lead event writes eight zeros for bytes 5 to 8 and reads no area or
            // byte data.
            System.out.println("Errore nel settaggio dell'evento guida. I byte da 5 a 8 verranno azzerati!");
            comando = comando + "00000000";
        }
        } else {
            // byte da 5 a 8 per guasto o memoria guasto veltaro
            boolean bit7 = (uscitaPassata.getSelezioneMaskCorrente()[34]
                    || uscitaPassata.getSelezioneMaskCorrente()[35]
                    || uscitaPassata.getSelezioneMaskCorrente()[36]
                    || uscitaPassata.getSelezioneMaskCorrente()[37]
                    || uscitaPassata.getSelezioneMaskCorrente()[40]);

            // bit7 is on when any of selections 34, 35, 36, 37 or 40 is on. bit6 is on when 37 or
            // 39 is on, so selection 37 alone sets both.
            boolean bit6 = (uscitaPassata.getSelezioneMaskCorrente()[37]
                    || uscitaPassata.getSelezioneMaskCorrente()[39]);

            String valoreBit6="0";
            if(bit6) valoreBit6= "1";
            
            String valoreBit7="0";
            if(bit7) valoreBit7= "1";

        // The eight digits are bit7, bit6 and six zeros, so only the first two positions can vary;
        // with both on the string is "11000000". After conversion and padding to two characters,
        // "000000" completes bytes 5 to 8.
        variabile = valoreBit7 + valoreBit6 + "000000";
        variabile = utility.convertiMask(variabile);
        variabile = utility.padSinistra(variabile, 2, '0');
        comando = comando + variabile + "000000";

    } //byte nome 
        // The name goes through padStringa to 16, then convertiStringa, then padDestra to 32. The
        // 32-character width therefore applies to the converted text, not to the raw name.
        String testo = uscitaPassata.getNome();
        testo = utility.padStringa(testo, 16);
        testo = utility.convertiStringa(testo);
        testo = utility.padDestra(testo, 32, '0');
        comando += testo;
        return comando;
    }
}
