package applicazione;
import zaldeNor.datiEspansioniChiave;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniTastiera;
import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds the expansion arrays that the two loaders fill from hex records. The target array elements
 * must exist before loading, and espansioniIngressi is only read here, for input names.
 */
public class GlobalConfigurationPRE30 implements Serializable {

    public datiEspansioniIngressi[] espansioniIngressi;
    public datiEspansioniTastiera[] espansioniTastiera;
    public datiEspansioniChiave[] espansioniChiave;
    /**
     * Both loaders call utility on every record, so it must be non-null before they run.
     */
    private Utili utility;

    /**
     * Decodes one hex record per keyboard expansion into the objects already held in
     * espansioniTastiera; nothing is allocated here. Each record needs at least 96 hex characters,
     * otherwise substring or Integer.parseInt throws and the remaining records are not loaded.
     */
    public void caricaEspansioniTastiere_veloce(String programmazioneLetta[], String EspTastMask) {
        int numero_selezioni = 0;
        // Indexes skip the two -1 slots. For example, position 16 maps to index 15 and position 30
        // to 29, so 30 expansions spread over 32 mask positions.
        int corrispondenza[] = new int[]{0, 1, 2, 3, 4, 5, 6, 7,
            8, 9, 10, 11,
            12, 13, 14, -1,
            15, 16, 17, 18,
            19, 20, 21, 22,
            23, 24, 25, 26,
            27, 28, 29, -1
        }; //POSIZIONE NELLA MASCHERA -> INDICE ESPANSIONE TASTIERA, LE POSIZIONI 15 E 31 NON HANNO ESPANSIONE (-1)
        int kk = 0;
        for (int i = 0; i < programmazioneLetta.length; i++) {
            // Records pair with the '1' positions of EspTastMask in order: record i goes to the
            // (i+1)-th '1'. With mask "0101", record 0 lands on position 1 and record 1 on
            // position 3. So the mask needs at least as many '1's as there are records, and none
            // at position 15 or 31, whose entry is -1.
            while ((kk < EspTastMask.length()) && EspTastMask.charAt(kk) != '1') { //SALTA LE POSIZIONI NON PRESENTI NELLA MASCHERA
                kk++;
            }
            datiEspansioniTastiera tastieraCorrente = espansioniTastiera[corrispondenza[kk]];
            String temp = programmazioneLetta[i];

            String associazioneAree = temp.substring(0, 4);
            System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
            // Integer.toBinaryString drops leading zeros ("0005" gives "101"). The padding to 16
            // is what lets charAt(j) below reach every position up to 15.
            associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);

            System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
            boolean areeServizioAssociate[] = new boolean[16];
            for (int j = 0; j < areeServizioAssociate.length; j++) {
                if (associazioneAree.charAt(j) == '1') {
                    areeServizioAssociate[j] = true;
                } else {
                    areeServizioAssociate[j] = false;
                }
            }
            tastieraCorrente.setAreeServizio(areeServizioAssociate);

            String flags = temp.substring(4, 6);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            // The byte is padded to 8 and not reversed, so charAt(k) reads bit 7-k. For 0x19,
            // "00011001" has charAt(3) (0x10), charAt(4) (0x08) and charAt(7) (0x01) set. Indexes
            // 0-2 and 5 are not read.
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS EXP TASTIERA " + i + " " + flags);

            if (flags.charAt(3) == '1') {
                tastieraCorrente.setGeneraEventoAllarmeComunicazione(true);
            } else {
                tastieraCorrente.setGeneraEventoAllarmeComunicazione(false);
            }
            if (flags.charAt(4) == '1') {
                tastieraCorrente.setGestisciMancataComunicazione(true);
            } else {
                tastieraCorrente.setGestisciMancataComunicazione(false);
            }
            if (flags.charAt(6) == '1') {
                tastieraCorrente.setCanaleEspansione(1);
            } else {
                tastieraCorrente.setCanaleEspansione(0);
            }
            if (flags.charAt(7) == '1') {
                tastieraCorrente.setStatus(true);
            } else {
                tastieraCorrente.setStatus(false);
            }

            // Characters 6-7 are skipped. The name spans 32 hex characters, from 8 up to 40.
            String testo = temp.substring(8, 40);
            System.out.println("KBD_NAME: " + testo);
            tastieraCorrente.setNomeEspansione(utility.decifraStringa(testo));

            String associazioneAree2 = temp.substring(40, 44);
            System.out.println("ASSOCIAZIONE AREE2: " + associazioneAree2);
            associazioneAree2 = Integer.toBinaryString(Integer.parseInt(associazioneAree2, 16));
            associazioneAree2 = utility.padSinistra(associazioneAree2, 16, '0');
            associazioneAree2 = utility.invertiStringa(associazioneAree2);

            System.out.println("ASSOCIAZIONE AREE2 IN BINARIO: " + associazioneAree2);
            boolean areeDaVisualizzare[] = new boolean[16];
            for (int j = 0; j < areeDaVisualizzare.length; j++) {
                if ((associazioneAree2.charAt(j)) == '1') {
                    areeDaVisualizzare[j] = true;
                } else {
                    areeDaVisualizzare[j] = false;
                }
            }

            tastieraCorrente.setAreeDaVisualizzare(areeDaVisualizzare);

            String testoRiposo = temp.substring(44, 76);
            System.out.println("TESTO a RIPOSO: " + testoRiposo);
            tastieraCorrente.setNomeRiposo(utility.decifraStringa(testoRiposo));

            flags = temp.substring(76, 78);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS2 EXP TASTIERA " + i + " " + flags);
            // Eleven slots: slots 0-5 come from indexes 1-6 of this byte, and slots 6-10 from the
            // next byte. Indexes 0 and 7 here are not read.
            boolean[] nuoviFlags = new boolean[11];

            if (flags.charAt(1) == '1') {
                nuoviFlags[0] = true;
            } else {
                nuoviFlags[0] = false;
            }
            if (flags.charAt(2) == '1') {
                nuoviFlags[1] = true;
            } else {
                nuoviFlags[1] = false;
            }

            if (flags.charAt(3) == '1') {
                nuoviFlags[2] = true;
            } else {
                nuoviFlags[2] = false;
            }

            if (flags.charAt(4) == '1') {
                nuoviFlags[3] = true;
            } else {
                nuoviFlags[3] = false;
            }
            if (flags.charAt(5) == '1') {
                nuoviFlags[4] = true;
            } else {
                nuoviFlags[4] = false;
            }
            if (flags.charAt(6) == '1') {
                nuoviFlags[5] = true;
            } else {
                nuoviFlags[5] = false;
            }

            // The same array is passed again after the third flag byte fills slots 6-10.
            tastieraCorrente.setFlagsTastiera(nuoviFlags);

            flags = temp.substring(78, 80);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS3 EXP TASTIERA " + i + " " + flags);

            if (flags.charAt(0) == '1') {
                tastieraCorrente.setSuonoEntrataUscita(true);
            } else {
                tastieraCorrente.setSuonoEntrataUscita(false);
            }
            if (flags.charAt(1) == '1') {
                tastieraCorrente.setRichiestaSoccorsoAbilitata(true);
            } else {
                tastieraCorrente.setRichiestaSoccorsoAbilitata(false);
            }

            if (flags.charAt(2) == '1') {
                nuoviFlags[6] = true;
            } else {
                nuoviFlags[6] = false;
            }
            if (flags.charAt(3) == '1') {
                nuoviFlags[7] = true;
            } else {
                nuoviFlags[7] = false;
            }
            if (flags.charAt(4) == '1') {
                nuoviFlags[8] = true;
            } else {
                nuoviFlags[8] = false;
            }
            if (flags.charAt(5) == '1') {
                nuoviFlags[9] = true;
            } else {
                nuoviFlags[9] = false;
            }
            if (flags.charAt(6) == '1') {
                tastieraCorrente.setNonVisualizzaMemoriaDisinserite(true);
            } else {
                tastieraCorrente.setNonVisualizzaMemoriaDisinserite(false);
            }
            if (flags.charAt(7) == '1') {
                nuoviFlags[10] = true;
            } else {
                nuoviFlags[10] = false;
            }

            tastieraCorrente.setFlagsTastiera(nuoviFlags);

            flags = temp.substring(80, 82);
            System.out.println("TStby: " + flags);
            int tStby = Integer.parseInt(flags, 16);
            // On zero, only the active flag changes; the stored standby time keeps whatever it
            // held before.
            if (tStby == 0)//tempo non abilitato o zero
            {
                tastieraCorrente.setStandbyAttivo(false);
            } else {
                tastieraCorrente.setStandbyAttivo(true);
                tastieraCorrente.setTempoStandby(tStby);
            }

            flags = temp.substring(82, 84);
            System.out.println("TCodice: " + flags);
            int tCodice = Integer.parseInt(flags, 16);
            // When the time is zero, the stored code time is left unchanged.
            if (tCodice == 0)//se stato di codice va presentato sempre
            {
                tastieraCorrente.setCodiceSempre(true);
            } else {
                tastieraCorrente.setCodiceSempre(false);
                tastieraCorrente.setTempoCodice(tCodice);
            }

            // Characters 84-85 are not read. The door is one hex byte, in the range 0-255.
            String portaPilotata = temp.substring(86, 88);
            tastieraCorrente.setPortaControllata(Integer.parseInt(portaPilotata, 16));

            String associazioniDinDon = temp.substring(88, 92);
            // nuoviFlags[6] comes from bit 0x20 of the third flag byte, so that byte must be
            // decoded before this branch. It decides whether characters 88-91 are read as 16
            // din-don areas or as two input selections.
            if (nuoviFlags[6]) {//AREE DI DINDON
                System.out.println("ASSOCIAZIONE AREE DINDON: " + associazioniDinDon);
                associazioniDinDon = Integer.toBinaryString(Integer.parseInt(associazioniDinDon, 16));
                associazioniDinDon = utility.padSinistra(associazioniDinDon, 16, '0');
                associazioniDinDon = utility.invertiStringa(associazioniDinDon);

                System.out.println("ASSOCIAZIONE AREE DINDON IN BINARIO: " + associazioniDinDon);
                boolean areeDinDon[] = new boolean[16];
                // The bound is areeDaVisualizzare.length, which is also 16.
                for (int k = 0; k < areeDaVisualizzare.length; k++) {
                    if ((associazioniDinDon.charAt(k)) == '1') {
                        areeDinDon[k] = true;
                    } else {
                        areeDinDon[k] = false;
                    }
                }
                tastieraCorrente.setAreeDindon(areeDinDon);

            } else {
                String byte1 = temp.substring(88, 90);
                byte1 = Integer.toBinaryString(Integer.parseInt(byte1, 16));
                byte1 = utility.padSinistra(byte1, 8, '0');
                tastieraCorrente.setByte1(byte1);
                String byte2 = temp.substring(90, 92);
                byte2 = Integer.toBinaryString(Integer.parseInt(byte2, 16));
                byte2 = utility.padSinistra(byte2, 8, '0');
                tastieraCorrente.setByte2(byte2);

                LinkedHashMap<String, String> selezioniTrovate = new LinkedHashMap<String, String>();

                // Inputs are stored plus one: 0 gives -1 (no input) and 0xFF gives 254, and both
                // are skipped. For example, 0x0B gives 10, which is expansion 1, input 2, at 8
                // inputs per expansion.
                int ingresso1 = Integer.parseInt(byte1, 2) - 1; //TOLGO L'OFFSET DEL +1
                int ingresso2 = Integer.parseInt(byte2, 2) - 1; //TOLGO L'OFFSET DEL +1
                if ((ingresso1 != 254) && (ingresso1 > -1)) { //escluso il caso di nessun ingresso assegnato ed indeterminato
                    int numeroEspansione = ingresso1 / 8;
                    int numeroIngresso = ingresso1 % 8;
                    String nome = "NON IMPOSTATO";
                    try {
                        // Any lookup failure, such as an index beyond espansioniIngressi, leaves
                        // the name "NON IMPOSTATO" and parsing goes on.
                        nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The map is keyed by name, so two selections with the same name leave a
                    // single entry while numero_selezioni still counts both. Insertion order keeps
                    // byte1 before byte2.
                    selezioniTrovate.put(nome, byte1); //METTE IL NOME DEL CAMPO E IL CAMPO NEL BUFFER
                    numero_selezioni++;
                }
                if ((ingresso2 != 254) && (ingresso2 > -1)) {
                    int numeroEspansione = ingresso2 / 8;
                    int numeroIngresso = ingresso2 % 8;
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, byte2); //METTE IL NOME DEL CAMPO E IL CAMPO NEL BUFFER
                    numero_selezioni++;

                }

                tastieraCorrente.setselezioniAttuali(numero_selezioni);
                tastieraCorrente.setElementiSelezionati(selezioniTrovate);
            }

            //AREE DI DISINSERIMENTO RONDA
            String associazioneAreeDisinserimentoRonda = temp.substring(92, 96);
            System.out.println("ASSOCIAZIONE AREE DISINSERIMENTO RONDA: " + associazioneAreeDisinserimentoRonda);

            // This uses the same 16-area decoding as the first area word, on characters 92-95, the
            // last field the record needs.
            associazioneAreeDisinserimentoRonda = Integer.toBinaryString(Integer.parseInt(associazioneAreeDisinserimentoRonda, 16));
            associazioneAreeDisinserimentoRonda = utility.padSinistra(associazioneAreeDisinserimentoRonda, 16, '0');
            associazioneAreeDisinserimentoRonda = utility.invertiStringa(associazioneAreeDisinserimentoRonda);

            System.out.println("ASSOCIAZIONE AREE DISINSERIMENTO RONDA IN BINARIO: " + associazioneAreeDisinserimentoRonda);
            boolean areeDisinserimentoRonda[] = new boolean[16];
            for (int k = 0; k < areeDaVisualizzare.length; k++) {
                if ((associazioneAreeDisinserimentoRonda.charAt(k)) == '1') {
                    areeDisinserimentoRonda[k] = true;
                } else {
                    areeDisinserimentoRonda[k] = false;
                }
            }

            tastieraCorrente.setAreeDisinserimentoRonda(areeDisinserimentoRonda);
            System.out.println("CARICATA ESPANSIONE TASTIERA: " + kk);
            // Moving past the position just used makes the next search start after it. Without
            // this, every record would land on the same expansion.
            kk++;
        }

    }

    /**
     * Fills espansioniChiave in the same way, with the same mask pairing and index table. Records
     * need at least 84 hex characters.
     */
    public void caricaEspansioniChiave_veloce(String programmazioneLetta[], String EspLett) {
        int corrispondenza[] = new int[]{0, 1, 2, 3, 4, 5, 6, 7,
            8, 9, 10, 11,
            12, 13, 14, -1,
            15, 16, 17, 18,
            19, 20, 21, 22,
            23, 24, 25, 26,
            27, 28, 29, -1
        }; //POSIZIONE NELLA MASCHERA -> INDICE ESPANSIONE CHIAVE, LE POSIZIONI 15 E 31 NON HANNO ESPANSIONE (-1)
        int kk = 0;
        for (int i = 0; i < programmazioneLetta.length; i++) {
            while ((kk < EspLett.length()) && EspLett.charAt(kk) != '1') { //SALTA LE POSIZIONI NON PRESENTI NELLA MASCHERA
                kk++;
            }

            datiEspansioniChiave chiaveCorrente = espansioniChiave[corrispondenza[kk]];
            String temp = programmazioneLetta[i];

            String associazioneAree = temp.substring(0, 4);
            System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
            associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);

            System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
            boolean areeServizioAssociate[] = new boolean[16];
            for (int j = 0; j < areeServizioAssociate.length; j++) {
                if (associazioneAree.charAt(j) == '1') {
                    areeServizioAssociate[j] = true;
                } else {
                    areeServizioAssociate[j] = false;
                }
            }
            chiaveCorrente.setAreeServizio(areeServizioAssociate);

            String flags = temp.substring(4, 6);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS EXP CHIAVE " + i + " " + flags);

            if (flags.charAt(3) == '1') {
                chiaveCorrente.setGeneraEventoAllarmeComunicazione(true);
            } else {
                chiaveCorrente.setGeneraEventoAllarmeComunicazione(false);
            }
            if (flags.charAt(4) == '1') {
                chiaveCorrente.setGestisciMancataComunicazione(true);
            } else {
                chiaveCorrente.setGestisciMancataComunicazione(false);
            }
            if (flags.charAt(6) == '1') {
                chiaveCorrente.setCanaleEspansione(1);
            } else {
                chiaveCorrente.setCanaleEspansione(0);
            }
            if (flags.charAt(7) == '1') {
                chiaveCorrente.setStatus(true);
            } else {
                chiaveCorrente.setStatus(false);
            }

            String testo = temp.substring(8, 40);
            System.out.println("KEY_NAME: " + testo);
            chiaveCorrente.setNomeEspansione(utility.decifraStringa(testo));
            // The order is LED cycle, standby, hold, show.
            int tempiInteri[] = new int[4];
            // Slot 3 is set from the standby time and slots 0-2 from the byte at 80, so setFlags
            // must come after both.
            boolean nuoviFlags[] = new boolean[4];

            // Characters 40-41, 44-47 and 54-55 lie between the fields read here and are skipped.
            flags = temp.substring(42, 44);
            System.out.println("TCicloLed: " + flags);
            int tCicloLed = Integer.parseInt(flags, 16);
            // Integer division: 0x7D (125) becomes 12. The other three times are stored as read.
            tCicloLed /= 10;
            tempiInteri[0] = tCicloLed;

            flags = temp.substring(48, 50);
            System.out.println("TStby: " + flags);
            int tStby = Integer.parseInt(flags, 16);
            tempiInteri[1] = tStby;
            // A zero time clears both the enabled flag and nuoviFlags[3], while tempiInteri[1]
            // still carries the 0.
            if (tStby == 0)//tempo non abilitato o zero
            {
                chiaveCorrente.setStandbyAbilitato(false);
                nuoviFlags[3] = false;
            } else {
                chiaveCorrente.setStandbyAbilitato(true);
                nuoviFlags[3] = true;
            }

            flags = temp.substring(50, 52);
            System.out.println("THold: " + flags);
            int tHold = Integer.parseInt(flags, 16);
            tempiInteri[2] = tHold;

            flags = temp.substring(52, 54);
            System.out.println("TShow: " + flags);
            int tShow = Integer.parseInt(flags, 16);
            tempiInteri[3] = tShow;

            chiaveCorrente.setTempi(tempiInteri);

            //ASSOCIAZIONE AREE LED
            String AreeLed1 = temp.substring(56, 60);
            System.out.println("ASSOCIAZIONE AREE LED A: " + AreeLed1);
            // Four 16-area words follow back to back at 56, 60, 64 and 68. Each is decoded like
            // the service areas.
            AreeLed1 = Integer.toBinaryString(Integer.parseInt(AreeLed1, 16));
            AreeLed1 = utility.padSinistra(AreeLed1, 16, '0');
            AreeLed1 = utility.invertiStringa(AreeLed1);
            System.out.println("ASSOCIAZIONE AREE LED A IN BINARIO: " + AreeLed1);
            boolean areeAssociateLed1[] = new boolean[16];
            for (int k = 0; k < areeAssociateLed1.length; k++) {
                if (AreeLed1.charAt(k) == '1') {
                    areeAssociateLed1[k] = true;
                } else {
                    areeAssociateLed1[k] = false;
                }
            }
            chiaveCorrente.setAreeAssociateLed1(areeAssociateLed1);

            String AreeLed2 = temp.substring(60, 64);
            System.out.println("ASSOCIAZIONE AREE LED B: " + AreeLed2);
            AreeLed2 = Integer.toBinaryString(Integer.parseInt(AreeLed2, 16));
            AreeLed2 = utility.padSinistra(AreeLed2, 16, '0');
            AreeLed2 = utility.invertiStringa(AreeLed2);
            System.out.println("ASSOCIAZIONE AREE LED B IN BINARIO: " + AreeLed2);
            boolean areeAssociateLed2[] = new boolean[16];
            for (int l = 0; l < areeAssociateLed2.length; l++) {
                if (AreeLed2.charAt(l) == '1') {
                    areeAssociateLed2[l] = true;
                } else {
                    areeAssociateLed2[l] = false;
                }
            }
            chiaveCorrente.setAreeAssociateLed2(areeAssociateLed2);

            String AreeLed3 = temp.substring(64, 68);
            System.out.println("ASSOCIAZIONE AREE LED C: " + AreeLed3);
            AreeLed3 = Integer.toBinaryString(Integer.parseInt(AreeLed3, 16));
            AreeLed3 = utility.padSinistra(AreeLed3, 16, '0');
            AreeLed3 = utility.invertiStringa(AreeLed3);
            System.out.println("ASSOCIAZIONE AREE LED C IN BINARIO: " + AreeLed3);
            boolean areeAssociateLed3[] = new boolean[16];
            for (int m = 0; m < areeAssociateLed3.length; m++) {
                if (AreeLed3.charAt(m) == '1') {
                    areeAssociateLed3[m] = true;
                } else {
                    areeAssociateLed3[m] = false;
                }
            }
            chiaveCorrente.setAreeAssociateLed3(areeAssociateLed3);

            String AreeLed4 = temp.substring(68, 72);
            System.out.println("ASSOCIAZIONE AREE LED D: " + AreeLed4);
            AreeLed4 = Integer.toBinaryString(Integer.parseInt(AreeLed4, 16));
            AreeLed4 = utility.padSinistra(AreeLed4, 16, '0');
            AreeLed4 = utility.invertiStringa(AreeLed4);
            System.out.println("ASSOCIAZIONE AREE LED D IN BINARIO: " + AreeLed4);
            boolean areeAssociateLed4[] = new boolean[16];
            for (int m = 0; m < areeAssociateLed4.length; m++) {
                if (AreeLed4.charAt(m) == '1') {
                    areeAssociateLed4[m] = true;
                } else {
                    areeAssociateLed4[m] = false;
                }
            }
            chiaveCorrente.setAreeAssociateLed4(areeAssociateLed4);

            flags = temp.substring(80, 82);//Flags Solo visualizzazione, nascondi memorie disinserite
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS VARI EXP KEY" + i + " " + flags);

            // Index k reads bit 7-k: charAt(1) is 0x40 and charAt(2) is 0x20. charAt(3) (0x10)
            // goes to slot 2, charAt(5) (0x04) to slot 0, and charAt(6) (0x02) to slot 1.
            if (flags.charAt(1) == '1') {
                chiaveCorrente.setSoloVisualizzazione(true);
            } else {
                chiaveCorrente.setSoloVisualizzazione(false);
            }
            if (flags.charAt(2) == '1') {
                chiaveCorrente.setNonVisualizzaMemoriaDisinserite(true);
            } else {
                chiaveCorrente.setNonVisualizzaMemoriaDisinserite(false);
            }

            if (flags.charAt(3) == '1') {
                nuoviFlags[2] = true;
            } else {
                nuoviFlags[2] = false;
            }

            if (flags.charAt(5) == '1') {
                nuoviFlags[0] = true;
            } else {
                nuoviFlags[0] = false;
            }

            if (flags.charAt(6) == '1') {
                nuoviFlags[1] = true;
            } else {
                nuoviFlags[1] = false;
            }
            chiaveCorrente.setFlags(nuoviFlags);

            flags = temp.substring(82, 84); //FLAGS LED 4
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("LED4? Lettore Chiave " + i + " " + flags);
            // Only bit 0x01 of this byte is used.
            if (flags.charAt(7) == '1') {
                chiaveCorrente.setL4(true);
            } else {
                chiaveCorrente.setL4(false);
            }
            System.out.println("CARICATA ESPANSIONE CHIAVE: " + kk);
            // Advances past the used mask position, as in the keyboard loader.
            kk++;
        }
    }

}
