package applicazione;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiUscita;
import zaldeNor.datiUtente;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Serializable configuration holding input expansions and key and keyboard users, used here to
 * turn a raw output programming string into the fields of a datiUscita. Each non-transient field,
 * utility included, must hold a Serializable value when the object is written, or writeObject
 * throws NotSerializableException.
 */
public class GlobalConfiguration implements Serializable {

    /**
     * Output type per output index, looked up with an Integer key (indice autoboxes). Values are
     * read through toString and Integer.parseInt, so they must be decimal integers.
     */
    private LinkedHashMap tipoUsciteDaFile;

    public datiEspansioniIngressi[] espansioniIngressi;
    public datiUtente utentiChiave[];
    public datiUtente utentiTastiera[];

    /**
     * Must be set before caricaFunzionamentoUscitePRE30 runs, since every byte decode goes through
     * it.
     */
    private Utili utility;

    /**
     * Decodes one output's programming string into uscitaCorrente. After CR, LF and '#' are
     * removed, characters 0-15 are eight hex bytes and 16-47 the encoded name, so at least 48
     * characters must remain. A non-hex byte throws NumberFormatException out of the method.
     * Fields already set on uscitaCorrente stay set, because each setter runs as soon as its byte
     * is decoded.
     */
    public void caricaFunzionamentoUscitePRE30(String programmazioneLetta, datiUscita uscitaCorrente, int indice) {
        //DECODIFICA PROGRAMMAZIONE USCITA
        String programmazione = programmazioneLetta;
        String temp;
        String byte5;
        String byte6;
        String byte7;
        String byte8;
        String tempoAttivazione;
        String tempoRitardo;
        String modoUscita;
        String testo;
        boolean eventoAree = false;
        boolean inizioEvento = false;
        boolean[] sorgenteMask;

        // Only these three characters are removed; any other separator would shift every fixed
        // offset below.
        programmazione = programmazione.replace("\r", "");
        programmazione = programmazione.replace("\n", "");
        programmazione = programmazione.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE " + programmazione);

        // Byte 1. toBinaryString drops leading zeros, so each byte is brought to 8 characters
        // before bits are read by position; charAt(0) is then bit 7. Example: "A5" is 10100101,
        // which gives areas on, manual off, type 10010 = 18 (0x12) and polarity 1.
        temp = programmazione.substring(0, 2);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');

        if (temp.charAt(0) == '1') {//se evento associato ad aree
            uscitaCorrente.setEventoAree(true);
            eventoAree = true;
            uscitaCorrente.setEventoGuida("AREE");
        } else {
            uscitaCorrente.setEventoAree(false);
        }//else if

        if (temp.charAt(1) == '1') {//se attivazione manuale
            uscitaCorrente.setAttivazioneManuale(true);
        } else {
            uscitaCorrente.setAttivazioneManuale(false);
        }//else if

        // Five bits give a raw code 0..31. The switch maps it to the internal event number passed
        // to setTipoEvento, which uses a different numbering.
        String tipoChar = temp.substring(2, 7);
        int tipo = Integer.parseInt(tipoChar, 2);
        // A raw code of 0 is replaced by the type stored for this output index. A missing key
        // makes get return null and toString throw; that, like an unparsable value, falls back to
        // 0. The output is switched off either way.
        if (tipo == 0) {
            try {
                int tipoUscita = Integer.parseInt(tipoUsciteDaFile.get(indice).toString());
                tipo = tipoUscita;
            } catch (Exception ex) {
                tipo = 0;
            }
            uscitaCorrente.setStato(false);
        }//if vale 0=imposta in modo manuale l'uscita dopo aver disattivato l'uscita...
        if (temp.charAt(7) == '1') {//se polarita
            uscitaCorrente.setPolarita(1);
        } else {
            uscitaCorrente.setPolarita(0);
        }//else if

        // Byte 2. Its top bit is inverted: 0 means start of event. The other seven bits become
        // parametri, where charAt(i) is bit 6-i. For "41" (01000001) start is true and parametri
        // is 1000001, so charAt(0) and charAt(6) are set.
        temp = programmazione.substring(2, 4);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');

        if (temp.charAt(0) == '0') {//se inizio evento
            uscitaCorrente.setInizioEvento(true);
            inizioEvento = true;
        } else {

            uscitaCorrente.setInizioEvento(false);

        }//else if
        String parametri = temp.substring(1, 8);
        uscitaCorrente.setParametri(parametri);
        System.out.println("Parametri Uscita: " + parametri);

        // The mask is sized from the output's current mask, but the cases below write fixed
        // indices up to 44. That mask needs at least 45 entries, or the write throws
        // ArrayIndexOutOfBoundsException.
        sorgenteMask = new boolean[uscitaCorrente.getSelezioneMaskCorrente().length];

        for (int i = 0; i < sorgenteMask.length; i++) {
            sorgenteMask[i] = false;
        }//for

        int eventoRadioButtonSelezionato = 0;
        int tipoPerifericaRadioButtonSelezionato = -1;
        int utenteTastieraSelezionato = -1;
        int utenteChiaveSelezionato = -1;
        int perifericaListSelezionato = -1;
        int IngressiListSelezionato = -1;
        // Layout of selezioni: [0] selection mode; [1] peripheral type, [2] keyboard user, [3] key
        // user, [4] peripheral list and [5] input list, each -1 when unset; [6] starts at 4 and
        // becomes 3 for group and class selections; [7] counts entries added to selezioniTrovate.
        // The locals above only seed it.
        int[] selezioni = {eventoRadioButtonSelezionato, tipoPerifericaRadioButtonSelezionato, utenteTastieraSelezionato,
                    utenteChiaveSelezionato, perifericaListSelezionato, IngressiListSelezionato, 4, 0};
        // Keyed by display name, with the raw byte as value. A repeated name replaces the earlier
        // entry while selezioni[7] still counts both.
        LinkedHashMap selezioniTrovate = new LinkedHashMap();

        // Each case sets source flags from parametri and picks the internal type, often split on
        // eventoAree and inizioEvento. selezioni[0] becomes 1 (users), 2 (peripherals) or 5
        // (inputs) only for events not tied to areas. Otherwise it stays 0 and no selection is
        // decoded from bytes 5-8. The default leaves tipo unchanged, so an unknown code taken from
        // tipoUsciteDaFile passes through as is.
        switch (tipo) {
            case 0x00://USCITA NULLA
                System.out.println("USCITA NULLA");
                uscitaCorrente.setStato(false);
                sorgenteMask[0] = true;
                // Raw code 0 becomes internal type 1, not 0.
                tipo = 1;
                break;
            case 0x01://ATTIVAZIONE SIRENE ANTINTRUSIONE
                if (parametri.charAt(0) == '1') {//se ingressi 1:8 temp=sirene
                    sorgenteMask[4] = true;
                }//if
                if (parametri.charAt(1) == '1') {//se ingressi 9:16 temp=sirene
                    sorgenteMask[3] = true;
                }//if
                if (parametri.charAt(2) == '1') {//se campanello temp=sirene
                    sorgenteMask[16] = true;
                }//if
                if (parametri.charAt(4) == '1') {//se zone temp=zone
                    sorgenteMask[2] = true;
                }//if
                if (parametri.charAt(5) == '1') {//se chiave attiva=chiavi attive
                    sorgenteMask[1] = true;
                }//if
                if (parametri.charAt(6) == '1') {//se centrale attiva=centrale
                    sorgenteMask[0] = true;
                }//if
                if (eventoAree == true) {
                    if (inizioEvento == false) {
                        tipo = 6;
                    } else {
                        tipo = 0;
                    }
                } else {
                    // If none of flags 4, 3 and 16 is set, the output is driven by inputs (mode
                    // 5); otherwise it is driven by peripherals (mode 2).
                    if (sorgenteMask[4] == false && sorgenteMask[3] == false && sorgenteMask[16] == false) {
                        tipo = 1;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0] = 5;
                    } else {
                        tipo = 2;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0] = 2;
                    }//else if
                }//else if
                break;
            case 0x02://ATTIVAZIONE SIRENE D'INCENDIO
                if (parametri.charAt(1) == '1') {//se ingressi 9:16 temp=sirene
                    sorgenteMask[10] = true;
                }//if
                if (parametri.charAt(2) == '1') {//se campanello temp=sirene
                    sorgenteMask[9] = true;
                }//if
                if (parametri.charAt(3) == '1') {//se interne temp=sirene
                    sorgenteMask[8] = true;
                }//if
                if (parametri.charAt(4) == '1') {//se esterne temp=sirene
                    sorgenteMask[7] = true;
                }//if
                if (parametri.charAt(5) == '1') {//se chiave attiva=esterne
                    sorgenteMask[6] = true;
                }//if
                if (parametri.charAt(6) == '1') {//se centrale attiva=interne
                    sorgenteMask[5] = true;
                }//if
                if (eventoAree == true) {
                    tipo = 9;
                } else {
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0] = 2;
                    tipo = 10;
                }//else if
                break;
            case 0x03://ATTIVAZIONE SIRENE PER HOLD UP
                if (parametri.charAt(1) == '1') {//se ingressi 9:16 temp=sirene
                    sorgenteMask[10] = true;
                }//if
                if (parametri.charAt(2) == '1') {//se campanello temp=sirene
                    sorgenteMask[9] = true;
                }//if
                if (parametri.charAt(3) == '1') {//se interne temp=sirene
                    sorgenteMask[8] = true;
                }//if
                if (parametri.charAt(4) == '1') {//se esterne temp=sirene
                    sorgenteMask[7] = true;
                }//if
                if (parametri.charAt(5) == '1') {//se chiave attiva=esterne
                    sorgenteMask[6] = true;
                }//if
                if (parametri.charAt(6) == '1') {//se centrale attiva=interne
                    sorgenteMask[5] = true;
                }//if
                if (eventoAree == true) {
                    tipo = 11;
                } else {
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0] = 2;
                    tipo = 12;
                }//else if
                break;
            // Codes with no mapping give internal type 0 and only log; the byte decode after the
            // switch still runs.
            case 0x04://ATTIVAZIONE PER GUASTO IN CENTRALE ??
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: GUASTO HW");
                break;
            case 0x05://ATTIVAZIONE PER GUASTO O MANOMISSIONE ESPANSIONE CONNESSA A CENTRALE
                if (parametri.charAt(0) == '1') {//se tamper centrale
                    sorgenteMask[34] = true;
                }//if
                if (parametri.charAt(1) == '1') {//se comunicazione con centrale
                    sorgenteMask[35] = true;
                }//if
                if (parametri.charAt(2) == '1') {//se LAMU
                    sorgenteMask[36] = true;
                }//if
                if (parametri.charAt(3) == '1') {//se comunicazione con espansioni su LAMU
                    sorgenteMask[37] = true;
                }//if
                // Bits 7 and 6 of byte 5 are read here, ahead of the general decode, into flags 40
                // and 39. When parametri bit 0 is clear they keep their initial false.
                if (parametri.charAt(6) == '1') {
                    //se tamper espansioni alimentatori
                    byte5 = programmazione.substring(8, 10);
                    byte5 = Integer.toBinaryString(Integer.parseInt(byte5, 16));
                    byte5 = utility.padSinistra(byte5, 8, '0');
                    if (byte5.charAt(0) == '1') {
                        sorgenteMask[40] = true;
                    } else {
                        sorgenteMask[40] = false;
                    }//else if
                    if (byte5.charAt(1) == '1') {
                        sorgenteMask[39] = true;
                    } else {
                        sorgenteMask[39] = false;
                    }//else if
                }//if

                //imposto evento
                tipo = 0x25;
                break;
            case 0x06://ATTIVAZIONE PER IMPOSSIBILITA' ALL'EVENTO ??
                if (parametri.charAt(0) == '1') {//se ingressi 1:8 temp=chiavi
                    sorgenteMask[4] = true;
                }//if
                if (parametri.charAt(4) == '1') {//se zone temp=chiavi
                    sorgenteMask[2] = true;
                }//if
                if (parametri.charAt(5) == '1') {//se chiave attiva=zone
                    sorgenteMask[1] = true;
                }//if
                if (parametri.charAt(6) == '1') {//se centrale attiva=chiavi
                    sorgenteMask[0] = true;
                }//if
                if (eventoAree == true) {
                    tipo = 15;
                } else {

                    // The split is the reverse of code 0x01: with none of flags 2, 1 and 0 set the
                    // output goes to peripherals (17), and with any of them to inputs (16).
                    if (sorgenteMask[2] == false && sorgenteMask[1] == false && sorgenteMask[0] == false) {
                        tipo = 17;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0] = 2;
                    } else {
                        tipo = 16;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0] = 5;
                    }//else if
                }//else if
                break;
            case 0x07://ATTIVAZIONE PER APERTURA ESCLUSI
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: APERTURA ESCLUSI");
                break;
            case 0x08://ATTIVAZIONE SIRENE PER GUASTO O MANOMISSIONI ?? ??
                if (parametri.charAt(1) == '1') {//se ingressi 9:16 temp=sirene
                    sorgenteMask[10] = true;
                }//if
                if (parametri.charAt(2) == '1') {//se campanello temp=sirene
                    sorgenteMask[9] = true;
                }//if
                if (parametri.charAt(3) == '1') {//se interne temp=sirene
                    sorgenteMask[8] = true;
                }//if
                if (parametri.charAt(4) == '1') {//se esterne temp=sirene
                    sorgenteMask[7] = true;
                }//if
                if (parametri.charAt(5) == '1') {//se chiave attiva=esterne
                    sorgenteMask[6] = true;
                }//if
                if (parametri.charAt(6) == '1') {//se centrale attiva=interne
                    sorgenteMask[5] = true;
                }//if
                if (eventoAree == true) {
                    tipo = 7;
                } else {
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0] = 2;
                    tipo = 8;
                }//else if
                break;
            case 0x09://ATTIVAZIONE PER ANOMALIA ESCLUSI    ??
                tipo = 0;


                System.out.println("USCITA NON IMPLEMENTATA: ANOMALIA ESCLUSI");
                break;
            case 0x0a://ATTIVAZIONE SIRENE A CAUSA MEMORIA ALLARME ??
                if (parametri.charAt(0) == '1') {//se ingressi 1:8 temp=sirene
                    sorgenteMask[4] = true;
                }//if
                if (parametri.charAt(4) == '1') {//se zone temp=sirene
                    sorgenteMask[2] = true;
                }//if
                if (parametri.charAt(5) == '1') {//se chiave attiva=zone
                    sorgenteMask[1] = true;
                }//if
                if (parametri.charAt(6) == '1') {//se centrale attiva=ingressi
                    sorgenteMask[0] = true;
                }//if
                if (eventoAree == true) {
                    tipo = 29;
                } else {
                    if (sorgenteMask[2] == false && sorgenteMask[1] == false && sorgenteMask[0] == false) {
                        tipo = 31;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0] = 2;
                    } else {
                        tipo = 30;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0] = 5;
                    }//else if
                }//else
                break;
            case 0x0b://ATTIVAZIONE SIRENE PER ESCLUSIONE SERVIZI??
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: ESCLUSIONE SERVIZI");
                break;
            case 0x0c://ATTIVAZIONE SIRENE PER TENTATIVO DI OPERAZIONE
                // This code reads no parametri; only the area bit and the start bit choose the
                // type.
                if (eventoAree == true) {
                    if (inizioEvento == true) {
                        tipo = 18;
                    } else {
                        tipo = 19;
                    }//else if
                } else {
                    tipo = 20;
                    uscitaCorrente.setEventoGuida("INGRESSI");
                    selezioni[0] = 5;
                }//else if
                break;
            case 0x0d://ATTIVAZIONE SIRENE PER PRESENZA RETE ??
                // Codes 0x0d and 0x0e clear eventoAree locally. The area masks are then never
                // read, and bytes 5-6 go to gruppiAssociati instead. setEventoAree and the AREE
                // guide already stored on the output keep the values set above.
                tipo = 27;
                eventoAree = false;
                break;
            case 0x0e://ATTIVAZIONE SIRENE PER ASSENZA RETE ??
                tipo = 28;
                eventoAree = false;
                break;
            case 0x0f://ATTIVAZIONE SIRENE PER PORTATA FORTE CHIAVI ?? QUALCOSA SIMILE DICEVA? ?
                tipo = 32;
                if (parametri.charAt(2) == '1') {//portata forte pulsante schiacciato
                    sorgenteMask[22] = true;
                }//if
                if (parametri.charAt(3) == '1') {//portata forte pulsante rilasciato
                    sorgenteMask[23] = true;
                }//if
                if (parametri.charAt(4) == '1') {//se errore chiave fgs
                    sorgenteMask[24] = true;
                }//if
                if (parametri.charAt(5) == '1') {//se tamper chiave fgs
                    sorgenteMask[25] = true;
                }//if
                if (parametri.charAt(6) == '1') {//se link chiave fgs
                    sorgenteMask[21] = true;
                }//if
                break;
            case 0x10://ATTIVAZIONE SIRENE ?? ??
                // Sets the AREE guide without touching eventoAree. Type 40 (0x28) still gets
                // areeAssociate from the check after the switch.
                tipo = 40;
                uscitaCorrente.setEventoGuida("AREE");
                if (parametri.charAt(0) == '1') {//se tampering aree
                    sorgenteMask[41] = true;
                }//if
                if (parametri.charAt(1) == '1') {//inserzione incompleta aree
                    sorgenteMask[42] = true;
                }//if
                if (parametri.charAt(2) == '1') {//allarme incompleto aree
                    sorgenteMask[43] = true;
                }//if
                break;
            case 0x11://ATTIVAZIONE SIRENE PER ASSENZA CONCORDATA ??
                // When the start bit is clear the type is 36. Otherwise parametri charAt(4), which
                // is bit 2, chooses 34 or 35.
                if (inizioEvento == false) {
                    tipo = 36;
                } else {
                    if (parametri.charAt(4) == '1') {//a distanza
                        tipo = 34;
                    } else {//in loco
                        tipo = 35;
                    }//else if
                }//else
                break;
            case 0x12://ATTIVAZIONE SIRENE CAUSA ERRORE OPERAZIONE
                tipo = 33;
                if (parametri.charAt(0) == '1') {//se errore digitazione codice password temp=sirene
                    sorgenteMask[33] = true;
                }//if
                if (parametri.charAt(4) == '1') {//se chiave di servizio
                    sorgenteMask[28] = true;
                }//if
                if (parametri.charAt(5) == '1') {//se chiave errata
                    sorgenteMask[44] = true;
                }//if
                if (parametri.charAt(6) == '1') {//se utente errato
                    sorgenteMask[29] = true;
                }//if
                break;
            case 0x13://ATTIVAZIONE SIRENE PER TIMEOUT DI INSERIMENTO
                if (parametri.charAt(4) == '1') {//se ingressi 1:8 temp=chiavi
                    sorgenteMask[19] = true;
                }//if
                if (parametri.charAt(5) == '1') {//se zone temp=chiavi
                    sorgenteMask[18] = true;
                }//if
                if (parametri.charAt(6) == '1') {//se chiave attiva=zone
                    sorgenteMask[17] = true;
                }//if
                // Only this code selects users (mode 1), and only when the event is not tied to
                // areas.
                if (eventoAree == true) {
                    if (inizioEvento == false) {
                        tipo = 23;
                    } else {
                        tipo = 21;
                    }//else if
                } else {
                    if (inizioEvento == false) {
                        tipo = 24;
                    } else {
                        tipo = 22;
                    }//else if
                    uscitaCorrente.setEventoGuida("UTENTI");
                    selezioni[0] = 1;
                }//else
                break;
            case 0x14://ATTIVAZIONE SIRENE PER ERRORE LOGIN ??
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: ERRORE LOGIN");
                break;
            case 0x15://ATTIVAZIONE SIRENE PER ERROR LOGIN 3 VOLTE ??
                tipo = 25;
                break;
            case 0x16:
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[4] = true;
                }//if
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[3] = true;
                }//if
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[16] = true;
                }//if
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[2] = true;
                }//if
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[1] = true;
                }//if
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[0] = true;
                }//if
                if (eventoAree == true) {
                    tipo = 3;
                } else {
                    if (sorgenteMask[4] == false && sorgenteMask[3] == false && sorgenteMask[16] == false) {
                        tipo = 4;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0] = 5;
                    } else {
                        tipo = 5;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0] = 2;
                    }//else if
                }//else if
                break;
            case 0x17:
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[10] = true;
                }//if
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[9] = true;
                }//if
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[8] = true;
                }//if
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[7] = true;
                }//if
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[6] = true;
                }//if
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[5] = true;
                }//if
                if (eventoAree == true) {
                    tipo = 13;
                } else {
                    tipo = 14;
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0] = 2;
                }//else if
                break;
            case 0x18:
                tipo = 26;
                break;
            case 0x19:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 25");
                break;
            case 0x1a:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 26");
                break;
            case 0x1b:
                if (parametri.charAt(0) == '1') {//se tamper centrale
                    sorgenteMask[34] = true;
                }//if
                if (parametri.charAt(1) == '1') {//se comunicazione con centrale
                    sorgenteMask[35] = true;
                }//if
                if (parametri.charAt(2) == '1') {//se LAMU
                    sorgenteMask[36] = true;
                }//if
                if (parametri.charAt(3) == '1') {//se comunicazione con espansioni su LAMU
                    sorgenteMask[37] = true;
                }//if
                if (parametri.charAt(6) == '1') {
                    //se tamper espansioni alimentatori
                    byte5 = programmazione.substring(8, 10);
                    byte5 = Integer.toBinaryString(Integer.parseInt(byte5, 16));
                    byte5 = utility.padSinistra(byte5, 8, '0');
                    if (byte5.charAt(0) == '1') {
                        sorgenteMask[40] = true;
                    } else {
                        sorgenteMask[40] = false;
                    }//else if
                    if (byte5.charAt(1) == '1') {
                        sorgenteMask[39] = true;
                    } else {
                        sorgenteMask[39] = false;
                    }//else if
                }//if
                //imposto evento
                tipo = 0x26;
                break;
            case 0x1c:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 28");
                break;
            case 0x1d:
                // Type 39 (0x27) gets areeAssociate after the switch, just as 0x10 does.
                uscitaCorrente.setEventoGuida("AREE");
                tipo = 39;
                break;
            case 0x1e:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 30");
                break;
            case 0x1f:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 31");
                break;
            // A 5-bit field never reaches 0x20, so this case is hit only through a type read from
            // tipoUsciteDaFile.
            case 0x20:
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 32");
                break;
            default:
                break;
        }//switch
        uscitaCorrente.setTipoEvento(tipo);

        uscitaCorrente.setSelezioneMaskCorrente(sorgenteMask);

        //DURATA, MODALITA', LOGICA E RITARDO
        //DURATA E MODALITA' ATTIVAZIONE
        temp = programmazione.substring(4, 6);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');
        modoUscita = temp.substring(0, 3);
        uscitaCorrente.setModalitaDiAttivazione(Integer.parseInt(modoUscita, 2));

        tempoAttivazione = temp.substring(3, 8);
        uscitaCorrente.setTempoDiAttivazione(Integer.parseInt(tempoAttivazione, 2) - 1);

        //LOGICA E RITARDO
        temp = programmazione.substring(6, 8);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');
        if (temp.charAt(0) == '0') {//se attivo
            uscitaCorrente.setLogica(0);
        } else {//se disattivo
            uscitaCorrente.setLogica(1);
        }//else if
        tempoRitardo = temp.substring(2, 5);
        uscitaCorrente.setTempoDiRitardo(Integer.parseInt(tempoRitardo, 2));
        String temp1 = temp.substring(5, 8);
        // Count codes map 000->4, 001->2, 010->3, 100->0 and 101->1. Codes 011, 110 and 111 leave
        // the previous count on the output.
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
        }//else if
        //ASSOCIAZIONI GRUPPI o INGRESSI PREDEFINITE
        byte5 = programmazione.substring(8, 10);
        byte5 = Integer.toBinaryString(Integer.parseInt(byte5, 16));
        byte5 = utility.padSinistra(byte5, 8, '0');
        uscitaCorrente.setByte5(byte5);
        byte6 = programmazione.substring(10, 12);
        byte6 = Integer.toBinaryString(Integer.parseInt(byte6, 16));
        byte6 = utility.padSinistra(byte6, 8, '0');
        uscitaCorrente.setByte6(byte6);
        byte7 = programmazione.substring(12, 14);
        byte7 = Integer.toBinaryString(Integer.parseInt(byte7, 16));
        byte7 = utility.padSinistra(byte7, 8, '0');
        uscitaCorrente.setByte7(byte7);
        byte8 = programmazione.substring(14, 16);
        byte8 = Integer.toBinaryString(Integer.parseInt(byte8, 16));
        byte8 = utility.padSinistra(byte8, 8, '0');
        uscitaCorrente.setByte8(byte8);

        // Types 0x27 and 0x28 always get area flags from bytes 5-6, even when the area bit of byte
        // 1 is clear. The 16-character string is passed through invertiStringa, and index i of the
        // result then flags area i.
        if (tipo == 0x27 || tipo == 0x28) {
            String associazioneAree = byte5 + byte6;
            System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');//stringa associazione aree
            associazioneAree = utility.invertiStringa(associazioneAree);
            System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
            boolean[] areeAssociate = new boolean[16];
            for (int i = 0; i < areeAssociate.length; i++) {
                if (associazioneAree.charAt(i) == '1') {
                    areeAssociate[i] = true;
                } else {
                    areeAssociate[i] = false;
                }//else if
            }//for
            uscitaCorrente.setAreeAssociate(areeAssociate);
        }//if

        // Area events repeat the same area decode. Types 0x27 and 0x28 also take their activation
        // areas from bytes 7-8.
        if (eventoAree) {//se evento aree
            String associazioneAree = byte5 + byte6;
            System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');//stringa associazione aree
            associazioneAree = utility.invertiStringa(associazioneAree);
            System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
            boolean[] areeAssociate = new boolean[16];
            for (int i = 0; i < areeAssociate.length; i++) {
                if (associazioneAree.charAt(i) == '1') {
                    areeAssociate[i] = true;
                } else {
                    areeAssociate[i] = false;
                }//else if
            }//for
            uscitaCorrente.setAreeAssociate(areeAssociate);
            if (tipo == 0x27 || tipo == 0x28) {
                String AreeAttivazioneUscita = byte7 + byte8;
                System.out.println("AREE PER ATTIVAZIONE USCITA: " + AreeAttivazioneUscita);
                AreeAttivazioneUscita = utility.padSinistra(AreeAttivazioneUscita, 16, '0');//stringa aree per attivazione uscita
                AreeAttivazioneUscita = utility.invertiStringa(AreeAttivazioneUscita);
                System.out.println(": " + AreeAttivazioneUscita);
                boolean[] AreePerAttivazioneUscita = new boolean[16];
                for (int i = 0; i < AreePerAttivazioneUscita.length; i++) {
                    if (AreeAttivazioneUscita.charAt(i) == '1') {
                        AreePerAttivazioneUscita[i] = true;
                    } else {
                        AreePerAttivazioneUscita[i] = false;
                    }//else if
                }//for
                uscitaCorrente.setAreeAttivazioneUscita(AreePerAttivazioneUscita);
            }//if
        } else {//se non evento aree
            // Types 27 and 28 (codes 0x0d and 0x0e) read bytes 5-6 as group flags. Every other
            // type first refines the selection mode.
            if (tipo != 27 && tipo != 28) {
                if (selezioni[0] == 1) {//se utenti
                    // 11111111 in byte 8 means all users. Otherwise values below 64 index key
                    // users, and 64 and up index keyboard users once 64 is subtracted.
                    if (byte8.equalsIgnoreCase("11111111")) {//se tutti gli utenti
                        uscitaCorrente.setTuttiGliUtenti(true);
                    } else {
                        int utenteSelezionato = Integer.parseInt(byte8, 2);
                        String nome = "";
                        if (utenteSelezionato < 64) {//se utente chiave
                            int cont = 0;
                            int selezioneUtente = -1;
                            // The stored selection is the position among active users only, not
                            // the array index. Example: key user 5, with users 1 and 3 also
                            // active, gives 2. An inactive or out-of-range user leaves -1 and an
                            // empty name. Every array entry must be non-null, since getStatus is
                            // called on each one.
                            for (int i = 0; i < utentiChiave.length; i++) {
                                if (utentiChiave[i].getStatus()) {
                                    if (utenteSelezionato == i) {
                                        selezioneUtente = cont;
                                        nome = utentiChiave[i].getUsername();
                                    }//if
                                    cont++;
                                }//if
                            }//for
                            selezioni[3] = selezioneUtente;
                        } else {//se utente tastiera
                            int cont = 0;
                            int selezioneUtente = -1;
                            utenteSelezionato -= 64;
                            for (int i = 0; i < utentiTastiera.length; i++) {
                                if (utentiTastiera[i].getStatus()) {
                                    if (utenteSelezionato == i) {
                                        selezioneUtente = cont;
                                        nome = utentiTastiera[i].getUsername();
                                    }//if
                                    cont++;
                                }//if
                            }//for
                            selezioni[2] = selezioneUtente;
                        }//else if
                        selezioniTrovate.put(nome, byte8);
                    }//else if
                } else if (selezioni[0] == 2) {//se periferiche
                    // For peripherals, 11111111 in byte 5 switches to class mode (3). The same
                    // value in both bytes 5 and 6 switches to all peripherals (4), which adds no
                    // elements.
                    if (byte5.equalsIgnoreCase("11111111") && byte6.equalsIgnoreCase("11111111")) {
                        selezioni[0] = 4;
                    } else if (byte5.equalsIgnoreCase("11111111")) {
                        selezioni[0] = 3;
                    }//else if
                } else if (selezioni[0] == 5) {//se ingressi
                    // For inputs, 11111111 in byte 5 switches to group mode (6). The same value in
                    // both bytes 5 and 6 switches to all inputs (7), which adds no elements.
                    if (byte5.equalsIgnoreCase("11111111") && byte6.equalsIgnoreCase("11111111")) {
                        selezioni[0] = 7;
                    } else if (byte5.equalsIgnoreCase("11111111")) {
                        selezioni[0] = 6;
                    }//else if
                }//else if
            } else {
                String associazioneGruppi = byte5 + byte6;
                System.out.println("ASSOCIAZIONE GRUPPI: " + associazioneGruppi);
                associazioneGruppi = utility.padSinistra(associazioneGruppi, 16, '0');//stringa associazione gruppi
                associazioneGruppi = utility.invertiStringa(associazioneGruppi);
                boolean[] gruppiAssociati = new boolean[16];
                for (int i = 0; i < gruppiAssociati.length; i++) {
                    if (associazioneGruppi.charAt(i) == '1') {
                        gruppiAssociati[i] = true;
                    } else {
                        gruppiAssociati[i] = false;
                    }//else if
                }//for
                uscitaCorrente.setGruppiAssociati(gruppiAssociati);
            }//else if
            // This chain reads the mode as just refined, so modes 4 and 7 fall through without
            // adding elements.
            if (selezioni[0]  == 5) {//se ingressi

                // Each byte holds an input number plus one. A byte of 0 (giving -1) or 255 (giving
                // 254) means none. Example: 00010011 = 19 gives input 18, which is expansion 2,
                // input 2 within it.
                int ingresso1 = (Integer.parseInt(byte5, 2)) - 1;//riconduco il valore tra 0 e 255
                int ingresso2 = (Integer.parseInt(byte6, 2)) - 1;
                int ingresso3 = (Integer.parseInt(byte7, 2)) - 1;
                int ingresso4 = (Integer.parseInt(byte8, 2)) - 1;

                if (ingresso1 != 0xfe && ingresso1 > -1) {//se ingresso associato (254==nessuno)
                    int numeroEspansione = ingresso1 / 8;
                    int numeroIngresso = ingresso1 % 8;
                    String nome = "NON IMPOSTATO";
                    // A missing expansion or input, or a null entry, is caught and keeps the NON
                    // IMPOSTATO name. The entry is still added and counted.
                    try {
                        nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }//else if
                    selezioniTrovate.put(nome, byte5);
                    selezioni[7]++;
                }//if
                if (ingresso2 != 0xfe && ingresso2 > -1) {//se ingresso associato (254==nessuno)
                    int numeroEspansione = ingresso2 / 8;
                    int numeroIngresso = ingresso2 % 8;
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }//else if
                    selezioniTrovate.put(nome, byte6);
                    selezioni[7]++;
                }//if
                if (ingresso3 != 0xfe && ingresso3 > -1) {//se ingresso associato (254==nessuno)
                    int numeroEspansione = ingresso3 / 8;
                    int numeroIngresso = ingresso3 % 8;
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }//else if
                    selezioniTrovate.put(nome, byte7);
                    selezioni[7]++;
                }//if
                if (ingresso4 != 0xfe && ingresso4 > -1) {//se ingresso associato (254==nessuno)
                    int numeroEspansione = ingresso4 / 8;
                    int numeroIngresso = ingresso4 % 8;
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }//else if
                    selezioniTrovate.put(nome, byte8);
                    selezioni[7]++;
                }//if
            } else if (selezioni[0] == 6) {//se gruppi
                selezioni[6] = 3;
                String temp2 = "";
                // Bytes 6-8 each carry a group; 00000001 and 11111111 mean unset. Otherwise the
                // top five bits index espansioniIngressi (0..31). Byte 5 is not read, because this
                // mode implies it was 11111111.
                if (!byte6.equalsIgnoreCase("00000001") && !byte6.equalsIgnoreCase("11111111")) {//se settato
                    temp2 = byte6;
                    // Only the local copy is cut; temp2 keeps the full byte as the map value.
                    byte6 = byte6.substring(0, 5);
                    int gruppo1 = Integer.parseInt(byte6, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = espansioniIngressi[gruppo1].getNomeEspansione();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }//else if
                    selezioniTrovate.put(nome, temp2);
                    selezioni[7]++;
                }//if
                if (!byte7.equalsIgnoreCase("00000001") && !byte7.equalsIgnoreCase("11111111")) {//se settato
                    temp2 = byte7;

                    byte7 = byte7.substring(0, 5);
                    int gruppo2 = Integer.parseInt(byte7, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = espansioniIngressi[gruppo2].getNomeEspansione();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }//else if
                    selezioniTrovate.put(nome, temp2);
                    selezioni[7]++;
                }//if
                if (!byte8.equalsIgnoreCase("00000001") && !byte8.equalsIgnoreCase("11111111")) {//se settato
                    temp2 = byte8;

                    byte8 = byte8.substring(0, 5);
                    int gruppo3 = Integer.parseInt(byte8, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = espansioniIngressi[gruppo3].getNomeEspansione();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }//else if
                    selezioniTrovate.put(nome, temp2);
                    selezioni[7]++;
                }//if
            } else if (selezioni[0] == 2) {
                int classe = 0;
                int id = 0;
                // Byte 5 counts as set unless it is 11111111, while bytes 6-8 also treat 00000001
                // as unset. The high nibble is the class and the low nibble the id, so 00110010
                // gives class 3, id 2. Exceptions from getSelezione propagate out of the method.
                if (!byte5.equalsIgnoreCase("11111111")) {//se settato
                    classe = Integer.parseInt(byte5.substring(0, 4), 2);
                    id = Integer.parseInt(byte5.substring(4, 8), 2);
                    String nome = getSelezione(classe, id);
                    selezioniTrovate.put(nome, byte5);
                    selezioni[7]++;
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }//if

                if (!byte6.equalsIgnoreCase("00000001") && !byte6.equalsIgnoreCase("11111111")) {//se settato
                    classe = Integer.parseInt(byte6.substring(0, 4), 2);
                    id = Integer.parseInt(byte6.substring(4, 8), 2);
                    String nome = getSelezione(classe, id);
                    selezioniTrovate.put(nome, byte6);
                    selezioni[7]++;
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }//if
                if (!byte7.equalsIgnoreCase("00000001") && !byte7.equalsIgnoreCase("11111111")) {//se settato
                    classe = Integer.parseInt(byte7.substring(0, 4), 2);
                    id = Integer.parseInt(byte7.substring(4, 8), 2);
                    String nome = getSelezione(classe, id);
                    selezioniTrovate.put(nome, byte7);
                    selezioni[7]++;
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }//if
                if (!byte8.equalsIgnoreCase("00000001") && !byte8.equalsIgnoreCase("11111111")) {//se settato
                    classe = Integer.parseInt(byte8.substring(0, 4), 2);
                    id = Integer.parseInt(byte8.substring(4, 8), 2);
                    String nome = getSelezione(classe, id);
                    selezioniTrovate.put(nome, byte8);
                    selezioni[7]++;
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }//if
            } else if (selezioni[0]  == 3) {
                int classe1;
                int classe2;
                int classe3;
                String temp2 = "";
                selezioni[6] = 3;
                // In class mode only 00000001 marks a byte unset, so 11111111 is decoded as class
                // 15. The high nibble is the class. selezioni[1] ends up holding the value for the
                // last set byte.
                if (!byte6.equalsIgnoreCase("00000001")) {//se settato
                    temp2 = byte6;
                    byte6 = byte6.substring(0, 4);
                    classe1 = Integer.parseInt(byte6, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = getSelezione(classe1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }//else if
                    selezioniTrovate.put(nome, temp2);
                    selezioni[1] = getSelezionePeriferica(classe1);
                    selezioni[7]++;
                }//if
                if (!byte7.equalsIgnoreCase("00000001")) {//se settato
                    temp2 = byte7;
                    byte7 = byte7.substring(0, 4);
                    classe2 = Integer.parseInt(byte7, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = getSelezione(classe2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }//else if
                    selezioniTrovate.put(nome, temp2);
                    selezioni[1] = getSelezionePeriferica(classe2);
                    selezioni[7]++;
                }//if
                if (!byte8.equalsIgnoreCase("00000001")) {//se settato
                    temp2 = byte8;
                    byte8 = byte8.substring(0, 4);
                    classe3 = Integer.parseInt(byte8, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = getSelezione(classe3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }//else if
                    selezioniTrovate.put(nome, temp2);
                    selezioni[1] = getSelezionePeriferica(classe3);
                    selezioni[7]++;
                }//if
            }//else if

        }//else if
        uscitaCorrente.setSelezioni(selezioni);
        uscitaCorrente.setElementiSelezionati(selezioniTrovate);
        // The name is taken from characters 16-47 only after all selections are stored, so a
        // string shorter than 48 characters throws here with the rest of the output already
        // updated.
        testo = programmazione.substring(16, 48);
        System.out.println("USCITA: " + testo+" tipo: "+tipo);
        uscitaCorrente.setNome(utility.decifraStringa(testo));

    }//caricaFunzionamentoUscitePRE30
}
