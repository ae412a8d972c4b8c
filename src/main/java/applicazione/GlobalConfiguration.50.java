package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiUtente;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Holds the panel, its areas and the key and keypad users, and turns each user into a text
 * programming record. The public fields must be filled before any programma method is called, or
 * it throws NullPointerException.
 */
public class GlobalConfiguration implements Serializable {

    public datiCentrale centrale;
    public datiAree[] aree;
    public datiUtente[] utentiChiave;
    public datiUtente[] utentiTastiera;

    private Utili utility;

    /**
     * Builds one programming record per key user, each from the same area, expiry and flag rules.
     */
    public String[] programmaUtentiChiave() {

        String campoCodice = "";
        String campoAree = "";

        String campoScadenza = "";
        String campoFlags = "";
        String datiUtente = "";

        // One command string per key user, at the same index. An empty utentiChiave gives an empty
        // array.
        String[] comando = new String[utentiChiave.length];

        for (int i = 0; i < utentiChiave.length; i++) {

            // datiUtente is reset for every user, so the trailing "0000" is added once per record.
            datiUtente = "";
            comando[i] = datiUtente;

            /* CODICE */

            // segnala utenti senza password
            boolean senzaPassword = false;
            // getPassword must not return null, since equals on null throws NullPointerException.
            // An empty password only prints a warning, and "FFFFFFFF" is written in its place.
            if (utentiChiave[i].getPassword().equals("")) {
                System.out.println("Spinotto chiave " + (i + 1) + "non acquisito!");
                senzaPassword = true;
            }

            String codice = "";
            if (senzaPassword) {
                codice = "FFFFFFFF";
            } else
                codice = utentiChiave[i].getPassword();

            // aggiungo % padding con gli zeri
            campoCodice = utility.padSinistra(codice, 8, '0');

            /* AREE */

            String associazioneAree1 = "";
            boolean[] areeAssociate1 = utentiChiave[i].getAreeAssociateLed1();
            // Indexes areeAssociate1 and aree up to centrale.getNumeroAree(), so both arrays need
            // at least that many entries. An area counts only if it is associated and its own
            // getStatus() is true; an area with status false always writes 0.
            for (int k = 0; k < centrale.getNumeroAree(); k++) {
                if (areeAssociate1[k] && aree[k].getStatus())
                    associazioneAree1 += "1";
                else
                    associazioneAree1 += "0";
            }
            // The bits are appended in area order, area 0 first, then filled to 16. The padding,
            // invertiStringa and convertiMask steps below must keep this order.
            associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');

            String associazioneAree2 = "";
            boolean[] areeAssociate2 = utentiChiave[i].getAreeAssociateLed2();
            for (int l = 0; l < centrale.getNumeroAree(); l++) {
                if (areeAssociate2[l] && aree[l].getStatus())
                    associazioneAree2 += "1";
                else
                    associazioneAree2 += "0";
            }
            associazioneAree2 = utility.padDestra(associazioneAree2, 16, '0');

            String associazioneAree3 = "";
            boolean[] areeAssociate3 = utentiChiave[i].getAreeAssociateLed3();
            for (int m = 0; m < centrale.getNumeroAree(); m++) {
                if (areeAssociate3[m] && aree[m].getStatus())
                    associazioneAree3 += "1";
                else
                    associazioneAree3 += "0";
            }
            associazioneAree3 = utility.padDestra(associazioneAree3, 16, '0');

            String associazioneAree4 = "";
            boolean[] areeAssociate4 = utentiChiave[i].getAreeAssociateLed4();
            for (int k = 0; k < centrale.getNumeroAree(); k++) {
                if (areeAssociate4[k] && aree[k].getStatus())
                    associazioneAree4 += "1";
                else
                    associazioneAree4 += "0";
            }
            associazioneAree4 = utility.padDestra(associazioneAree4, 16, '0');

            // inverti byte
            associazioneAree1 = utility.invertiStringa(associazioneAree1);

            // converti il codice in caratteri leggibili
            associazioneAree1 = utility.convertiMask(associazioneAree1);
            associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');

            // inverti byte
            associazioneAree2 = utility.invertiStringa(associazioneAree2);

            // converti il codice in caratteri leggibili
            associazioneAree2 = utility.convertiMask(associazioneAree2);
            associazioneAree2 = utility.padSinistra(associazioneAree2, 4, '0');

            // inverti byte
            associazioneAree3 = utility.invertiStringa(associazioneAree3);

            // converti il codice in caratteri leggibili
            associazioneAree3 = utility.convertiMask(associazioneAree3);
            associazioneAree3 = utility.padSinistra(associazioneAree3, 4, '0');

            // inverti byte
            associazioneAree4 = utility.invertiStringa(associazioneAree4);

            // converti il codice in caratteri leggibili
            associazioneAree4 = utility.convertiMask(associazioneAree4);
            associazioneAree4 = utility.padSinistra(associazioneAree4, 4, '0');

            // The four LED masks are parsed as hex and OR'ed, so campoAree marks an area if any of
            // the four LEDs has it. Each associazioneAreeN must be valid hex text after
            // convertiMask and padSinistra, or parseInt throws NumberFormatException.
            int ORaree = Integer.parseInt(associazioneAree1, 16) | Integer.parseInt(associazioneAree2, 16)
                    | Integer.parseInt(associazioneAree3, 16) | Integer.parseInt(associazioneAree4, 16);

            // converti il codice in caratteri leggibili
            campoAree = Integer.toHexString(ORaree);
            campoAree = utility.padSinistra(campoAree, 4, '0');
            campoAree = campoAree.toUpperCase();

            System.out.println("aree1 " + associazioneAree1 + " aree2 " + associazioneAree2 + " aree3 " + associazioneAree3 + " aree4 "
                    + associazioneAree4 + " OR :" + campoAree);

            /* CAMPO SCADENZA */

            String scadenza = "";
            if (utentiChiave[i].getUtenteScade()) {
                String giorno = Integer.toBinaryString(utentiChiave[i].getDataScadenzaChiave()[0]); // giorno
                String mese = Integer.toBinaryString(utentiChiave[i].getDataScadenzaChiave()[1]); // mese
                // The year is stored as an offset from 2000 in 6 bits, so only 2000 to 2063 fit.
                // An earlier year gives a negative value, whose toBinaryString is 32 digits long.
                String anno = Integer.toBinaryString(utentiChiave[i].getDataScadenzaChiave()[2] - 2000); // anno
                // aggiungo % padding con gli zeri
                giorno = utility.padSinistra(giorno, 5, '0');
                mese = utility.padSinistra(mese, 4, '0');
                anno = utility.padSinistra(anno, 6, '0');
                // Day takes 5 bits, month 4, year 6, plus one fixed 0 bit, for 16 in all. For
                // example, 15 March 2024 gives 01111 + 0011 + 011000 + 0 = "0111100110110000".
                scadenza = giorno + mese + anno + "0"; // costruisco la stringa di scadenza tappando il bit aggiuntivo
            } else
                scadenza = "0000000000000000";

            System.out.println("SCADENZA: " + scadenza);

            // converti la stringa di scadenza in caratteri leggibili
            campoScadenza = utility.convertiMask(scadenza);

            /* FLAGS */
            String flags = "";
            // The key-user flag string is built to exactly 16 bits, 8 before UTE_CFG_1 is printed
            // and 8 after. Both branches of every test must add the same number of digits, or all
            // later bits shift.
            if (utentiChiave[i].getUtenteCiclico())
                flags += "10";
            else
                flags += "00";
            if (utentiChiave[i].getUtenteScade())
                flags += "1";
            else
                flags += "0";
            // The status bit is inverted: an active user writes 000, an inactive one 100.
            if (utentiChiave[i].getStatus())
                flags += "000";
            else
                flags += "100";

            // Proprietario wins when both owner and installer are set, so the pair never comes out
            // as 11.
            if (utentiChiave[i].getUtenteProprietario())
                flags += "10";
            else if (utentiChiave[i].getUtenteInstallatore())
                flags += "01";
            else
                flags += "00";

            System.out.println("UTE_CFG_1: " + flags);

            if (utentiChiave[i].getUtenteRonda())
                flags += "001";
            else
                flags += "000";
            if (utentiChiave[i].getUtenteBlocco())
                flags += "10";
            else
                flags += "00";
            if (utentiChiave[i].getSoloInserimento())
                flags += "1";
            else
                flags += "0";
            if (utentiChiave[i].getAnticoercizione())
                flags += "10";
            else
                flags += "00";

            // converti la stringa di flag in caratteri leggibili
            campoFlags = utility.convertiMask(flags);

            // Key-user record, in this fixed order: 8-character code, OR'ed areas, expiry, flags,
            // the four per-LED masks and a closing "0000".
            comando[i] = campoCodice + campoAree + campoScadenza + campoFlags + associazioneAree1 + associazioneAree2
                    + associazioneAree3 + associazioneAree4;
            datiUtente += "0000";
            comando[i] = comando[i] + datiUtente;
        }

        return comando;
    }

    /**
     * Builds one name record per key user. The username is padded to 16 with padStringa, converted
     * by convertiStringa, then padded with '0' to 32 via padDestra.
     */
    public String[] programmaNomiUtentiChiave() {

        String username = "";
        String[] comando = new String[utentiChiave.length];

        for (int i = 0; i < utentiChiave.length; i++) {
            // The "0" is overwritten below before the array is returned.
            comando[i] = "0";

            String testo = utentiChiave[i].getUsername();
            // aggiungo % padding con gli spazi
            testo = utility.padStringa(testo, 16);

            testo = utility.convertiStringa(testo);

            username = utility.padDestra(testo, 32, '0');

            System.out.println("TESTO: " + username);

            comando[i] = username;
        }

        return comando;
    }

    /**
     * Builds one record per keypad user: the header fields, then the inserite and disinserite area
     * masks of insertion programs 1 to 4.
     */
    public String[] programmaUtentiTastiera() {

        String campoCodice = "";
        String campoUtente = "";

        String campoScadenza = "";
        String campoFlags = "";

        String[] comando = new String[utentiTastiera.length];

        for (int i = 0; i < utentiTastiera.length; i++) {

            // segnala utenti senza password
            boolean senzaPassword = false;
            // As for key users, an empty password prints a warning and writes "FFFFFFFF"; the
            // record is still produced.
            if (utentiTastiera[i].getPassword().equals("")) {
                System.out.println("Utente Tastiera " + (i + 1) + "senza password!");
                senzaPassword = true;
            }

            campoUtente = "";
            comando[i] = campoUtente;

            /* CODICE */

            String codice = "";
            if (senzaPassword)
                codice = "FFFFFFFF";
            else
                codice = utentiTastiera[i].getPassword();

            System.out.println("***CODICE UTENTE TASTIERA " + (i + 1) + " " + codice);

            // aggiungo % padding con le F
            campoCodice = utility.padDestra(codice, 8, 'F');
            System.out.println("***CODICE UTENTE TASTIERA " + (i + 1) + " CONVERTITO " + campoCodice);

            /* AREE */

            String associazioneAree = "";
            boolean[] areeAssociate = utentiTastiera[i].getAreeAssociate();
            for (int k = 0; k < centrale.getNumeroAree(); k++) {
                if (areeAssociate[k] && aree[k].getStatus())
                    associazioneAree += "1";
                else
                    associazioneAree += "0";
            }
            associazioneAree = utility.padDestra(associazioneAree, 16, '0');

            // inverti byte...!!!
            associazioneAree = utility.invertiStringa(associazioneAree);

            // converti assegnamento aree in caratteri leggibili
            associazioneAree = utility.convertiMask(associazioneAree);
            associazioneAree = utility.padSinistra(associazioneAree, 4, '0');

            /* CAMPO SCADENZA */

            String scadenza = "";

            System.out.println("Utente scade: " + utentiTastiera[i].getUtenteScade());

            if (utentiTastiera[i].getUtenteScade()) {
                String giorno = Integer.toBinaryString(utentiTastiera[i].getDataScadenza()[0]); // giorno
                String mese = Integer.toBinaryString(utentiTastiera[i].getDataScadenza()[1]); // mese
                String anno = Integer.toBinaryString(utentiTastiera[i].getDataScadenza()[2] - 2000); // anno

                // aggiungo % padding con gli zeri
                giorno = utility.padSinistra(giorno, 5, '0');
                mese = utility.padSinistra(mese, 4, '0');
                anno = utility.padSinistra(anno, 6, '0');

                scadenza = giorno + mese + anno + "0"; // costruisco la stringa di scadenza tappando il bit aggiuntivo
            } else {
                // A keypad user that does not expire still gets a date: the current day, month and
                // year, packed the same 5+4+6+1 way as a real expiry.
                Calendar DataProgrammazione = Calendar.getInstance();
                String giornoProg = Integer.toBinaryString(DataProgrammazione.get(Calendar.DATE));
                // Calendar.MONTH counts from 0, so 1 is added to match the 1 to 12 months read
                // from getDataScadenza.
                String meseProg = Integer.toBinaryString(DataProgrammazione.get(Calendar.MONTH) + 1);
                String annoProg = Integer.toBinaryString(DataProgrammazione.get(Calendar.YEAR) - 2000);
                giornoProg = utility.padSinistra(giornoProg, 5, '0');
                meseProg = utility.padSinistra(meseProg, 4, '0');
                annoProg = utility.padSinistra(annoProg, 6, '0');
                scadenza = giornoProg + meseProg + annoProg + "0"; // costruisco la stringa di scadenza tappando il bit aggiuntivo
            }

            System.out.println("SCADENZA: " + scadenza);

            // converti la stringa di scadenza in caratteri leggibili
            campoScadenza = utility.convertiMask(scadenza);

            /* FLAGS */

            String flags = "";
            // The first keypad user always gets this bit set, whatever getAmministratoreCloud
            // returns. From the second user on, the bit follows the flag.
            if (i == 0)
                flags = "1";
            else
                // amministratore cloud
                if (utentiTastiera[i].getAmministratoreCloud())
                    flags = "1";
                else
                    flags = "0";

            // Keypad flags total 16 bits: 6 single bits, a 2-bit owner/installer pair, 3 single
            // bits, a 2-bit getUtenteDeveCambiare pair and 3 more single bits.
            if (utentiTastiera[i].getUtenteCambia())
                flags += "1";
            else
                flags += "0";
            if (utentiTastiera[i].getUtenteScade())
                flags += "1";
            else
                flags += "0";
            // As for key users, status is inverted: 0 when active, 1 when not.
            if (utentiTastiera[i].getStatus())
                flags += "0";
            else
                flags += "1";

            if (utentiTastiera[i].getUtenteTelegestione())
                flags += "1";
            else
                flags += "0";
            if (utentiTastiera[i].getUtentePC())
                flags += "1";
            else
                flags += "0";

            // Owner takes precedence over installer, as for key users.
            if (utentiTastiera[i].getUtenteProprietario())
                flags += "10";
            else if (utentiTastiera[i].getUtenteInstallatore())
                flags += "01";
            else
                flags += "00";

            if (utentiTastiera[i].getModificheCombinatore())
                flags += "1";
            else
                flags += "0";
            if (utentiTastiera[i].getGestioneStraordinario())
                flags += "1";
            else
                flags += "0";

            if (utentiTastiera[i].getUtenteRonda())
                flags += "1";
            else
                flags += "0";

            if (utentiTastiera[i].getUtenteDeveCambiare())
                flags += "01";
            else
                flags += "00";

            if (utentiTastiera[i].getSoloInserimento())
                flags += "1";
            else
                flags += "0";
            if (utentiTastiera[i].getAnticoercizione())
                flags += "1";
            else
                flags += "0";
            if (utentiTastiera[i].getUtenteAscolta())
                flags += "1";
            else
                flags += "0";

            // converti stringa flag in caratteri leggibili
            campoFlags = utility.convertiMask(flags);

            /* AREE PERIMETRALI */

            String associazioneAreePerimetrali = "";
            boolean[] areeAssociatePerimetrali = utentiTastiera[i].getAreeAssociatePerimetrali();
            for (int l = 0; l < centrale.getNumeroAree(); l++) {
                if (areeAssociatePerimetrali[l] && aree[l].getStatus())
                    associazioneAreePerimetrali += "1";
                else
                    associazioneAreePerimetrali += "0";
            }
            associazioneAreePerimetrali = utility.padDestra(associazioneAreePerimetrali, 16, '0');

            // inverti byte...!!!
            associazioneAreePerimetrali = utility.invertiStringa(associazioneAreePerimetrali);

            // converti assegnamento aree in caratteri leggibili
            associazioneAreePerimetrali = utility.convertiMask(associazioneAreePerimetrali);

            associazioneAreePerimetrali = utility.padSinistra(associazioneAreePerimetrali, 4, '0');

            /* AREE VOLUMETRICHE */

            String associazioneAreeVolumetriche = "";
            boolean[] areeAssociateVolumetriche = utentiTastiera[i].getAreeAssociateVolumetriche();
            for (int m = 0; m < centrale.getNumeroAree(); m++) {
                if (areeAssociateVolumetriche[m] && aree[m].getStatus())
                    associazioneAreeVolumetriche += "1";
                else
                    associazioneAreeVolumetriche += "0";
            }
            associazioneAreeVolumetriche = utility.padDestra(associazioneAreeVolumetriche, 16, '0');

            // inverti byte...!!!
            associazioneAreeVolumetriche = utility.invertiStringa(associazioneAreeVolumetriche);

            // converti assegnamento aree in caratteri leggibili
            associazioneAreeVolumetriche = utility.convertiMask(associazioneAreeVolumetriche);
            associazioneAreeVolumetriche = utility.padSinistra(associazioneAreeVolumetriche, 4, '0');

            /* DURATA */

            String abilitazioneProgrammiIns = "";
            // Programs are written from 4 down to 1, so program 4 lands in the leftmost of these
            // four bits.
            if (utentiTastiera[i].getStatusProgIns4())
                abilitazioneProgrammiIns += "1";
            else
                abilitazioneProgrammiIns += "0";
            if (utentiTastiera[i].getStatusProgIns3())
                abilitazioneProgrammiIns += "1";
            else
                abilitazioneProgrammiIns += "0";
            if (utentiTastiera[i].getStatusProgIns2())
                abilitazioneProgrammiIns += "1";
            else
                abilitazioneProgrammiIns += "0";
            if (utentiTastiera[i].getStatusProgIns1())
                abilitazioneProgrammiIns += "1";
            else
                abilitazioneProgrammiIns += "0";

            String durataCodiceInMesi = "";
            // The month count has 4 bits, so getMesiScadenza must be 0 to 15. Joined to the four
            // enable bits it makes 8 bits, which convertiMask reads and which are then filled to 2
            // characters.
            durataCodiceInMesi = Integer.toBinaryString(utentiTastiera[i].getMesiScadenza()); // mesi

            // aggiungo % padding con gli zeri
            durataCodiceInMesi = utility.padSinistra(durataCodiceInMesi, 4, '0');

            System.out.println("Durata codice in mesi: " + durataCodiceInMesi);

            // aggiungo il nibble di programmazioni inserimento abilitate o meno
            durataCodiceInMesi = abilitazioneProgrammiIns + durataCodiceInMesi;

            // converti la durata in caratteri leggibili
            durataCodiceInMesi = utility.convertiMask(durataCodiceInMesi);

            durataCodiceInMesi = utility.padSinistra(durataCodiceInMesi, 2, '0');

            // costruisco la stringa di programmazione

            String byteScorta = "000000";

            // Fixed order of the keypad record: code, areas, expiry, flags, perimeter areas,
            // volumetric areas, duration and the six-character byteScorta. The four insertion
            // programs are appended after it.
            String OR1 = campoCodice + associazioneAree + campoScadenza + campoFlags + associazioneAreePerimetrali + associazioneAreeVolumetriche
                    + durataCodiceInMesi + byteScorta;
            campoUtente = OR1;

            String associazioneAreeProg = "";
            boolean[] areeInseriteAssociateProgIns = utentiTastiera[i].getAreeInseriteAssociateProgIns1();
            for (int k = 0; k < centrale.getNumeroAree(); k++) {
                if (areeInseriteAssociateProgIns[k] && aree[k].getStatus())
                    associazioneAreeProg += "1";
                else
                    associazioneAreeProg += "0";
            }
            associazioneAreeProg = utility.padDestra(associazioneAreeProg, 16, '0');

            // inverti byte...!!!
            associazioneAreeProg = utility.invertiStringa(associazioneAreeProg);

            // converti assegnamento aree in caratteri leggibili
            associazioneAreeProg = utility.convertiMask(associazioneAreeProg);
            associazioneAreeProg = utility.padSinistra(associazioneAreeProg, 4, '0');

            String associazioneAreeProg1 = "";
            // Despite the variable name, this reads the disinserite areas of program 1. Each
            // program adds its inserite mask first, then its disinserite mask.
            boolean[] areeInseriteAssociateProgDis = utentiTastiera[i].getAreeDisinseriteAssociateProgIns1();
            for (int k = 0; k < centrale.getNumeroAree(); k++) {
                if (areeInseriteAssociateProgDis[k] && aree[k].getStatus())
                    associazioneAreeProg1 += "1";
                else
                    associazioneAreeProg1 += "0";
            }
            associazioneAreeProg1 = utility.padDestra(associazioneAreeProg1, 16, '0');
            associazioneAreeProg1 = utility.invertiStringa(associazioneAreeProg1);
            associazioneAreeProg1 = utility.convertiMask(associazioneAreeProg1);
            associazioneAreeProg1 = utility.padSinistra(associazioneAreeProg1, 4, '0');

            String areeProgIns1 = associazioneAreeProg + associazioneAreeProg1;

            // aree del programma di inserimento 1
            campoUtente = campoUtente + areeProgIns1;

            associazioneAreeProg = "";
            areeInseriteAssociateProgIns = utentiTastiera[i].getAreeInseriteAssociateProgIns2();
            for (int k = 0; k < centrale.getNumeroAree(); k++) {
                if (areeInseriteAssociateProgIns[k] && aree[k].getStatus())
                    associazioneAreeProg += "1";
                else
                    associazioneAreeProg += "0";
            }
            associazioneAreeProg = utility.padDestra(associazioneAreeProg, 16, '0');
            associazioneAreeProg = utility.invertiStringa(associazioneAreeProg);
            associazioneAreeProg = utility.convertiMask(associazioneAreeProg);
            associazioneAreeProg = utility.padSinistra(associazioneAreeProg, 4, '0');

            associazioneAreeProg1 = "";
            areeInseriteAssociateProgDis = utentiTastiera[i].getAreeDisinseriteAssociateProgIns2();
            for (int k = 0; k < centrale.getNumeroAree(); k++) {
                if (areeInseriteAssociateProgDis[k] && aree[k].getStatus())
                    associazioneAreeProg1 += "1";
                else
                    associazioneAreeProg1 += "0";
            }
            associazioneAreeProg1 = utility.padDestra(associazioneAreeProg1, 16, '0');
            associazioneAreeProg1 = utility.invertiStringa(associazioneAreeProg1);
            associazioneAreeProg1 = utility.convertiMask(associazioneAreeProg1);
            associazioneAreeProg1 = utility.padSinistra(associazioneAreeProg1, 4, '0');

            String areeProgIns2 = associazioneAreeProg + associazioneAreeProg1;

            // aree del programma di inserimento 2
            campoUtente = campoUtente + areeProgIns2;

            associazioneAreeProg = "";
            areeInseriteAssociateProgIns = utentiTastiera[i].getAreeInseriteAssociateProgIns3();
            for (int k = 0; k < centrale.getNumeroAree(); k++) {
                if (areeInseriteAssociateProgIns[k] && aree[k].getStatus())
                    associazioneAreeProg += "1";
                else
                    associazioneAreeProg += "0";
            }
            associazioneAreeProg = utility.padDestra(associazioneAreeProg, 16, '0');
            associazioneAreeProg = utility.invertiStringa(associazioneAreeProg);
            associazioneAreeProg = utility.convertiMask(associazioneAreeProg);
            associazioneAreeProg = utility.padSinistra(associazioneAreeProg, 4, '0');

            associazioneAreeProg1 = "";
            areeInseriteAssociateProgDis = utentiTastiera[i].getAreeDisinseriteAssociateProgIns3();
            for (int k = 0; k < centrale.getNumeroAree(); k++) {
                if (areeInseriteAssociateProgDis[k] && aree[k].getStatus())
                    associazioneAreeProg1 += "1";
                else
                    associazioneAreeProg1 += "0";
            }
            associazioneAreeProg1 = utility.padDestra(associazioneAreeProg1, 16, '0');
            associazioneAreeProg1 = utility.invertiStringa(associazioneAreeProg1);
            associazioneAreeProg1 = utility.convertiMask(associazioneAreeProg1);
            associazioneAreeProg1 = utility.padSinistra(associazioneAreeProg1, 4, '0');

            String areeProgIns3 = associazioneAreeProg + associazioneAreeProg1;

            // aree del programma di inserimento 3
            campoUtente = campoUtente + areeProgIns3;

            associazioneAreeProg = "";
            areeInseriteAssociateProgIns = utentiTastiera[i].getAreeInseriteAssociateProgIns4();
            for (int k = 0; k < centrale.getNumeroAree(); k++) {
                if (areeInseriteAssociateProgIns[k] && aree[k].getStatus())
                    associazioneAreeProg += "1";
                else
                    associazioneAreeProg += "0";
            }
            associazioneAreeProg = utility.padDestra(associazioneAreeProg, 16, '0');
            associazioneAreeProg = utility.invertiStringa(associazioneAreeProg);
            associazioneAreeProg = utility.convertiMask(associazioneAreeProg);
            associazioneAreeProg = utility.padSinistra(associazioneAreeProg, 4, '0');

            associazioneAreeProg1 = "";
            areeInseriteAssociateProgDis = utentiTastiera[i].getAreeDisinseriteAssociateProgIns4();
            for (int k = 0; k < centrale.getNumeroAree(); k++) {
                if (areeInseriteAssociateProgDis[k] && aree[k].getStatus())
                    associazioneAreeProg1 += "1";
                else
                    associazioneAreeProg1 += "0";
            }
            associazioneAreeProg1 = utility.padDestra(associazioneAreeProg1, 16, '0');
            associazioneAreeProg1 = utility.invertiStringa(associazioneAreeProg1);
            associazioneAreeProg1 = utility.convertiMask(associazioneAreeProg1);
            associazioneAreeProg1 = utility.padSinistra(associazioneAreeProg1, 4, '0');

            String areeProgIns4 = associazioneAreeProg + associazioneAreeProg1;

            // aree del programma di inserimento 4
            campoUtente = campoUtente + areeProgIns4;

            comando[i] = campoUtente;
        }
        return comando;
    }

}
