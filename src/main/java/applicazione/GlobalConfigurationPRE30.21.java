package applicazione;
import zaldeNor.datiAvvisi;
import zaldeNor.datiVeltaro;
import zaldeNor.datiFunzioniAvanzate;
import zaldeNor.datiGestioneLinea;
import zaldeNor.datiLifeTest;
import zaldeNor.datiParametriChiamata;
import java.io.Serializable;

/**
 * Each carica method takes one reply string and writes the decoded values into the public field of
 * the same name. The target field and utility must be set before the call, or the first setter or
 * padSinistra call throws NullPointerException. After stripping, each method needs a minimum
 * length: veltaro 92, avvisi 6, parametriChiamata 4, funzioniAvanzate 2, lifeTest 18,
 * gestioneLinea 10. A shorter string throws StringIndexOutOfBoundsException.
 */
public class GlobalConfigurationPRE30 implements Serializable {

    public datiVeltaro veltaro;
    public datiAvvisi avvisi;
    public datiParametriChiamata parametriChiamata;
    public datiFunzioniAvanzate funzioniAvanzate;
    public datiLifeTest lifeTest;
    public datiGestioneLinea gestioneLinea;
    private Utili utility;

    /**
     * Metodo che agisce sull'oggetto datiVeltaro settando i parametri
     * relativi alla programmazione letta dalla centralina.
     * Se la programmazione contiene solo zeri non viene impostato alcun parametro.
     *
     * @param programmazioneLetta stringa esadecimale letta dalla centralina
     */
    public void caricaVeltaro(String programmazioneLetta) {
        // Stripping has to run before the zero check and before the fixed offsets. A stray '#' or
        // line break would count as a non-zero character and would shift every substring position.
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        // la programmazione è valida se contiene almeno un carattere diverso da '0'
        boolean a = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            if (programmazioneLetta.charAt(jj) != '0') {
                a = true;
                break;
            } else {
                a = false;
            }
        }
        // When the string is empty or all '0', no setter is called and the object keeps its
        // previous values. Any character that is not a hex digit inside a parsed pair throws
        // NumberFormatException.
        if (a) {
            //stringa relativa alle aree di servizio associate
            String associazioneAree = programmazioneLetta.substring(0, 4);
            // Four hex digits give a value from 0 to 65535, which always fits in an int. For
            // example, "0005" marks service areas 0 and 2 only if invertiStringa puts the lowest
            // bit first.
            associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
            associazioneAree = this.utility.padSinistra(associazioneAree, 16, '0');
            associazioneAree = this.utility.invertiStringa(associazioneAree);
            // Character i goes into entry i. Four hex digits give at most 16 binary digits, so the
            // padded string fills the array exactly. Any entry the loop does not reach stays
            // false.
            boolean[] areeServizioAssociate = new boolean[16];
            for (int i = 0; i < associazioneAree.length(); i++) {
                if (associazioneAree.charAt(i) == '1') {
                    areeServizioAssociate[i] = true;
                } else {
                    areeServizioAssociate[i] = false;
                }
            }
            this.veltaro.setAreeAssociate(areeServizioAssociate);
            //operazioni su stringa secondaria relativa agli eventi di allarme
            String flags = programmazioneLetta.substring(4, 6);
            // After left padding, charAt(0) is the 0x80 bit and charAt(7) is the 0x01 bit. For
            // example, "05" becomes "00000101", so ricicloTamper and status are set to true and
            // the other flags to false.
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');
            //settaggio flags nell'oggetto di interesse
            if (flags.charAt(3) == '1') {
                this.veltaro.setGeneraEventoAllarmeComunicazione(true);
            } else {
                this.veltaro.setGeneraEventoAllarmeComunicazione(false);
            }
            if (flags.charAt(4) == '1') {
                this.veltaro.setGestisciMancataComunicazione(true);
            } else {
                this.veltaro.setGestisciMancataComunicazione(false);
            }
            if (flags.charAt(5) == '1') {
                this.veltaro.setRicicloTamper(true);
            } else {
                this.veltaro.setRicicloTamper(false);
            }
            if (flags.charAt(6) == '1') {
                this.veltaro.setCanaleEspansione(1);
            } else {
                this.veltaro.setCanaleEspansione(0);
            }
            if (flags.charAt(7) == '1') {
                this.veltaro.setStatus(true);
            } else {
                this.veltaro.setStatus(false);
            }
            //nome identificativo dell'impianto
            String testo = programmazioneLetta.substring(8, 40);
            this.veltaro.setNomeEspansione(this.utility.decifraStringa(testo));
            //flags relative alle anomalie e alla presenza di PSTN e GSM
            flags = programmazioneLetta.substring(90, 92);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');
            if (flags.charAt(0) == '1') {
                this.veltaro.setFineAnomaliaPSTN(true);
            } else {
                this.veltaro.setFineAnomaliaPSTN(false);
            }
            if (flags.charAt(1) == '1') {
                this.veltaro.setInizioAnomaliaPSTN(true);
            } else {
                this.veltaro.setInizioAnomaliaPSTN(false);
            }
            if (flags.charAt(2) == '1') {
                this.veltaro.setFineAnomaliaGSM(true);
            } else {
                this.veltaro.setFineAnomaliaGSM(false);
            }
            if (flags.charAt(3) == '1') {
                this.veltaro.setInizioAnomaliaGSM(true);
            } else {
                this.veltaro.setInizioAnomaliaGSM(false);
            }
            if (flags.charAt(4) == '1') {
                this.veltaro.setGSMPresente(true);
            } else {
                this.veltaro.setGSMPresente(false);
            }
            if (flags.charAt(5) == '1') {
                this.veltaro.setPSTNPresente(true);
            } else {
                this.veltaro.setPSTNPresente(false);
            }
            if (flags.charAt(6) == '1') {
                this.veltaro.setGSMAbilitato(true);
            } else {
                this.veltaro.setGSMAbilitato(false);
            }
            if (flags.charAt(7) == '1') {
                this.veltaro.setPSTNAbilitato(true);
            } else {
                this.veltaro.setPSTNAbilitato(false);
            }
        } else {
            System.out.println("CARICO DEFALUT");
        }
    }

    /**
     * Metodo che carica i dati sulla configurazione degli avvisi nell'oggetto avvisi.
     *
     * @param programmazioneLetta stringa esadecimale letta dalla centralina
     */
    public void caricaAvvisi(String programmazioneLetta) {
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        // la programmazione è valida se contiene almeno un carattere diverso da '0'
        boolean a = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            if (programmazioneLetta.charAt(jj) != '0') {
                a = true;
                break;
            } else {
                a = false;
            }
        }
        if (a) {
            //stringa informazioni relative agli avvisi
            //FLAGS AVVISO PHONE 1
            String flags = programmazioneLetta.substring(0, 2);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');
            //settaggio flags
            if (flags.charAt(0) == '1') {
                this.avvisi.setAvvisoDisinserimento(true);
            } else {
                this.avvisi.setAvvisoDisinserimento(false);
            }
            if (flags.charAt(1) == '1') {
                this.avvisi.setAvvisoInserimento(true);
            } else {
                this.avvisi.setAvvisoInserimento(false);
            }
            if (flags.charAt(2) == '1') {
                this.avvisi.setAvvisoMancataRispostaPeriferiche(true);
            } else {
                this.avvisi.setAvvisoMancataRispostaPeriferiche(false);
            }
            if (flags.charAt(3) == '1') {
                this.avvisi.setAvvisoTamperSW(true);
            } else {
                this.avvisi.setAvvisoTamperSW(false);
            }
            if (flags.charAt(4) == '1') {
                this.avvisi.setAvvisoTamperPeriferiche(true);
            } else {
                this.avvisi.setAvvisoTamperPeriferiche(false);
            }
            if (flags.charAt(5) == '1') {
                this.avvisi.setAvvisoMaskContatti(true);
            } else {
                this.avvisi.setAvvisoMaskContatti(false);
            }
            if (flags.charAt(6) == '1') {
                this.avvisi.setAvvisoTamperContatti(true);
            } else {
                this.avvisi.setAvvisoTamperContatti(false);
            }
            if (flags.charAt(7) == '1') {
                this.avvisi.setAvvisoAllarmeContatti(true);
            } else {
                this.avvisi.setAvvisoAllarmeContatti(false);
            }

            //FLAGS AVVISO PHONE 2
            flags = programmazioneLetta.substring(2, 4);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');
            //settaggio flags
            if (flags.charAt(0) == '1') {
                this.avvisi.setAvvisoRapina(true);
            } else {
                this.avvisi.setAvvisoRapina(false);
            }
            if (flags.charAt(1) == '1') {
                this.avvisi.setAvvisoMancanzaCollegamento(true);
            } else {
                this.avvisi.setAvvisoMancanzaCollegamento(false);
            }
            if (flags.charAt(2) == '1') {
                this.avvisi.setAvvisoAssenzaPSTN(true);
            } else {
                this.avvisi.setAvvisoAssenzaPSTN(false);
            }
            if (flags.charAt(3) == '1') {
                this.avvisi.setAvvisoAssenzaGSM(true);
            } else {
                this.avvisi.setAvvisoAssenzaGSM(false);
            }
            if (flags.charAt(4) == '1') {
                this.avvisi.setAvvisoGuastoFusibili(true);
            } else {
                this.avvisi.setAvvisoGuastoFusibili(false);
            }
            if (flags.charAt(5) == '1') {
                this.avvisi.setAvvisoGuastoBatteria(true);
            } else {
                this.avvisi.setAvvisoGuastoBatteria(false);
            }
            if (flags.charAt(6) == '1') {
                this.avvisi.setAvvisoGuastoRete(true);
            } else {
                this.avvisi.setAvvisoGuastoRete(false);
            }
            if (flags.charAt(7) == '1') {
                this.avvisi.setAvvisoSoccorso(true);
            } else {
                this.avvisi.setAvvisoSoccorso(false);
            }

            //FLAGS AVVISO PHONE 3
            flags = programmazioneLetta.substring(4, 6);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');
            //settaggio flags
            if (flags.charAt(7) == '1') {
                this.avvisi.setAvvisoMancanzaCampo(true);
            } else {
                this.avvisi.setAvvisoMancanzaCampo(false);
            }
        } else {
            System.out.println("CARICO DEFALUT");
        }
    }

    /**
     * Metodo che carica i dati sulla configurazione dei parametri di chiamata nell'oggetto parametriChiamata.
     *
     * @param programmazioneLetta stringa esadecimale letta dalla centralina
     */
    public void caricaParametriChiamata(String programmazioneLetta) {
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        // la programmazione è valida se contiene almeno un carattere diverso da '0' e da ','
        boolean a = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            // Here a comma counts like a zero, so "00,00" loads nothing. In caricaVeltaro and
            // caricaAvvisi a comma makes the string valid. Commas are never removed, so if one
            // falls inside a parsed pair it throws NumberFormatException.
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',') {
                a = true;
                break;
            } else {
                a = false;
            }
        }
        if (a) {
            //numero di ripetizioni delle chiamate e dei messaggi
            String flags = programmazioneLetta.substring(0, 2);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');
            // The high nibble holds the call repetitions and the low nibble holds the message
            // repetitions, each from 0 to 15. For example, "35" becomes "00110101", giving 3 calls
            // and 5 messages.
            int numeroRipetizioneChiamate = Integer.parseInt(flags.substring(0, 4), 2);
            int numeroRipetizioneMessaggi = Integer.parseInt(flags.substring(4, 8), 2);
            this.parametriChiamata.setNumeroRipetizioniChiamate(numeroRipetizioneChiamate);
            this.parametriChiamata.setNumeroRipetizioniMessaggi(numeroRipetizioneMessaggi);
            //tempo di preallarme e tempo di attesa risposta
            flags = programmazioneLetta.substring(2, 4);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');

            // Same nibble split as above. The raw value from 0 to 15 is stored with no unit
            // conversion.
            int tempoPreallarmeInsDis = Integer.parseInt(flags.substring(0, 4), 2);
            int tempoAttesaRisposta = Integer.parseInt(flags.substring(4, 8), 2);
            this.parametriChiamata.setTempoPreallarmeInsDis(tempoPreallarmeInsDis);
            this.parametriChiamata.setTempoAttesaRisposta(tempoAttesaRisposta);
        } else {
            System.out.println("CARICO DEFALUT");
        }
    }

    /**
     * Metodo che carica i dati relativi alla programmazione delle funzioni avanzate
     * nell'oggetto funzioniAvanzate.
     *
     * @param programmazioneLetta stringa relativa all'impianto corrente
     */
    public void caricaFunzioniAvanzate(String programmazioneLetta) {
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        // la programmazione è valida se contiene almeno un carattere diverso da '0' e da ','
        boolean a = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',') {
                a = true;
                break;
            } else {
                a = false;
            }
        }
        // There is no else branch, so unlike the other methods nothing is printed when the string
        // is all zeros.
        if (a) {
            String flags = programmazioneLetta.substring(0, 2);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');
            System.out.println("Comando FUNZIONI AVANZATE " + flags);
            // Characters 1 and 6 are read together further down. Character 2 is not read.
            if (flags.charAt(0) == '1') {
                this.funzioniAvanzate.setSquilloInsDis(true);
            } else {
                this.funzioniAvanzate.setSquilloInsDis(false);
            }
            if (flags.charAt(3) == '1') {
                this.funzioniAvanzate.setAbilitazioneUsciteDaSquillo(true);
            } else {
                this.funzioniAvanzate.setAbilitazioneUsciteDaSquillo(false);
            }
            if (flags.charAt(4) == '1') {
                this.funzioniAvanzate.setAbilitazioneSMSCreditoSquillo(true);
            } else {
                this.funzioniAvanzate.setAbilitazioneSMSCreditoSquillo(false);
            }
            if (flags.charAt(5) == '1') {
                this.funzioniAvanzate.setResetChiamateLocale(true);
            } else {
                this.funzioniAvanzate.setResetChiamateLocale(false);
            }
            //se esattamente uno tra il carattere 6 e il carattere 1 vale 1 si abilita la telegestione veltaro;
            //se vale 1 il carattere 1 si abilita anche la telegestione dei nomi in rubrica
            if ((flags.charAt(6) == '1') && (flags.charAt(1) == '0')) {
                this.funzioniAvanzate.setTelegestioneVeltaro(true);
                this.funzioniAvanzate.setTelegestioneNomiRubrica(false);
            } else
                if ((flags.charAt(6) == '0') && (flags.charAt(1) == '1')) {
                    this.funzioniAvanzate.setTelegestioneVeltaro(true);
                    this.funzioniAvanzate.setTelegestioneNomiRubrica(true);
                } else {
                    this.funzioniAvanzate.setTelegestioneVeltaro(false);
                    this.funzioniAvanzate.setTelegestioneNomiRubrica(false);
                }
            if (flags.charAt(7) == '1') {
                this.funzioniAvanzate.setRichiamataDaSquillo(true);
            } else {
                this.funzioniAvanzate.setRichiamataDaSquillo(false);
            }
        }
    }

    /**
     * Metodo che carica nell'apposito oggetto la descrizione del lifeTest
     *
     * @param programmazioneLetta stringa esadecimale letta dalla centralina
     */
    public void caricaLifeTest(String programmazioneLetta) {
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        // la programmazione è valida se contiene almeno un carattere diverso da '0' e da ','
        boolean a = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',') {
                a = true;
                break;
            } else {
                a = false;
            }
        }
        if (a) {


                //numero di giorni e abilitazione sms di sopravvivenza
                String flags = programmazioneLetta.substring(0, 2);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
                flags = this.utility.padSinistra(flags, 8, '0');
                // The top seven bits give the number of days, from 0 to 127, and the lowest bit
                // enables the SMS. For example, "0F" becomes "00001111", giving 7 days with the
                // SMS enabled.
                int numeroGiorni = Integer.parseInt(flags.substring(0, 7), 2);
                this.lifeTest.setNumeroGiorni(numeroGiorni);
                if (flags.charAt(7) == '1') {
                    this.lifeTest.setSmsSopravvivenza(true);
                } else {
                    this.lifeTest.setSmsSopravvivenza(false);
                }

                //recupero numero telefono sim
                String numeroTelefonico = programmazioneLetta.substring(2, 18);
                // Positions 2 to 17 hold 16 characters padded with 'F'. For example,
                // "3331234567FFFFFF" is stored as "3331234567". The all-F check ignores case, but
                // replaceAll removes only uppercase 'F'.
                if (numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF")) {
                    this.lifeTest.setNumeroTelefonico("");
                } else {
                    numeroTelefonico = numeroTelefonico.replaceAll("F", "");
                    this.lifeTest.setNumeroTelefonico(numeroTelefonico);
                }

            }

    }

    /**
     * Metodo che carica i dati relativi ad alcuni parametri di gestione della linea della centrale.
     * I parametri caricati da questo metodo corrispondono all'oggetto gestioneLinea.
     *
     * @param programmazioneLetta stringa esadecimale letta dalla centralina
     */
    public void caricaGestioneLinea(String programmazioneLetta) {
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        // la programmazione è valida se contiene almeno un carattere diverso da '0' e da ','
        boolean a = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',') {
                a = true;
                break;
            } else {
                a = false;
            }
        }
        if (a) {

                String flags = programmazioneLetta.substring(0, 2);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
                flags = this.utility.padSinistra(flags, 8, '0');
                // Only characters 5 to 7 of the first byte are read. Characters 0 to 4 do not
                // affect gestioneLinea.
                if (flags.charAt(5) == '1') {
                    this.gestioneLinea.setControlloToniPSTN(true);
                } else {
                    this.gestioneLinea.setControlloToniPSTN(false);
                }
                if (flags.charAt(6) == '1') {
                    this.gestioneLinea.setSaltoSquillo(true);
                } else {
                    this.gestioneLinea.setSaltoSquillo(false);
                }
                if (flags.charAt(7) == '1') {
                    this.gestioneLinea.setPrioritaPSTN(true);
                } else {
                    this.gestioneLinea.setPrioritaPSTN(false);
                }

//                FLAGS ALL'INTERNO DELLA STRINGA SECONDARIA
                flags = programmazioneLetta.substring(2, 4);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
                flags = this.utility.padSinistra(flags, 8, '0');

                //impostazione del numero di squilli
                int squilli = Integer.parseInt(flags.substring(4, 8), 2);
                this.gestioneLinea.setNumeroSquilli(squilli);

                //numero del centralino
                String numeroTelefonico = programmazioneLetta.substring(4, 6);
                // Two characters only. For example, "9F" is stored as "9", and "FF" in either case
                // is stored as empty.
                if (numeroTelefonico.equalsIgnoreCase("FF")) {
                    this.gestioneLinea.setNumeroCentralino("");
                } else {
                    numeroTelefonico = numeroTelefonico.replaceAll("F", "");
                    this.gestioneLinea.setNumeroCentralino(numeroTelefonico);
                }

                flags = programmazioneLetta.substring(6, 8);
                // The whole byte is the value, from 0 to 255, with no bit split. For example, "1E"
                // gives 30.
                int tempoPSTN = Integer.parseInt(flags, 16);
                this.gestioneLinea.setPreallarmePSTN(tempoPSTN);

                flags = programmazioneLetta.substring(8, 10);
                int tempoGSM = Integer.parseInt(flags, 16);
                this.gestioneLinea.setPreallarmeGSM(tempoGSM);

            }
        }





    } // fine classe
