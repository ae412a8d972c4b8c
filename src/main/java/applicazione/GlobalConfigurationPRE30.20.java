package applicazione;

import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiUscita;
import zaldeNor.datiUtente;
import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Serializable holder of configuration read from file, used to decode each output's programming
 * into a datiUscita.
 */
public class GlobalConfigurationPRE30 implements Serializable
{
    /**
     * Maps an output index to the event code saved in the file, consulted only when the wire event
     * code is 0.
     */
    private LinkedHashMap tipoUsciteDaFile;
    public datiEspansioniIngressi[] espansioniIngressi;
    public datiUtente[] utentiChiave;
    public datiUtente[] utentiTastiera;
    private Utili utility;
        
    /**
     * Decodes one output's programming into uscitaCorrente: eight bytes of settings as 16 hex
     * digits, then 32 hex digits of name. indice is the key into tipoUsciteDaFile. utility,
     * utentiChiave and utentiTastiera must be set before calling, while failed espansioniIngressi
     * lookups fall back to NON IMPOSTATO.
     */
    public void caricaFunzionamentoUscite(String programmazioneLetta, datiUscita uscitaCorrente, int indice)
    {
        // CR, LF and # are removed first so every offset below counts hex digits only: byte n sits
        // at characters 2(n-1) to 2n-1, and the name at 16 to 47. Fewer than 48 characters left
        // throws StringIndexOutOfBoundsException, and a non-hex pair throws NumberFormatException.
        String programmazione = programmazioneLetta; // Stringa da decifrare
        programmazione = programmazione.replace("\r", "");
        programmazione = programmazione.replace("\n", "");
        programmazione = programmazione.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE " + programmazione);
        // PRIMO BYTE (0-1)
        String temp = programmazione.substring(0, 2);
        // Integer.toBinaryString drops leading zeros (0x0A gives 1010), so the result is widened
        // to eight characters before the bits are read by position, with charAt(0) as the highest
        // bit.
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');
        boolean eventoAree = false;
        if (temp.charAt(0) == '1') { //bit 0 Evento da conteggio Aree
            uscitaCorrente.setEventoAree(true);
            eventoAree = true;
            uscitaCorrente.setEventoGuida("AREE");
        } else {
            uscitaCorrente.setEventoAree(false);
        }
        if (temp.charAt(1) == '1') { //bit 1 attivazione manuale
            uscitaCorrente.setAttivazioneManuale(true);
        } else {
            uscitaCorrente.setAttivazioneManuale(false);
        }
        //Tipo di evento (2-6)
        String tipoChar = temp.substring(2, 7);
        // Five bits give a wire event code from 0 to 31.
        int tipo = Integer.parseInt(tipoChar, 2);
        if (tipo == 0) {
            int tipoUscita;
            try {
                // se presente, usa il tipo uscita salvato nel file
                tipoUscita = Integer.parseInt(tipoUsciteDaFile.get(indice).toString());
                tipo = tipoUscita;
            } catch (Exception ex) {
                tipo = 0;
            }
            uscitaCorrente.setStato(false);
        }
        //Tipo di polarità (7)
        if (temp.charAt(7) == '1') {
            uscitaCorrente.setPolarita(1);
        } else {
            uscitaCorrente.setPolarita(0);
        }
        // SECONDO BYTE
        // Stato (8)
        temp = programmazione.substring(2, 4);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');
        boolean inizioEvento = false;
        // A cleared bit means start of event, and a set bit means the opposite.
        if (temp.charAt(0) == '0') {
            uscitaCorrente.setInizioEvento(true);
            inizioEvento = true;
        } else {
            uscitaCorrente.setInizioEvento(false);
        }
        //Parametri (9-15)
        String parametri = temp.substring(1, 8);
        uscitaCorrente.setParametri(parametri);
        System.out.println("Parametri Uscita: " + parametri);
        // The new mask takes its length from the output's current mask and replaces it wholesale
        // after the switch. Indices up to 44 are written below, so a shorter mask throws
        // ArrayIndexOutOfBoundsException.
        boolean sorgenteMask[] = new boolean[uscitaCorrente.getSelezioneMaskCorrente().length];
        for (int i = 0; i < sorgenteMask.length; i++) {
            sorgenteMask[i] = false;
        }
        int eventoRadioButtonSelezionato=0;
        int tipoPerifericaRadioButtonSelezionato=-1;
        int utenteTastieraSelezionato=-1;
        int utenteChiaveSelezionato=-1;
        int perifericaListSelezionato=-1;
        int IngressiListSelezionato=-1;
        // Slot layout: [0] source kind, [1] peripheral type, [2] keyboard user position, [3] key
        // user position, [4] peripheral list, [5] input list, [6] starts at 4 and becomes 3 for
        // group or class selections, [7] counts the entries found. The array holds copies of the
        // locals, so only the array is updated below.
        int[] selezioni={eventoRadioButtonSelezionato,tipoPerifericaRadioButtonSelezionato,utenteTastieraSelezionato,utenteChiaveSelezionato,perifericaListSelezionato,IngressiListSelezionato,4,0};
        LinkedHashMap selezioniTrovate=new LinkedHashMap();
        // From here on tipo is remapped from the wire event code to the internal code stored on
        // the output, and a value with no case keeps its raw number. selezioni[0] records which
        // source drives the selection: 1 for UTENTI, 2 for PERIFERICHE, 5 for INGRESSI, each
        // paired with setEventoGuida.
        switch (tipo) { // IN base al tipo di evento attivo i parametri sotto
            case 0: // Nulla
                System.out.println("USCITA NULLA");
                uscitaCorrente.setStato(false);
                sorgenteMask[0] = true;
                // A null output is stored as internal tipo 1 with mask 0 set and stato false.
                tipo = 1;
                break;
            case 1:
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[4] = true;
                }
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[3] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[16] = true;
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
                if (eventoAree == true) {
                    if (inizioEvento == false) {
                        tipo = 6;
                    } else {
                        tipo = 0;
                    }
                } else {
                    // With none of masks 4, 3 and 16 set the output is driven by inputs; any of
                    // them makes it a peripheral output.
                    if (sorgenteMask[4] == false && sorgenteMask[3] == false && sorgenteMask[16] == false) {
                        tipo = 1;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0]=5; // indica quale tipo di evento ha la MASK in quel momento
                    } else {
                        tipo = 2;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                    }
                    
                }
                break;
            case 2:
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[5] = true;
                }

                if (eventoAree) {
                    tipo = 9;
                } else {
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                    tipo = 10;
                }
                break;
            case 3:
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[5] = true;
                }

                if (eventoAree) {
                    tipo = 11;
                } else {
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                    tipo = 12;
                }
                break;
            case 4: // Guasto Hardware
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: GUASTO HW");
                break;
            case 5:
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
                    // Byte 5 is read here only when parameter bit 6 is set; otherwise masks 39 and
                    // 40 stay false. The same byte is parsed again below for setByte5.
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
                break;
            case 6:
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[4] = true;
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
                    tipo = 15;
                } else {
                    // Opposite test to case 1: with none of masks 2, 1 and 0 set the output is
                    // driven by peripherals.
                    if (sorgenteMask[2] == false && sorgenteMask[1] == false && sorgenteMask[0] == false) {
                        tipo = 17;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                    } else {
                        tipo = 16;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0]=5; // indica quale tipo di evento ha la MASK in quel momento
                    }
                }
                break;
            case 7: // Non implementato
                System.out.println("USCITA NON IMPLEMENTATA: APERTURA ESCLUSI");
                tipo = 0;
                break;
            case 8:
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[5] = true;
                }

                if (eventoAree) {
                    tipo = 7;
                } else {
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                    tipo = 8;
                }
                break;
            case 9: // Non implementato
                System.out.println("USCITA NON IMPLEMENTATA: ANOMALIA ESCLUSI");
                tipo = 0;
                break;
            case 10:
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[4] = true;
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
                    tipo = 29;
                } else {
                    if (sorgenteMask[2] == false && sorgenteMask[1] == false && sorgenteMask[0] == false) {
                        tipo = 31;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                    } else {
                        tipo = 30;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0]=5; // indica quale tipo di evento ha la MASK in quel momento
                    }
                }
                break;
            case 11: // Non implementato
                System.out.println("USCITA NON IMPLEMENTATA: ESCLUSIONE SERVIZI");
                tipo = 0;
                break;
            case 12:
                if (eventoAree) {
                    if (inizioEvento) {
                        tipo = 18;
                    } else {
                        tipo = 19;
                    }
                } else {
                    tipo = 20;
                    uscitaCorrente.setEventoGuida("INGRESSI");
                    selezioni[0]=5; // indica quale tipo di evento ha la MASK in quel momento
                }
                break;
            case 13:
                tipo = 27;
                // Clearing eventoAree sends this output down the non-area branch after the switch.
                // That branch is the only place the group bitmap for tipo 27 is read, and tipo 27
                // and 28 come only from cases 13 and 14.
                eventoAree = false;
                break;
            case 14:
                tipo = 28;
                // Without this reset, a set area bit would skip reading the group bitmap for tipo
                // 28.
                eventoAree = false;
                break;
            case 15:
                tipo = 32;
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[22] = true;
                }
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[23] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[24] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[25] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[21] = true;
                }
                break;
            case 16:
                tipo = 40;
                uscitaCorrente.setEventoGuida("AREE");
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[41] = true;
                }
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[42] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[43] = true;
                }
                break;
            case 17:
                if (inizioEvento == false) {
                    tipo = 36;
                } else {
                    if (parametri.charAt(4) == '1') {
                        tipo = 34;
                    } else {
                        tipo = 35;
                    }
                }
                break;
            case 18:
                tipo = 33;
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[33] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[28] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[44] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[29] = true;
                }
                break;
            case 19: // Utenti
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[19] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[18] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[17] = true;
                }

                if (eventoAree) {
                    if (inizioEvento == false) {
                        tipo = 23;
                    } else {
                        tipo = 21;
                    }
                } else {
                    if (inizioEvento == false) {
                        tipo = 24;
                    } else {
                        tipo = 22;
                    }
                    uscitaCorrente.setEventoGuida("UTENTI");
                    selezioni[0]=1; // indica quale tipo di evento ha la MASK in quel momento
                }
                break;
            case 20: // Non implementato
                System.out.println("USCITA NON IMPLEMENTATA: ERRORE LOGIN");
                tipo = 0;
                break;
            case 21:
                tipo = 25;
                break;
            case 22:
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[4] = true;
                }
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[3] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[16] = true;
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
                    if (sorgenteMask[4] == false && sorgenteMask[3] == false && sorgenteMask[16] == false) {
                        tipo = 4;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0]=5; // indica quale tipo di evento ha la MASK in quel momento
                    } else {
                        tipo = 5;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                    }
                }
                break;
            case 23:
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[5] = true;
                }
                if (eventoAree) {
                    tipo = 13;
                } else {
                    tipo = 14;
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                }
                break;
            case 24:
                tipo = 26;
                break;
            case 25: // Non implementato
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 25");
                break;
            case 26: // Non implementato
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 26");
                break;
            case 27:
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
                break;
            case 28: // Non implementato
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 28");
                break;
            case 29:
                uscitaCorrente.setEventoGuida("AREE");
                tipo = 39;
                break;
            case 30: // Non implementato
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 30");
                break;
            case 31: // Non implementato
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 31");
                break;
            case 32: // Non implementato
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 32");
                break;
        }
        // Stores the remapped internal code, not the wire code.
        uscitaCorrente.setTipoEvento(tipo);
        uscitaCorrente.setSelezioneMaskCorrente(sorgenteMask);
        // TERZO BYTE (16-23)
        // Modalita di attivazione (16-18)
        temp = programmazione.substring(4, 6);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');
        // The top three bits give an activation mode from 0 to 7.
        String modoUscita = temp.substring(0, 3);
        uscitaCorrente.setModalitaDiAttivazione(Integer.parseInt(modoUscita, 2));

        //Tempo Attivazione (19-23)
        String tempoAttivazione = temp.substring(3, 8);
        // The five-bit field is stored one lower, so 00000 gives -1 and 11111 gives 30.
        uscitaCorrente.setTempoDiAttivazione(Integer.parseInt(tempoAttivazione, 2) - 1);
        // QUARTO BYTE (24-31)
        temp = programmazione.substring(6, 8);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');
        // Stato (24)
        if (temp.charAt(0) == '0') {
            uscitaCorrente.setLogica(0);
        } else {
            uscitaCorrente.setLogica(1);
        }
        //Tempo Ritardo (26-28)
        String tempoRitardo = temp.substring(2, 5);
        uscitaCorrente.setTempoDiRitardo(Integer.parseInt(tempoRitardo, 2));
        String temp1;
        //Conteggio allarmi (29-31)
        temp1 = temp.substring(5, 8);
        // Mapping is 000 to 4, 001 to 2, 010 to 3, 100 to 0, 101 to 1. The patterns 011, 110 and
        // 111 leave the output's previous count untouched.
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
        // QUINTO,SESTO,SETTIMO,OTTAVO BYTE (32-63)
        String byte5 = programmazione.substring(8, 10);
        byte5 = Integer.toBinaryString(Integer.parseInt(byte5, 16));
        byte5 = utility.padSinistra(byte5, 8, '0');
        uscitaCorrente.setByte5(byte5);
        String byte6 = programmazione.substring(10, 12);
        byte6 = Integer.toBinaryString(Integer.parseInt(byte6, 16));
        byte6 = utility.padSinistra(byte6, 8, '0');
        uscitaCorrente.setByte6(byte6);
        String byte7 = programmazione.substring(12, 14);
        byte7 = Integer.toBinaryString(Integer.parseInt(byte7, 16));
        byte7 = utility.padSinistra(byte7, 8, '0');
        uscitaCorrente.setByte7(byte7);
        String byte8 = programmazione.substring(14, 16);
        byte8 = Integer.toBinaryString(Integer.parseInt(byte8, 16));
        byte8 = utility.padSinistra(byte8, 8, '0');
        uscitaCorrente.setByte8(byte8);
        // Tipo 39 and 40 come from cases 29 and 16, which set the guide to AREE without touching
        // eventoAree, so their area bitmap is read here whatever the area bit says. With the bit
        // set, the block below reads it again and also reads the activation areas.
        if (tipo == 39 || tipo == 40) {
            String associazioneAree = byte5 + byte6;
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
        
        /**
         * ////////////MEMORIZZAZIONE AREE ASSOCIATE///////////////
         */
        if (eventoAree) {
            String associazioneAree = byte5 + byte6;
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
                //Aree per attivazione uscita
                String AreeAttivazioneUscita = byte7 + byte8;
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
            if(tipo==27 || tipo==28){ // i byte 5 e 6 indicano i gruppi associati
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
            if (selezioni[0]==1) {
                // All ones in byte 8 selects every user; any other value names one user.
                if (byte8.equalsIgnoreCase("11111111")) {
                    uscitaCorrente.setTuttiGliUtenti(true);
                } else {
                    // Values below 64 index utentiChiave, while 64 and above index utentiTastiera
                    // after subtracting 64, e.g. 01000010 = 66 selects keyboard user 2.
                    int utenteSelezionato = Integer.parseInt(byte8, 2);
                    String nome = "";
                    if (utenteSelezionato < 64) {
                        int cont = 0;
                        int selezioneUtente = -1;
                        for (int i = 0; i < utentiChiave.length; i++) {
                            if (utentiChiave[i].getStatus()==true) {
                                // selezioneUtente is the position among users whose status is
                                // true, not the raw index. It stays -1 if the indexed user is
                                // inactive or past the end of the array, and nome then stays
                                // empty.
                                if (utenteSelezionato == i) {
                                    selezioneUtente=cont;
                                    nome = utentiChiave[i].getUsername();
                                }
                                cont++;
                            }
                        }
                        selezioni[3]=selezioneUtente;
                    } else {
                        int cont = 0;
                        int selezioneUtente = -1;
                        utenteSelezionato -= 64;
                        for (int i = 0; i < utentiTastiera.length; i++) {
                            if (utentiTastiera[i].getStatus()==true) {
                                if (utenteSelezionato == i) {
                                    selezioneUtente=cont;
                                    nome = utentiTastiera[i].getUsername();
                                }
                                cont++;
                            }
                        }
                        selezioni[2]=selezioneUtente;
                    }
                    selezioniTrovate.put(nome, byte8);
                }
            } else if (selezioni[0]==2) {
                // Bytes 5 and 6 both all ones turn a peripheral selection into kind 4, and byte 5
                // alone all ones turns it into kind 3, which reads classes from bytes 6 to 8. The
                // inputs branch below does the same with kinds 7 and 6.
                if (byte5.equalsIgnoreCase("11111111") && byte6.equalsIgnoreCase("11111111")) {

                    selezioni[0]=4;
                } else {
                    if (byte5.equalsIgnoreCase("11111111")) {
                        selezioni[0]=3;
                    }

                }
            } else if (selezioni[0]==5) {
                if (byte5.equalsIgnoreCase("11111111") && byte6.equalsIgnoreCase("11111111")) {
                    selezioni[0]=7;
                } else {
                    if (byte5.equalsIgnoreCase("11111111")) {
                        selezioni[0]=6;
                    }

                }
            }
            // Tested after the kind changes above, so an inputs selection with an all-ones byte 5
            // goes to the group branch instead.
            if (selezioni[0]==5) {
                
                // Each byte holds a one-based input number, so subtracting 1 makes it zero-based,
                // and a zero byte gives -1 and is skipped. Example: 00001010 is 10, giving input
                // 9, which is expansion 9 / 8 = 1, input 9 % 8 = 1.
                int ingresso1 = Integer.parseInt(byte5, 2) - 1;
                int ingresso2 = Integer.parseInt(byte6, 2) - 1;
                int ingresso3 = Integer.parseInt(byte7, 2) - 1;
                int ingresso4 = Integer.parseInt(byte8, 2) - 1;
                    // 0xFE is what an all-ones byte (255) becomes after the subtraction, so
                    // all-ones slots are skipped as well as zero ones.
                    if (ingresso1 != 0xFE && ingresso1>-1 ) {
                        int numeroEspansione = ingresso1 / 8;
                        int numeroIngresso = ingresso1 % 8;
                        String nome = "NON IMPOSTATO";
                        try {
                            nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Keys are display names, so two slots resolving to the same name leave
                        // one map entry while selezioni[7] still counts both.
                        selezioniTrovate.put(nome, byte5);
                        selezioni[7]++;
                    }
                    if (ingresso2 != 0xFE && ingresso2>-1) {
                        int numeroEspansione = ingresso2 / 8;
                        int numeroIngresso = ingresso2 % 8;
                        String nome = "NON IMPOSTATO";
                        try {
                            nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        selezioniTrovate.put(nome, byte6);
                        selezioni[7]++;
                    }
                    if (ingresso3 != 0xFE && ingresso3>-1) {
                        int numeroEspansione = ingresso3 / 8;
                        int numeroIngresso = ingresso3 % 8;
                        String nome = "NON IMPOSTATO";
                        try {
                            nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        selezioniTrovate.put(nome, byte7);
                        selezioni[7]++;
                    }
                    if (ingresso4 != 0xFE && ingresso4>-1) {
                        int numeroEspansione = ingresso4 / 8;
                        int numeroIngresso = ingresso4 % 8;
                        String nome = "NON IMPOSTATO";
                        try {
                            nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        selezioniTrovate.put(nome, byte8);
                        selezioni[7]++;
                    }
                
            } else if (selezioni[0]==6) {
                selezioni[6]=3;
                String temp2 = "";
                // Bytes equal to 00000001 or all ones count as empty slots and add nothing.
                if (!(byte6.equalsIgnoreCase("00000001") || byte6.equalsIgnoreCase("11111111"))) {
                    temp2=byte6;
                    // Only the local copy is truncated, because the full byte was already stored
                    // with setByte6 and is kept in temp2 as the map value. The top five bits give
                    // the expansion index, e.g. 00011000 gives 00011 = 3.
                    byte6 = byte6.substring(0, 5);
                    
                    int gruppo1 = Integer.parseInt(byte6, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = espansioniIngressi[gruppo1].getNomeEspansione();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, temp2);
                    selezioni[7]++;    
                }
                if (!(byte7.equalsIgnoreCase("00000001") || byte7.equalsIgnoreCase("11111111"))) {
                    temp2=byte7;
                    byte7 = byte7.substring(0, 5);
                    
                    int gruppo2 = Integer.parseInt(byte7, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = espansioniIngressi[gruppo2].getNomeEspansione();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, temp2);
                    selezioni[7]++;
                }
                if (!(byte8.equalsIgnoreCase("00000001") || byte8.equalsIgnoreCase("11111111"))) {
                    temp2=byte8;
                    byte8 = byte8.substring(0, 5);
                    
                    int gruppo3 = Integer.parseInt(byte8, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = espansioniIngressi[gruppo3].getNomeEspansione();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, temp2);
                    selezioni[7]++;   
                }
            } else if (selezioni[0]==2) {
                int classe = 0;
                int id = 0;
                if (!byte5.equalsIgnoreCase("11111111")) {
                    // The upper nibble is the class and the lower nibble the id, e.g. 00110101
                    // gives class 3, id 5. Byte 5 is skipped only when all ones, while bytes 6 to
                    // 8 also skip 00000001.
                    classe = Integer.parseInt(byte5.substring(0, 4), 2); 
                    id = Integer.parseInt(byte5.substring(4, 8), 2);
                    String nome=getSelezione(classe,id);
                    selezioniTrovate.put(nome, byte5);
                    selezioni[7]++;      
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }
                if (!(byte6.equalsIgnoreCase("00000001") || byte6.equalsIgnoreCase("11111111"))) {
                    classe = Integer.parseInt(byte6.substring(0, 4), 2);
                    id = Integer.parseInt(byte6.substring(4, 8), 2);
                    String nome=getSelezione(classe,id);
                    selezioniTrovate.put(nome, byte6);
                    selezioni[7]++;     
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }
                if (!(byte7.equalsIgnoreCase("00000001") || byte7.equalsIgnoreCase("11111111"))) {
                    classe = Integer.parseInt(byte7.substring(0, 4), 2);
                    id = Integer.parseInt(byte7.substring(4, 8), 2);
                    String nome=getSelezione(classe,id);
                    selezioniTrovate.put(nome, byte7);
                    selezioni[7]++;
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }
                if (!(byte8.equalsIgnoreCase("00000001") || byte8.equalsIgnoreCase("11111111"))) {
                    classe = Integer.parseInt(byte8.substring(0, 4), 2);
                    id = Integer.parseInt(byte8.substring(4, 8), 2);
                    String nome=getSelezione(classe,id);
                    selezioniTrovate.put(nome, byte8);
                    selezioni[7]++;
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }
            } else if (selezioni[0]==3) {
                String temp2 = "";
                selezioni[6]=3;
                // Here only 00000001 is skipped, so an all-ones byte is read as class 15.
                if (!(byte6.equalsIgnoreCase("00000001"))) {
                    temp2=byte6;
                    byte6 = byte6.substring(0, 4);
                    int classe1 = Integer.parseInt(byte6, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = getSelezione(classe1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, temp2);
                    // Each accepted byte overwrites selezioni[1], so it ends up holding the result
                    // for the last of bytes 6 to 8 that was not 00000001.
                    selezioni[1]=getSelezionePeriferica(classe1);
                    selezioni[7]++;
                }
                if (!(byte7.equalsIgnoreCase("00000001"))) {
                    temp2=byte7;
                    byte7 = byte7.substring(0, 4);
                    int classe2 = Integer.parseInt(byte7, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = getSelezione(classe2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, temp2);
                    selezioni[1]=getSelezionePeriferica(classe2);
                    selezioni[7]++;
                }
                if (!(byte8.equalsIgnoreCase("00000001"))) {
                    temp2=byte8;
                    byte8 = byte8.substring(0, 4);
                    int classe3 = Integer.parseInt(byte8, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = getSelezione(classe3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, temp2);
                    selezioni[1]=getSelezionePeriferica(classe3);
                    selezioni[7]++;
                }
            }
        }
        uscitaCorrente.setSelezioni(selezioni);
        uscitaCorrente.setElementiSelezionati(selezioniTrovate);
        // Characters 16 to 47 (sixteen bytes) are passed unchanged to decifraStringa to give the
        // output's name.
        String testo = programmazione.substring(16, 48);
        System.out.println("USCITA: " + testo + " tipo: " + tipo);
        uscitaCorrente.setNome(utility.decifraStringa(testo));
    }
}
