package applicazione;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniRadio;
import zaldeNor.datiUscita;
import zaldeNor.datiUtente;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds the expansions and users that output programming refers to by index, and decodes output
 * programming strings against them.
 */
public class GlobalConfiguration implements Serializable {

    /**
     * Default output types, keyed by output index, used only when byte 0 holds type 0. Each
     * value's toString must parse as an int.
     */
    private LinkedHashMap tipoUsciteDaFile;

    //Dati Espansioni
    public datiEspansioniIngressi[] espansioniIngressi; //le espansioni sono memorizzate direttamente dall'ID
    public datiEspansioniRadio[] espansioniRadio;
    //Dati Utenti
    public datiUtente[] utentiChiave;
    public datiUtente[] utentiTastiera;

    private Utili utility;

    /**
     * Selects the flat numbering of inputs and groups (everything in espansioniIngressi, 8 inputs
     * per expansion) instead of the range-based one.
     */
    private boolean versionePre30;

    /**
     * Decodes one output's programming string into uscitaCorrente. After removing CR, LF and '#'
     * it needs at least 16 hex digits, read as byte pairs 0–3 and then "byte 5" to "byte 8" at
     * characters 8–16. A shorter string throws StringIndexOutOfBoundsException and a non-hex pair
     * throws NumberFormatException, both after some setters have already run. utility must be set.
     */
    public void caricaFunzionamentoUscite(String programmazioneLetta, datiUscita uscitaCorrente, int indice) {
        String programmazione = programmazioneLetta;
        programmazione = programmazione.replace("\r", "");
        programmazione = programmazione.replace("\n", "");
        programmazione = programmazione.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE " + programmazione);
        //leggo i 2 byte 0 e 1 ed in particolare il byte 0 che contiene l'evento dell'uscita

        String temp = programmazione.substring(0, 2);
        // Turns a hex pair into an 8-character binary string, most significant bit first, so
        // charAt(0) is bit 7. toBinaryString drops leading zeros, hence the padding: "05" -> "101"
        // -> "00000101"; "A5" -> "10100101".
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');
        boolean eventoAree = false;
        if (temp.charAt(0) == '1') {
            //l'uscita in oggetto è riferita allo stato delle aree
            uscitaCorrente.setEventoAree(true);
            eventoAree = true;
            uscitaCorrente.setEventoGuida("AREE");
        } else {
            uscitaCorrente.setEventoAree(false);
        }
        if (temp.charAt(1) == '1') {
            //l'uscita in oggetto è manuale
            uscitaCorrente.setAttivazioneManuale(true);
        } else {
            uscitaCorrente.setAttivazioneManuale(false);
        }
        //ottengo l'informazione sul tipo
        String tipoChar = temp.substring(2, 7);
        int tipo = Integer.parseInt(tipoChar, 2);
        // Type 0 falls back to the default type for this output index from tipoUsciteDaFile. The
        // map is raw and get receives an Integer key, so a map keyed by strings, a missing key or
        // a non-numeric value all end in the catch and leave 0. Stato is set false in every case,
        // even when a fallback type is found and then decoded normally.
        if (tipo == 0) {
            //l'uscita è momentaneamente disabilitata -> applico la configurazione predefinita
            try {
                int tipoUscita = Integer.parseInt(tipoUsciteDaFile.get(indice).toString());
                tipo = tipoUscita;
            } catch (Exception ex) {
                tipo = 0;
            }
            uscitaCorrente.setStato(false); //setto la selezione dell'uscita non abilitata
        }

        if (temp.charAt(7) == '1') {
            //l'uscita in oggetto ha polarita positiva negativa (scambia lo stato propendenre alla configurazione della centrale)
            uscitaCorrente.setPolarita(1);
        } else {
            uscitaCorrente.setPolarita(0);
        }
        //ora la seconda configurazione
        temp = programmazione.substring(2, 4);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');

        boolean inizioEvento = false; //parametro che indica se l'uscita e' riferita all'inizio dell'evento
        // The meaning is inverted here: a 0 in bit 7 of byte 1 means the output follows the start
        // of the event.
        if (temp.charAt(0) == '0') {
            //l'uscita in oggetto è riferita all'inizio dell'evento
            uscitaCorrente.setInizioEvento(true);
            inizioEvento = true;
        } else {
            uscitaCorrente.setInizioEvento(false);
        }

        // The low 7 bits of byte 1, so parametri.charAt(0) is bit 6 and charAt(6) is bit 0. The
        // cases below read individual flags by these positions.
        String parametri = temp.substring(1, 8);
        uscitaCorrente.setParametri(parametri);
        System.out.println("Parametri Uscita: " + parametri);

        /*
         * Definisco la maschera degli eventi che permettente l'attivazione di questa uscita
         * In seguito in base al tipo di evento setto il puntatore della selezione
         */

        //definisco prima tutte le sorgenti poi le seleziono tutte ed infine setto il puntatore della selezione
        boolean[] sorgenteMask = new boolean[uscitaCorrente.getSelezioneMaskCorrente().length];
        for (int i = 0; i < sorgenteMask.length; i++) {
            sorgenteMask[i] = false; //inizializzo la maschera tutta a false -> non faccio intercorrere l'evento finche' non attivo la sorgente relativa
        }

        /*
         * Vettore per la selezione dei radioButton
         * Il primo é quello associato all'evento
         * In base al tipo di evento seleziono id cvorretto radioButton
         */
        int eventoRadioButtonSelezionato = 0;
        int tipoPerifericaRadioButtonSelezionato = -1;
        int utenteTastieraSelezionato = -1;
        int utenteChiaveSelezionato = -1;
        int perifericaListSelezionato = -1;
        int IngressiListSelezionato = -1;
        //tutto in numero di elementi selezionati nel deafault -> no elementi
        int[] selezioni = {eventoRadioButtonSelezionato, tipoPerifericaRadioButtonSelezionato, utenteTastieraSelezionato, utenteChiaveSelezionato, perifericaListSelezionato, IngressiListSelezionato, 4, 0};

        /*
         * Variabile di creazione dell'elenco degli elementi selezionati
         */
        LinkedHashMap selezioniTrovate = new LinkedHashMap();

        //In base al tipo di evento vado a selezionare la variaile maschera corretta e a settare lo stato della maschera ad TRUE
        switch (tipo) {
            // Reached only when the fallback above also gave 0: the output stays disabled with
            // source 0 set and internal type 1.
            case 0:
                System.out.println("USCITA NULLA");
                uscitaCorrente.setStato(false);
                sorgenteMask[0] = true;
                tipo = 1;
                break;

            case 1:
                //selezione numero allarmi
                if (parametri.charAt(0) == '1') {
                    //allarme
                    sorgenteMask[4] = true;
                }
                if (parametri.charAt(1) == '1') {
                    //manomissione
                    sorgenteMask[3] = true;
                }
                if (parametri.charAt(2) == '1') {
                    //antincendio
                    sorgenteMask[16] = true;
                }
                if (parametri.charAt(3) == '1') {
                    //sabotaggio
                    sorgenteMask[45] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //guasto
                    sorgenteMask[2] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //batteria
                    sorgenteMask[1] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //rete
                    sorgenteMask[0] = true;
                }

                // For area events no selection guide is set. The start-of-event flag alone picks
                // the internal type.
                if (eventoAree) {
                    if (!inizioEvento) {
                        tipo = 6;
                    } else {
                        tipo = 0;
                    }
                } else {
                    // Any of alarm, tamper or fire points the selection at periferiche. The
                    // remaining sources point it at ingressi.
                    if (sorgenteMask[4] || sorgenteMask[3] || sorgenteMask[16]) {
                        tipo = 2;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0] = 2;
                    } else {
                        tipo = 1;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0] = 5;
                    }
                }
                break;
            case 2:
                //selezione stato di allarme delle periferiche
                if (parametri.charAt(0) == '1') {
                    //autoprotezione
                    sorgenteMask[46] = true; //considero l'autoprotezione per la selezione delle periferiche -> serve solo per il riferimento al mask
                } else {
                    sorgenteMask[46] = false;
                }
                if (parametri.charAt(1) == '1') {
                    //guasto
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    //batteria bassa (solo ingresso radio)
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    //campo basso (solo ingresso radio)
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //supervisione
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //missing
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //esclusione
                    sorgenteMask[5] = true;
                }

                if (eventoAree) {
                    tipo = 9;
                } else {
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0] = 2;
                    tipo = 10;
                }
                break;
            case 3:
                //selezione stato di allarme delle periferiche
                if (parametri.charAt(1) == '1') {
                    //guasto
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    //batteria bassa (solo ingresso radio)
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    //campo basso (solo ingresso radio)
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //supervisione
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //missing
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //esclusione
                    sorgenteMask[5] = true;
                }

                if (eventoAree) {
                    tipo = 11;
                } else {
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0] = 2;
                    tipo = 12;
                }
                break;
            case 4:
                //uscita riservata alla segnalazione di guasto HW
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: GUASTO HW");
                break;
            case 5:
                //<editor-fold desc="uscita elettroserratura">
                //selezione della chiave letta
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[34] = true;
                }
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[35] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[36] = true;
                }
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[37] = true;
                }
                // Bit 0 of the parameters enables the two extra sources taken from the top two
                // bits of byte 5 (characters 8–10).
                if (parametri.charAt(6) == '1') {
                    //leggo il byte 5 ora ed in particolare i primi due bit
                    String byteTemp = programmazione.substring(8, 10);
                    byteTemp = Integer.toBinaryString(Integer.parseInt(byteTemp, 16));
                    byteTemp = utility.padSinistra(byteTemp, 8, '0');
                    if (byteTemp.charAt(0) == '1') {
                        sorgenteMask[40] = true;
                    } else {
                        sorgenteMask[40] = false;
                    }
                    if (byteTemp.charAt(1) == '1') {
                        sorgenteMask[39] = true;
                    } else {
                        sorgenteMask[39] = false;
                    }
                }
                tipo = 37;
                //</editor-fold>
                break;
            case 6:
                //selezione per numero allarmi
                if (parametri.charAt(0) == '1') {
                    //allarme non incendio
                    sorgenteMask[4] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //guasto
                    sorgenteMask[2] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //pile
                    sorgenteMask[1] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //microblackout
                    sorgenteMask[0] = true;
                }

                if (eventoAree) {
                    tipo = 15;
                } else {
                    if (!sorgenteMask[2] && !sorgenteMask[1] && !sorgenteMask[0]) { //no guasto, no pile, no mb
                        tipo = 17;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0] = 2;
                    } else {
                        tipo = 16;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0] = 5;
                    }
                }
                break;
            case 7:
                System.out.println("USCITA NON IMPLEMENTATA: APERTURA ESCLUSI");
                tipo = 0;
                break;
            case 8:
                //selezione di allarme delle periferiche
                if (parametri.charAt(1) == '1') {
                    //guasto
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    //batteria bassa
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    //campo debole
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //missing
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //esclusione
                    sorgenteMask[5] = true;
                }

                if (eventoAree) {
                    tipo = 7;
                } else {
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0] = 2;
                    tipo = 8;
                }
                break;
            case 9:
                System.out.println("USCITA NON IMPLEMENTATA: ANOMALIA ESCLUSI");
                tipo = 0;
                break;
            case 10:
                //selezione numero allarmi
                if (parametri.charAt(0) == '1') {
                    //allarme non incendio
                    sorgenteMask[4] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //guasto
                    sorgenteMask[2] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //batteria
                    sorgenteMask[1] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //rete
                    sorgenteMask[0] = true;
                }

                if (eventoAree) {
                    tipo = 29;
                } else {
                    if (!sorgenteMask[2] && !sorgenteMask[1] && !sorgenteMask[0]) { //no guasto, no batteria, no rete
                        tipo = 31;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0] = 2;
                    } else {
                        tipo = 30;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0] = 5;
                    }
                }
                break;
            case 11:
                System.out.println("USCITA NON IMPLEMENTATA: ESCLUSIONE SERVIZI");
                tipo = 0;
                break;
            case 12:
                //selezione guida -> area e multiarea puntata
                if (eventoAree) {
                    if (inizioEvento) {
                        tipo = 18;
                    } else {
                        tipo = 19;
                    }
                } else {
                    tipo = 20;
                    uscitaCorrente.setEventoGuida("INGRESSI");
                    selezioni[0] = 5;
                }
                break;
            case 13:
                //<editor-fold desc="Stato ingressi errore di login">
                tipo = 27;
                // Forcing eventoAree false sends these outputs through the group and selection
                // decoding below even when bit 7 of byte 0 was set. The uscita itself keeps
                // setEventoAree(true) from above.
                eventoAree = false;
                //</editor-fold>
                break;
            case 14:
                //<editor-fold desc="Stato ingressi anomalia di login">
                tipo = 28;
                eventoAree = false;
                //</editor-fold>
                break;
            case 15:
                //selezione aree
                tipo = 32;
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[22] = true;
                }
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[23] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //esclusione
                    sorgenteMask[24] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //bloccata
                    sorgenteMask[25] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //disinserita
                    sorgenteMask[21] = true;
                }
                break;
            case 16:
                //selezione aree
                tipo = 40;
                uscitaCorrente.setEventoGuida("AREE");
                if (parametri.charAt(0) == '1') {
                    //in allarme
                    sorgenteMask[41] = true;
                }
                if (parametri.charAt(1) == '1') {
                    //in memoria
                    sorgenteMask[42] = true;
                }
                if (parametri.charAt(2) == '1') {
                    //in preallarme
                    sorgenteMask[43] = true;
                }
                break;
            case 17:
                if (!inizioEvento) {
                    //selezione ingresso da macro
                    tipo = 36;
                } else {
                    if (parametri.charAt(4) == '1') {
                        //selezione ingresso da macro in zona guasto
                        tipo = 34;
                    } else {
                        tipo = 35;
                    }
                }
                break;
            case 18:
                //selezione aree
                tipo = 33;
                if (parametri.charAt(0) == '1') {
                    //periferiche in stato di allarme
                    sorgenteMask[33] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //selezione ingresso da macro in zona guasto
                    sorgenteMask[28] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //selezione ingresso in anomalia
                    sorgenteMask[44] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //selezione ingresso in allarme
                    sorgenteMask[29] = true;
                }
                break;
            case 19:
                if (parametri.charAt(2) == '1') {
                    //utente
                    sorgenteMask[47] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //ingresso esluso
                    sorgenteMask[19] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //ingresso in anomalia
                    sorgenteMask[18] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //ingresso in allarme
                    sorgenteMask[17] = true;
                }

                if (eventoAree) {
                    if (!inizioEvento) {
                        tipo = 23;
                    } else {
                        tipo = 21;
                    }
                } else {
                    if (!inizioEvento) {
                        tipo = 24;
                    } else {
                        tipo = 22;
                    }
                    uscitaCorrente.setEventoGuida("UTENTI");
                    selezioni[0] = 1;
                }
                break;
            case 20:
                //selezione errore di login
                System.out.println("USCITA NON IMPLEMENTATA: ERRORE LOGIN");
                tipo = 0;
                break;
            case 21:
                //selezione di aree in cui è successo
                tipo = 25;
                break;
            case 22:
                //selezione di aree in cui è successo
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[4] = true;
                }
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[3] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[16] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[45] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[2] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[1] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[0] = true;
                }

                if (eventoAree) {
                    tipo = 3;
                } else {
                    if (sorgenteMask[4] || sorgenteMask[3] || sorgenteMask[16]) {
                        tipo = 5;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0] = 2;
                    } else {
                        tipo = 4;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0] = 5;
                    }
                }
                break;
            case 23:
                //<editor-fold desc="stato di esclusione delle periferiche">
                if (parametri.charAt(0) == '1') {
                    //autoprotezione
                    sorgenteMask[46] = true; //considero l'autoprotezione per la selezione delle periferiche -> serve solo per il riferimento al mask
                } else {
                    sorgenteMask[46] = false;
                }
                if (parametri.charAt(1) == '1') {
                    //guasto
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    //batteria bassa (solo ingresso radio)
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    //campo basso (solo ingresso radio)
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    //supervisione
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    //missing
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //esclusione
                    sorgenteMask[5] = true;
                }

                if (eventoAree) {
                    tipo = 13;
                } else {
                    tipo = 14;
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0] = 2;
                }
                //</editor-fold>
                break;
            case 24:
                //selezione tipo di utenti
                tipo = 26;
                break;
            case 25:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 25");
                break;
            case 26:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 26");
                break;
            case 27:
                //<editor-fold desc="selezione errore di login">
                //selezione della chiave error in login
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[34] = true;
                }
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[35] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[36] = true;
                }
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[37] = true;
                }
                if (parametri.charAt(6) == '1') {
                    //leggo il byte 5 ora ed in particolare i primi due bit
                    String byteTemp = programmazione.substring(8, 10);
                    byteTemp = Integer.toBinaryString(Integer.parseInt(byteTemp, 16));
                    byteTemp = utility.padSinistra(byteTemp, 8, '0');
                    if (byteTemp.charAt(0) == '1') {
                        sorgenteMask[40] = true;
                    } else {
                        sorgenteMask[40] = false;
                    }
                    if (byteTemp.charAt(1) == '1') {
                        sorgenteMask[39] = true;
                    } else {
                        sorgenteMask[39] = false;
                    }
                }
                tipo = 38;
                //</editor-fold>
                break;
            case 28:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 28");
                break;
            case 29:
                uscitaCorrente.setEventoGuida("AREE");
                tipo = 39;
                break;
            case 30:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 30");
                break;
            case 31:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 31");
                break;
            case 32:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 32");
                break;
            default:
                break;
        }
        // From here on tipo is the translated number, so the checks for 39/40 and 27/28 below
        // refer to translated codes (raw 29 and 16, raw 13 and 14).
        uscitaCorrente.setTipoEvento(tipo);
        uscitaCorrente.setSelezioneMaskCorrente(sorgenteMask);

        //leggo il byte 2: modalita' e tempo di attivazione
        temp = programmazione.substring(4, 6);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');
        // Byte 2: bits 7–5 are the mode and bits 4–0 the time, stored minus one. "01000011" ->
        // mode 2, time 3 - 1 = 2. A zero time field stores -1.
        String modoUscita = temp.substring(0, 3);
        uscitaCorrente.setModalitaDiAttivazione(Integer.parseInt(modoUscita, 2));
        String tempoAttivazione = temp.substring(3, 8);
        uscitaCorrente.setTempoDiAttivazione(Integer.parseInt(tempoAttivazione, 2) - 1);

        //leggo il byte 3
        temp = programmazione.substring(6, 8);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');
        // Byte 3: bit 7 is the logic, bit 6 is not read, bits 5–3 are the delay 0–7, and bits 2–0
        // are the alarm count.
        if (temp.charAt(0) == '0') {
            uscitaCorrente.setLogica(0);
        } else {
            uscitaCorrente.setLogica(1);
        }
        String tempoRitardo = temp.substring(2, 5);
        uscitaCorrente.setTempoDiRitardo(Integer.parseInt(tempoRitardo, 2));

        // The count code is not the count: 000 -> 4, 001 -> 2, 010 -> 3, 100 -> 0, 101 -> 1. Codes
        // 011, 110 and 111 leave the output's previous count unchanged.
        String temp1 = temp.substring(5, 8);
        if (temp1.equalsIgnoreCase("000")) {
            uscitaCorrente.setConteggioallarmi(4);
        } else if (temp1.equalsIgnoreCase("001")) {
            uscitaCorrente.setConteggioallarmi(2);
        } else if (temp1.equalsIgnoreCase("010")) {
            uscitaCorrente.setConteggioallarmi(3);
        } else if (temp1.equalsIgnoreCase("100")) {
            uscitaCorrente.setConteggioallarmi(0);
        } else if (temp1.equalsIgnoreCase("101")) {
            uscitaCorrente.setConteggioallarmi(1);
        }

        //leggo il byte 5
        String byte5 = programmazione.substring(8, 10);
        byte5 = Integer.toBinaryString(Integer.parseInt(byte5, 16));
        byte5 = utility.padSinistra(byte5, 8, '0');
        uscitaCorrente.setByte5(byte5);

        //leggo il byte 6
        String byte6 = programmazione.substring(10, 12);
        byte6 = Integer.toBinaryString(Integer.parseInt(byte6, 16));
        byte6 = utility.padSinistra(byte6, 8, '0');
        uscitaCorrente.setByte6(byte6);

        //leggo il byte 7
        String byte7 = programmazione.substring(12, 14);
        byte7 = Integer.toBinaryString(Integer.parseInt(byte7, 16));
        byte7 = utility.padSinistra(byte7, 8, '0');
        uscitaCorrente.setByte7(byte7);

        //leggo il byte 8
        String byte8 = programmazione.substring(14, 16);
        byte8 = Integer.toBinaryString(Integer.parseInt(byte8, 16));
        byte8 = utility.padSinistra(byte8, 8, '0');
        uscitaCorrente.setByte8(byte8);

        // For internal types 39 and 40 bytes 5+6 form the 16 associated areas. The pad to 16 does
        // nothing, since the two parts are already 8 characters each. After invertiStringa,
        // character j sets area j.
        if (tipo == 39 || tipo == 40) {
            String associazioneAree = byte5 + byte6; //salvo i byte 5 e 6 che attivano le aree associate all'uscita
            System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);

            System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
            boolean[] areeAssociate = new boolean[16];
            for (int j = 0; j < areeAssociate.length; j++) {
                if (associazioneAree.charAt(j) == '1') {
                    areeAssociate[j] = true;
                } else {
                    areeAssociate[j] = false;
                }
            }
            uscitaCorrente.setAreeAssociate(areeAssociate);
        }

        // Area events also set the associated areas from bytes 5+6, which repeats the step above
        // for types 39/40. Only for those two types do bytes 7+8 also give the areas that trigger
        // the output.
        if (eventoAree) {
            String associazioneAree = byte5 + byte6; //salvo i byte 5 e 6 che attivano le aree associate all'uscita
            System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);
            System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
            boolean[] areeAssociate = new boolean[16];
            for (int j = 0; j < areeAssociate.length; j++) {
                if (associazioneAree.charAt(j) == '1') {
                    areeAssociate[j] = true;
                } else {
                    areeAssociate[j] = false;
                }
            }
            uscitaCorrente.setAreeAssociate(areeAssociate);
            if (tipo == 39 || tipo == 40) {
                String AreeAttivazioneUscita = byte7 + byte8; //salvo i byte 7 e 8 che attivano le aree che fanno attivare l'uscita
                System.out.println("AREE PER ATTIVAZIONE USCITA: " + AreeAttivazioneUscita);
                AreeAttivazioneUscita = utility.padSinistra(AreeAttivazioneUscita, 16, '0');
                AreeAttivazioneUscita = utility.invertiStringa(AreeAttivazioneUscita);
                System.out.println(": " + AreeAttivazioneUscita);
                boolean[] AreePerAttivazioneUscita = new boolean[16];
                for (int j = 0; j < AreePerAttivazioneUscita.length; j++) {
                    if (AreeAttivazioneUscita.charAt(j) == '1') {
                        AreePerAttivazioneUscita[j] = true;
                    } else {
                        AreePerAttivazioneUscita[j] = false;
                    }
                }
                uscitaCorrente.setAreeAttivazioneUscita(AreePerAttivazioneUscita);
            }
        } else {
            //segnalo la selezione dei gruppi associati all'uscita per gli stati degli ingressi in login
            if (tipo == 27 || tipo == 28) {
                //salvo i byte 5 e 6 che associano i gruppi all'uscita
                String associazioneGruppi = byte5 + byte6;
                System.out.println("ASSOCIAZIONE GRUPPI: " + associazioneGruppi);
                associazioneGruppi = utility.padSinistra(associazioneGruppi, 16, '0');
                associazioneGruppi = utility.invertiStringa(associazioneGruppi);
                boolean[] gruppiAssociati = new boolean[16];
                for (int j = 0; j < gruppiAssociati.length; j++) {
                    if (associazioneGruppi.charAt(j) == '1') {
                        gruppiAssociati[j] = true;
                    } else {
                        gruppiAssociati[j] = false;
                    }
                }
                uscitaCorrente.setGruppiAssociati(gruppiAssociati);
            }
            //<editor-fold desc="selezioni vere e proprie">
            if (selezioni[0] == 1) { //UTENTI
                if (byte8.equalsIgnoreCase("11111111")) {
                    //tutti gli utenti
                    uscitaCorrente.setTuttiGliUtenti(true);
                } else {
                    // Byte 8 is not all ones here, so the value is 0–254.
                    int utenteSelezionato = Integer.parseInt(byte8, 2);
                    String nome = "";
                    if (utenteSelezionato < 64) {
                        int cont = 0;
                        int selezioneUtente = -1;
                        for (int i = 0; i < utentiChiave.length; i++) {
                            if (utentiChiave[i].getStatus()) {
                                if (utenteSelezionato == i) {
                                    selezioneUtente = cont;
                                    nome = utentiChiave[i].getUsername();
                                }
                                cont++;
                            }
                        }
                        // If the chosen user is inactive or past the array end, the selection
                        // stays -1 and an empty name is put into the map with byte 8 as value.
                        selezioni[3] = selezioneUtente;
                    } else {
                        int cont = 0;
                        int selezioneUtente = -1;
                        utenteSelezionato -= 64;
                        for (int i = 0; i < utentiTastiera.length; i++) {
                            if (utentiTastiera[i].getStatus()) {
                                if (utenteSelezionato == i) {
                                    selezioneUtente = cont;
                                    nome = utentiTastiera[i].getUsername();
                                }
                                cont++;
                            }
                        }
                        selezioni[2] = selezioneUtente;
                    }
                    selezioniTrovate.put(nome, byte8);
                }
            } else if (selezioni[0] == 2) { //PERIFERICHE
                // A byte 5 of all ones switches the selection from single items to whole
                // categories. For periferiche it becomes 3 (by type), or 4 when byte 6 is also all
                // ones. For ingressi it becomes 6 (groups), or 7 when byte 6 is also all ones.
                // States 4 and 7 decode nothing further.
                if (byte5.equalsIgnoreCase("11111111") && byte6.equalsIgnoreCase("11111111")) {
                    selezioni[0] = 4;
                } else if (byte5.equalsIgnoreCase("11111111")) {
                    selezioni[0] = 3;
                }
            } else if (selezioni[0] == 5) { // INGRESSI
                if (byte5.equalsIgnoreCase("11111111") && byte6.equalsIgnoreCase("11111111")) {
                    selezioni[0] = 7;
                } else if (byte5.equalsIgnoreCase("11111111")) {
                    selezioni[0] = 6;
                }
            }
            // Each selection byte holds an input number plus one, so 0 (becomes -1) and 255
            // (becomes 254) both mean "no input" and are skipped. Names that cannot be looked up
            // (index out of range or null entry) print the stack trace and keep "NON IMPOSTATO",
            // but are still added to the map and counted.
            if (selezioni[0] == 5) { //caso particolare in cui agire prima che sia la tabella delle selezioni a superare il resto
                int ingresso1 = Integer.parseInt(byte5, 2) - 1, ingresso2 = Integer.parseInt(byte6, 2) - 1, ingresso3 = Integer.parseInt(byte7, 2) - 1, ingresso4 = Integer.parseInt(byte8, 2) - 1;
                if (versionePre30) {
                    //INGRESSO_1
                    if (ingresso1 != 254 && ingresso1 > -1) {
                        // Before version 3.0 all inputs are wired and numbered flat, 8 per
                        // expansion: input 19 -> expansion 2, input 3.
                        int numeroEspansione = ingresso1 / 8;
                        int numeroIngresso = ingresso1 % 8;
                        String nome = "NON IMPOSTATO";
                        try {
                            nome = this.espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        selezioniTrovate.put(nome, byte5);
                        selezioni[7] += 1;
                    }
                    //INGRESSO_2
                    if (ingresso2 != 254 && ingresso2 > -1) {
                        int numeroEspansione = ingresso2 / 8;
                        int numeroIngresso = ingresso2 % 8;
                        String nome = "NON IMPOSTATO";
                        try {
                            nome = this.espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        selezioniTrovate.put(nome, byte6);
                        selezioni[7] += 1;
                    }
                    //INGRESSO_3
                    if (ingresso3 != 254 && ingresso3 > -1) {
                        int numeroEspansione = ingresso3 / 8;
                        int numeroIngresso = ingresso3 % 8;
                        String nome = "NON IMPOSTATO";
                        try {
                            nome = this.espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        selezioniTrovate.put(nome, byte7);
                        selezioni[7] += 1;
                    }
                    //INGRESSO_4
                    if (ingresso4 != 254 && ingresso4 > -1) {
                        int numeroEspansione = ingresso4 / 8;
                        int numeroIngresso = ingresso4 % 8;
                        String nome = "NON IMPOSTATO";
                        try {
                            nome = this.espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        selezioniTrovate.put(nome, byte8);
                        selezioni[7] += 1;
                    }
                } else {
                    //INGRESSO_1
                    if (ingresso1 != 254 && ingresso1 > -1) {
                        // From version 3.0 the input number is split by range. 0–79 are wired
                        // inputs, 8 per expansion. 80–127 are radio inputs, 16 per expansion (85
                        // -> radio 0, input 5). 128–191 are wired again at expansion n/8 - 6 (130
                        // -> 16 - 6 = 10, input 2). 192–239 are radio at (n-192)/16 + 3 (200 -> 3,
                        // input 8). Values 240–253 match no branch and are silently dropped.
                        if (ingresso1 < 80) { //ingressi cablati
                            int numeroEspansione = ingresso1 / 8;
                            int numeroIngresso = ingresso1 % 8;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        } else if (ingresso1 > 79 & ingresso1 < 128) { //ingressi radio
                            int numeroEspansione = (ingresso1 - 80) / 16;
                            int numeroIngresso = (ingresso1 - 80) % 16;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniRadio[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        } else if (ingresso1 > 127 & ingresso1 < 192) { //ingressi concetrator
                            int numeroEspansione = ingresso1 / 8;
                            numeroEspansione -= 6;
                            int numeroIngresso = ingresso1 % 8;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        } else if (ingresso1 > 191 & ingresso1 < 240) { //ingressi nuova radio
                            int numeroEspansione = (ingresso1 - 192) / 16;
                            numeroEspansione += 3;
                            int numeroIngresso = (ingresso1 - 192) % 16;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniRadio[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        }
                    }
                    //INGRESSO_2
                    if (ingresso2 != 254 && ingresso2 > -1) {
                        if (ingresso2 < 80) { //ingressi cablati
                            int numeroEspansione = ingresso2 / 8;
                            int numeroIngresso = ingresso2 % 8;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        } else if (ingresso2 > 79 & ingresso2 < 128) { //ingressi radio
                            int numeroEspansione = (ingresso2 - 80) / 16;
                            int numeroIngresso = (ingresso2 - 80) % 16;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniRadio[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        } else if (ingresso2 > 127 & ingresso2 < 192) { //ingressi concetrator
                            int numeroEspansione = ingresso2 / 8;
                            numeroEspansione -= 6;
                            int numeroIngresso = ingresso2 % 8;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        } else if (ingresso2 > 191 & ingresso2 < 240) { //ingressi nuova radio
                            int numeroEspansione = (ingresso2 - 192) / 16;
                            numeroEspansione += 3;
                            int numeroIngresso = (ingresso2 - 192) % 16;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniRadio[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        }
                    }
                    //INGRESSO_3
                    if (ingresso3 != 254 && ingresso3 > -1) {
                        if (ingresso3 < 80) { //ingressi cablati
                            int numeroEspansione = ingresso3 / 8;
                            int numeroIngresso = ingresso3 % 8;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        } else if (ingresso3 > 79 & ingresso3 < 128) { //ingressi radio
                            int numeroEspansione = (ingresso3 - 80) / 16;
                            int numeroIngresso = (ingresso3 - 80) % 16;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniRadio[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        } else if (ingresso3 > 127 & ingresso3 < 192) { //ingressi concetrator
                            int numeroEspansione = ingresso3 / 8;
                            numeroEspansione -= 6;
                            int numeroIngresso = ingresso3 % 8;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        } else if (ingresso3 > 191 & ingresso3 < 240) { //ingressi nuova radio
                            int numeroEspansione = (ingresso3 - 192) / 16;
                            numeroEspansione += 3;
                            int numeroIngresso = (ingresso3 - 192) % 16;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniRadio[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        }
                    }
                    //INGRESSO_4
                    if (ingresso4 != 254 && ingresso4 > -1) {
                        if (ingresso4 < 80) { //ingressi cablati
                            int numeroEspansione = ingresso4 / 8;
                            int numeroIngresso = ingresso4 % 8;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        } else if (ingresso4 > 79 & ingresso4 < 128) { //ingressi radio
                            int numeroEspansione = (ingresso4 - 80) / 16;
                            int numeroIngresso = (ingresso4 - 80) % 16;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniRadio[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        } else if (ingresso4 > 127 & ingresso4 < 192) { //ingressi concetrator
                            int numeroEspansione = ingresso4 / 8;
                            numeroEspansione -= 6;
                            int numeroIngresso = ingresso4 % 8;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        } else if (ingresso4 > 191 & ingresso4 < 240) { //ingressi nuova radio
                            int numeroEspansione = (ingresso4 - 192) / 16;
                            numeroEspansione += 3;
                            int numeroIngresso = (ingresso4 - 192) % 16;
                            String nome = "NON IMPOSTATO";
                            try {
                                nome = this.espansioniRadio[numeroEspansione].ingressi[numeroIngresso].getNome();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            selezioniTrovate.put(nome, byte5);
                            selezioni[7] += 1;
                        }
                    }
                }
            } else if (selezioni[0] == 6) { // GRUPPI
                // GRUPPI is reached only when byte 5 was all ones, so byte 5 is not a group. In
                // bytes 6–8, 00000001 and 11111111 both mean "empty". Otherwise the top 5 bits
                // give the group number 0–31 and the low 3 bits are dropped: "01010000" -> "01010"
                // = 10.
                selezioni[6] = 3;
                String temp2 = "";
                if (!byte6.equalsIgnoreCase("00000001") && !byte6.equalsIgnoreCase("11111111")) {
                    temp2 = byte6;
                    // byte6 is cut to 5 bits only here. The full value was already stored on the
                    // output with setByte6 and is kept in temp2 as the map value, so the order of
                    // those steps matters.
                    byte6 = byte6.substring(0, 5);
                    int gruppo1 = Integer.parseInt(byte6, 2);
                    String nome = "NON IMPOSTATO";
                    if (versionePre30) {
                        try {
                            nome = this.espansioniIngressi[gruppo1].getNomeEspansione();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        //nuova numerazione
                        if (gruppo1 < 10) { //ingressi cablati
                            try {
                                nome = this.espansioniIngressi[gruppo1].getNomeEspansione();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (gruppo1 > 9 & gruppo1 < 16) { //vecchia radio
                            try {
                                nome = this.espansioniRadio[gruppo1 - 10].getNomeEspansione();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (gruppo1 > 15 & gruppo1 < 24) { //concetrator
                            // In the concentrator range the wired expansions continue after the
                            // first ten, shifted by 6 (16 -> espansioniIngressi[10]).
                            try {
                                nome = this.espansioniIngressi[gruppo1 - 6].getNomeEspansione();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (gruppo1 > 23) { //nuova radio
                            try {
                                nome = this.espansioniRadio[gruppo1 - 23 + 3].getNomeEspansione();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    selezioniTrovate.put(nome, temp2);
                    selezioni[7] += 1;
                }
                if (!byte7.equalsIgnoreCase("00000001") && !byte7.equalsIgnoreCase("11111111")) {
                    temp2 = byte7;
                    byte7 = byte7.substring(0, 5);
                    int gruppo2 = Integer.parseInt(byte7, 2);
                    String nome = "NON IMPOSTATO";
                    if (versionePre30) {
                        try {
                            nome = this.espansioniIngressi[gruppo2].getNomeEspansione();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        //nuova numerazione
                        if (gruppo2 < 10) { //ingressi cablati
                            try {
                                nome = this.espansioniIngressi[gruppo2].getNomeEspansione();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (gruppo2 > 9 & gruppo2 < 16) { //vecchia radio
                            // Each radio expansion takes two consecutive group numbers, so only
                            // the even one names the expansion (12 -> (12-10)/2 = 1, 26 ->
                            // (26-24)/2 + 3 = 4). The odd one leaves nome empty, so it is counted
                            // in selezioni[7] here but is not put into the map below.
                            if (gruppo2 % 2 == 0) { //ogni espansione radio occupa due gruppi: il primo e' quello pari (10, 12, ...)
                                try {
                                    nome = this.espansioniRadio[(gruppo2 - 10) / 2].getNomeEspansione();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                nome = "";
                                selezioni[7] += 1;
                            }
                        } else if (gruppo2 > 15 & gruppo2 < 24) { //concetrator
                            try {
                                nome = this.espansioniIngressi[gruppo2 - 6].getNomeEspansione();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (gruppo2 > 23) { //nuova radio
                            if (gruppo2 % 2 == 0) { //ogni espansione radio occupa due gruppi: il primo e' quello pari (24, 26, ...)
                                try {
                                    nome = this.espansioniRadio[(gruppo2 - 24) / 2 + 3].getNomeEspansione();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                nome = "";
                                selezioni[7] += 1;
                            }
                        }
                    }
                    // An empty name marks the odd half of a radio expansion, which is already
                    // counted above.
                    if (!nome.equalsIgnoreCase("")) {
                        selezioniTrovate.put(nome, temp2);
                        selezioni[7] += 1;
                    }
                }
                if (!byte8.equalsIgnoreCase("00000001") && !byte8.equalsIgnoreCase("11111111")) {
                    temp2 = byte8;
                    byte8 = byte8.substring(0, 5);
                    int gruppo3 = Integer.parseInt(byte8, 2);
                    String nome = "NON IMPOSTATO";
                    if (versionePre30) {
                        try {
                            nome = this.espansioniIngressi[gruppo3].getNomeEspansione();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        //nuova numerazione
                        if (gruppo3 < 10) { //ingressi cablati
                            try {
                                nome = this.espansioniIngressi[gruppo3].getNomeEspansione();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (gruppo3 > 9 & gruppo3 < 16) { //vecchia radio
                            if (gruppo3 % 2 == 0) { //ogni espansione radio occupa due gruppi: il primo e' quello pari (10, 12, ...)
                                try {
                                    nome = this.espansioniRadio[(gruppo3 - 10) / 2].getNomeEspansione();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                nome = "";
                                selezioni[7] += 1;
                            }
                        } else if (gruppo3 > 15 & gruppo3 < 24) { //concetrator
                            try {
                                nome = this.espansioniIngressi[gruppo3 - 6].getNomeEspansione();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (gruppo3 > 23) { //nuova radio
                            if (gruppo3 % 2 == 0) { //ogni espansione radio occupa due gruppi: il primo e' quello pari (24, 26, ...)
                                try {
                                    nome = this.espansioniRadio[(gruppo3 - 24) / 2 + 3].getNomeEspansione();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                nome = "";
                                selezioni[7] += 1;
                            }
                        }
                    }
                    if (!nome.equalsIgnoreCase("")) {
                        selezioniTrovate.put(nome, temp2);
                        selezioni[7] += 1;
                    }
                }
                //fine gruppi
            } else if (selezioni[0] == 2) { //PERIFERICHE
                // For a single periferica the high nibble is the class and the low nibble the id:
                // "00110101" -> classe 3, id 5. Byte 5 is skipped only when it is all ones. Bytes
                // 6–8 are also skipped when they are 00000001.
                int classe = 0;
                int id = 0;
                if (!byte5.equalsIgnoreCase("11111111")) {
                    classe = Integer.parseInt(byte5.substring(0, 4), 2);
                    id = Integer.parseInt(byte5.substring(4, 8), 2);
                    String nome = getSelezione(classe, id);
                    selezioniTrovate.put(nome, byte5);
                    selezioni[7] += 1;
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }
                if (!byte6.equalsIgnoreCase("00000001") && !byte6.equalsIgnoreCase("11111111")) {
                    classe = Integer.parseInt(byte6.substring(0, 4), 2);
                    id = Integer.parseInt(byte6.substring(4, 8), 2);
                    String nome = getSelezione(classe, id);
                    selezioniTrovate.put(nome, byte6);
                    selezioni[7] += 1;
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }
                if (!byte7.equalsIgnoreCase("00000001") && !byte7.equalsIgnoreCase("11111111")) {
                    classe = Integer.parseInt(byte7.substring(0, 4), 2);
                    id = Integer.parseInt(byte7.substring(4, 8), 2);
                    String nome = getSelezione(classe, id);
                    selezioniTrovate.put(nome, byte7);
                    selezioni[7] += 1;
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }
                if (!byte8.equalsIgnoreCase("00000001") && !byte8.equalsIgnoreCase("11111111")) {
                    classe = Integer.parseInt(byte8.substring(0, 4), 2);
                    id = Integer.parseInt(byte8.substring(4, 8), 2);
                    String nome = getSelezione(classe, id);
                    selezioniTrovate.put(nome, byte8);
                    selezioni[7] += 1;
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }
                //fine periferiche
            } else if (selezioni[0] == 3) { //TIPOLOGIA PERIFERICHE
                // TIPOLOGIA is reached only when byte 5 was all ones. Here only 00000001 means
                // empty, so 11111111 is read as class 15. selezioni[1] keeps the button of the
                // last non-empty byte, because each byte overwrites it.
                String temp2 = "";
                selezioni[6] = 3;
                if (!byte6.equalsIgnoreCase("00000001")) {
                    temp2 = byte6;
                    byte6 = byte6.substring(0, 4);
                    int classe1 = Integer.parseInt(byte6, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = this.getSelezione(classe1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, temp2);
                    //setto il pulsante della selezione
                    selezioni[1] = this.getSelezionePeriferica(classe1);
                    selezioni[7] += 1;
                }
                if (!byte7.equalsIgnoreCase("00000001")) {
                    temp2 = byte7;
                    byte7 = byte7.substring(0, 4);
                    int classe2 = Integer.parseInt(byte7, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = this.getSelezione(classe2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, temp2);
                    //setto il pulsante della selezione
                    selezioni[1] = this.getSelezionePeriferica(classe2);
                    selezioni[7] += 1;
                }
                if (!byte8.equalsIgnoreCase("00000001")) {
                    temp2 = byte8;
                    byte8 = byte8.substring(0, 4);
                    int classe3 = Integer.parseInt(byte8, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = this.getSelezione(classe3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, temp2);
                    //setto il pulsante della selezione
                    selezioni[1] = this.getSelezionePeriferica(classe3);
                    selezioni[7] += 1;
                }
                //fine tipologia periferiche
            }
            //</editor-fold>
        }
        //aggiorno il vettore delle selezioni del dato uscita
        uscitaCorrente.setSelezioni(selezioni);
        //aggiorno l'elementoSelezionati del dato uscita
        uscitaCorrente.setElementiSelezionati(selezioniTrovate);
    }
}
