package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiGruppiRitardo;

import java.io.Serializable;

/**
 * Classe GlobalConfiguration,gestisce i dati da caricare nel computer o dal computer
 * @field centrale centrale da programmare
 * @field aree aree da programmare
 * @field gruppiDiRitardo gruppi di ritardo da programmare
 */
public class GlobalConfiguration implements Serializable {

    //SEZIONE DEI DATI
    public datiCentrale centrale;
    /**
     * Both arrays are indexed by area number, 0 to numeroAree - 1. The loaders only call setters
     * on existing elements, so each array must already hold that many non-null elements before any
     * load. gruppiDiRitardo also needs that many even though its input arrays are twice as long.
     */
    public datiAree [] aree;
    public datiGruppiRitardo[] gruppiDiRitardo;
    private Utili utility;


    /**
     * Metodo per caricare la programmazione di una centrale 1PRE30
     *
     * @param programmazioneLetta valore della programmazione letta per la currente centrale
     */
    public void caricaCentrale1PRE30(String programmazioneLetta) {
        //find association areas
        //remove any \r\n present in the string
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        //make sur that the string have something
        boolean contieneValore = false;
        // Input that is empty or holds only '0' characters leaves contieneValore false, and the
        // method returns without touching centrale or aree. The check runs after stripping, so
        // line breaks and '#' do not count as content.
        for (int j = 0; j < programmazioneLetta.length(); j++) {
            if (programmazioneLetta.charAt(j) != '0') {
                contieneValore = true;
                break;
            } else {
                contieneValore = false;
            }
        }
        // Every read below uses a fixed offset into the cleaned string, up to index 172, so a
        // shorter string throws StringIndexOutOfBoundsException. Digits 46-57, 62-139, 150-151,
        // 154-155, 158-159 and 162-167 are not read.
        if (contieneValore) {
            //process the new strings of datas
            //find associated areas
            //get the bytes corresponding to areas association
            String associazioneAree = programmazioneLetta.substring(0, 4);//because in the string 2 bytes are
            System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
            //decode the value
            //set the associated areas
            associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
            //fix if it does't get 16 digits
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
            //invert the string 
            associazioneAree = utility.invertiStringa(associazioneAree);
            //print to script
            System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
            // All 16 entries are always filled from the mask, independent of numeroAree.
            boolean[] areeServizioAssociate = new boolean[16];
            for (int i = 0; i < associazioneAree.length(); i++) {
                if (associazioneAree.charAt(i) == '1') {//the area is connected to that service area
                    areeServizioAssociate[i] = true;
                } else {//the area is not connected to that service area
                    areeServizioAssociate[i] = false;
                }
            }
            centrale.setAreeAssociate(areeServizioAssociate);
            //find parameters of the center for 1PRE30 centrals
            //first group of flags
            String flags = programmazioneLetta.substring(4, 6);
            System.out.println("FLAGS 1: " + flags);
            // Two hex digits give at most 8 binary digits, so padding to 8 always yields exactly 8
            // characters and every charAt(0..7) below is in range.
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS 1 IN BINARIO: " + flags);
            //decode the flag group
            //decode for Supervisione tamper flag 5
            if (flags.charAt(5) == '1') {//the option is activated
                centrale.setTamper(true);
            } else {//the option is not activated
                centrale.setTamper(false);
            }
            //second group of flags
            flags = programmazioneLetta.substring(6, 8);
            System.out.println("FLAGS 2: " + flags);
            // In this byte all eight bits are used: charAt(0) (value 0x80) for guasti esclusi
            // through charAt(7) (value 0x01) for inizio anomalia batteria.
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS 2 IN BINARIO: " + flags);
            //decode the flag group
            //decode for guasti esclusi flag 0
            if (flags.charAt(0) == '1') {//the option is activated
                centrale.setGuastoEsclusi(true);
            } else {//the option is not activated
                centrale.setGuastoEsclusi(false);
            }
            //decode for anomalie esclusi flag 1
            if (flags.charAt(1) == '1') {//the option is activated
                centrale.setAnomaliaEsclusi(true);
            } else {//the option is not activated
                centrale.setAnomaliaEsclusi(false);
            }
            //decode for fine anomalia fuse flag 2
            if (flags.charAt(2) == '1') {//the option is activated
                centrale.setFineAnomaliaFuse(true);
            } else {//the option is not activated
                centrale.setFineAnomaliaFuse(false);
            }
            //decode for fine anomalia rete flag 3
            if (flags.charAt(3) == '1') {//the option is activated
                centrale.setFineAnomaliaRete(true);
            } else {//the option is not activated
                centrale.setFineAnomaliaRete(false);
            }
            //decode for fine anomalia batteria flag 4
            if (flags.charAt(4) == '1') {//the option is activated
                centrale.setFineAnomaliaBatteria(true);
            } else {//the option is not activated
                centrale.setFineAnomaliaBatteria(false);
            }
            //decode for anomalia fuse flag 5
            if (flags.charAt(5) == '1') {//the option is activated
                centrale.setInizioAnomaliaFuse(true);
            } else {//the option is not activated
                centrale.setInizioAnomaliaFuse(false);
            }
            //decode for anomalia rete flag 6
            if (flags.charAt(6) == '1') {//the option is activated
                centrale.setInizioAnomaliaRete(true);
            } else {//the option is not activated
                centrale.setInizioAnomaliaRete(false);
            }
            //decode for anomalia batteria flag 7
            if (flags.charAt(7) == '1') {//the option is activated
                centrale.setInizioAnomaliaBatteria(true);
            } else {//the option is not activated
                centrale.setInizioAnomaliaBatteria(false);
            }
            // 16 bytes with the name of the central
            String testo = programmazioneLetta.substring(8, 40);
            System.out.println("TESTO: " + testo);
            //uncipher the text and add it to the name
            centrale.setName(utility.decifraStringa(testo));
            //read the 2 flag bytes of the central
            flags = "";
            // Only bits 2-5 of this byte are read. Bits 0, 1, 6 and 7 have no effect.
            flags = programmazioneLetta.substring(40, 42);
            System.out.println("FLAGS C 1: " + flags);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS C 1 IN BINARIO: " + flags);
            //decode for memoria accessi sistema flag 2
            if (flags.charAt(2) == '1') {//the option is activated
                centrale.setMemAccesSistema(true);
            } else {//the option is not activated
                centrale.setMemAccesSistema(false);
            }
            //decode for separazione ripristino disinserimento 3
            if (flags.charAt(3) == '1') {//the option is activated
                centrale.setSeparaResDisin(true);
            } else {//the option is not activated
                centrale.setSeparaResDisin(false);
            }

            //decode of riciclo comunicazione 4
            if (flags.charAt(4) == '1') {//the option is activated
                centrale.setRiciclaComunicazione(true);
            } else {//the option is not activated
                centrale.setRiciclaComunicazione(false);
            }
            //decode for cancellazione memoria guasti 5
            if (flags.charAt(5) == '1') {//the option is activated
                centrale.setCancMemGuasti(true);
            } else {//the option is not activated
                centrale.setCancMemGuasti(false);
            }
            //read the second group
            flags = "";
            // Only bits 1-6 of this byte are read. Bits 0 and 7 have no effect.
            flags = programmazioneLetta.substring(42, 44);
            System.out.println("FLAGS C 2: " + flags);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS C 2 IN BINARIO: " + flags);
            //decode for cancellazine memoria guasti da tastiere flag 1
            if (flags.charAt(1) == '1') {//the option is activated
                centrale.setCancMemGuastiDaTastiere(true);
            } else {//the option is not activated
                centrale.setCancMemGuastiDaTastiere(false);
            }
            //decode for memoria apertura esclusioni inserite flag 2
            if (flags.charAt(2) == '1') {//the option is activated
                centrale.setMemAperturaEscInserite(true);
            } else {//the option is not activated
                centrale.setMemAperturaEscInserite(false);

            }
            //decode for sensibilita RS flag 3
            if (flags.charAt(3) == '1') {//the option is activated
                centrale.setsensibilitaRS(true);
            } else {//the option is not activated
                centrale.setsensibilitaRS(false);
            }
            //decode for regola RS flag 4
            if (flags.charAt(4) == '1') {//the option is activated
                centrale.setregolaRS(true);
            } else {//the option is not activated
                centrale.setregolaRS(false);
            }
            //decode for generazione di allarme per mask flag 5
            if (flags.charAt(5) == '1') {//the option is activated
                centrale.setGenAllarmeMask(true);
            } else {//the option is not activated
                centrale.setGenAllarmeMask(false);
            }
            //decode for generazione di allarme per tamper flag 6
            if (flags.charAt(6) == '1') {//the option is activated
                centrale.setGenAllarmeTamper(true);
            } else {//the option is not activated
                centrale.setGenAllarmeTamper(false);
            }

            //read the group of flags for lettura tamper @82
            flags = programmazioneLetta.substring(44, 46);
            System.out.println("Flags: " + flags);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("Flags: " + flags);
            // True only when the whole byte equals 0x27. A value one bit away, such as 0x26 or
            // 0x67, gives false.
            if (flags.equalsIgnoreCase("00100111")) {//the flags match with the discriminant for lettura tamper @82
                centrale.setLetturaTamper82(true);
            } else {//the flags do not match with the discriminant for lettura tamper @82
                centrale.setLetturaTamper82(false);
            }

            //read Vmin
            flags = programmazioneLetta.substring(58, 60);
            System.out.println("Vmin: " + flags);
            int Vmin = Integer.parseInt(flags, 16);
            // The raw byte is divided by 0.160619 and rounded to the nearest int. 0x20 = 32 gives
            // 199.2, stored as 199; 0xFF = 255 gives 1587.6, stored as 1588.
            Vmin = Math.round(Vmin / 0.160619F);
            centrale.setVmin(Vmin);
            //read Vmax
            flags = programmazioneLetta.substring(60, 62);
            System.out.println("Vmax: " + flags);
            int Vmax = Integer.parseInt(flags, 16);
            Vmax = Math.round(Vmax / 0.160619F);
            centrale.setVmax(Vmax);

            //find times of auxiliary inputs
            //for the battery
            flags = programmazioneLetta.substring(140, 144);
            System.out.println("Tbatteria: " + flags);
            int tBatteria = Integer.parseInt(flags, 16);
            // The division is integer, so Math.round receives an already truncated int. Example:
            // 0x00F1 = 241 gives 120, split below into 2 min 0 s.
            tBatteria = Math.round(tBatteria / 2);
            // Example: raw 0x0BB8 = 3000 becomes 1500 s, stored as 25 minutes and 0 seconds.
            int minutiBatteria = tBatteria / 60;
            int secondiBatteria = tBatteria % 60;

            //for the power supply
            flags = programmazioneLetta.substring(144, 148);
            System.out.println("Trete: " + flags);
            int tRete = Integer.parseInt(flags, 16);
            tRete = Math.round(tRete / 2);
            int minutiRete = tRete / 60;
            int secondiRete = tRete % 60;

            //for the fuse1
            flags = programmazioneLetta.substring(148, 150);
            System.out.println("TFuse1: " + flags);
            int secondiFuse1 = Integer.parseInt(flags, 16);
            // Halved with integer division, then reduced by 1: raw 0x0A = 10 gives 4, and raw 0 or
            // 1 gives -1. The same rule applies to all four fuse bytes.
            secondiFuse1 = secondiFuse1 / 2;
            secondiFuse1 = secondiFuse1 - 1;

            //for the fuse2
            flags = programmazioneLetta.substring(152, 154);
            System.out.println("TFuse2: " + flags);
            int secondiFuse2 = Integer.parseInt(flags, 16);
            secondiFuse2 = secondiFuse2 / 2;
            secondiFuse2 = secondiFuse2 - 1;

            //for the fuse3
            flags = programmazioneLetta.substring(156, 158);
            System.out.println("TFuse3: " + flags);
            int secondiFuse3 = Integer.parseInt(flags, 16);
            secondiFuse3 = secondiFuse3 / 2;
            secondiFuse3 = secondiFuse3 - 1;

            //for the fuse4
            flags = programmazioneLetta.substring(160, 162);
            System.out.println("TFuse4: " + flags);
            int secondiFuse4 = Integer.parseInt(flags, 16);
            secondiFuse4 = secondiFuse4 / 2;
            secondiFuse4 = secondiFuse4 - 1;
            //pass the values of the aux inputs to the structure
            centrale.setIngressiAusiliari(minutiBatteria, secondiBatteria,
                    minutiRete, secondiRete, secondiFuse1, secondiFuse2,
                    secondiFuse3, secondiFuse4);
            //find the areas associated to the fast inserition
            String associazioneAreeRapido = programmazioneLetta.substring(168, 172);
            System.out.println("ASSOCIAZIONE AREE INS RAPIDO: " + associazioneAreeRapido);
            //show in binary
            associazioneAreeRapido = Integer.toBinaryString(Integer.parseInt(associazioneAreeRapido, 16));
            //fix if it does't get 16 digits
            associazioneAreeRapido = utility.padSinistra(associazioneAreeRapido, 16, '0');
            System.out.println("ASSOCIAZIONE AREE INS RAPIDO IN BINARIO: " + associazioneAreeRapido);
            // Reversed so that character i matches area i. The loop reads only the first
            // numeroAree characters, so numeroAree must not exceed 16 or the length of aree.
            associazioneAreeRapido = utility.invertiStringa(associazioneAreeRapido);
            //set the rapid inserimento to the areas
            for (int i = 0; i < centrale.getNumeroAree(); i++) {
                if (associazioneAreeRapido.charAt(i) == '1') {
                    aree[i].setInserimentoRapido(true);
                } else {
                    aree[i].setInserimentoRapido(false);
                }
            }
        }
    }

    /**
     * Metodo per caricare la programmazione delle aree
     *
     * @param programmazioneLetta programmazione delle aree
     */
    public void caricaAree(String[] programmazioneLetta) {
        //for all the planned areas
        boolean contieneValore;
        // Record i belongs to aree[i], so the input needs at least numeroAree elements. An
        // all-zero record leaves that area with its previous values, status included.
        for (int i = 0; i < centrale.getNumeroAree(); i++) {
            String programmazione = programmazioneLetta[i];
            //make sur that the string have something
            contieneValore = false;
            // Unlike caricaCentrale1PRE30, this check runs before '\r', '\n' and '#' are stripped.
            // An all-zero record ending in a line break therefore counts as content and is parsed.
            for (int j = 0; j < programmazione.length(); j++) {
                if (programmazione.charAt(j) != '0') {
                    contieneValore = true;
                    break;
                } else {
                    contieneValore = false;
                }
            }
            if (contieneValore) {
                //process the new strings of datas
                //remove any \r\n present in the string
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#", "");
                System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazione);
                //find status of the area with the flag byte
                String flags = programmazione.substring(0, 2);
                System.out.println("Area usata: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                //decode the flag group
                //test for preallarme with disinserimento
                if (flags.charAt(6) == '1') {//the option is activated
                    aree[i].setPreallarmeDisinserimento(true);
                } else {//the option is off
                    aree[i].setPreallarmeDisinserimento(false);
                }
                //test for status of the area
                if (flags.charAt(7) == '1') {//the option is activated
                    aree[i].setStatus(true);
                } else {//the option is off, area if offline
                    aree[i].setStatus(false);
                }
                //find times of the areas
                //the alarm time
                flags = programmazione.substring(4, 6);
                System.out.println("tempo di allarme: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                // Going through binary and back yields the same number as parsing the two hex
                // digits directly: "3C" gives 60. The range is always 0-255.
                int tempoDiAllarme = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setAlarmTime(tempoDiAllarme);
                //find the time of recicle
                flags = programmazione.substring(6, 8);
                System.out.println("tempo di riciclo: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int tempoDiRiciclo = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setRecicleTime(tempoDiRiciclo);
                //find the time of preallarme
                flags = programmazione.substring(8, 10);
                System.out.println("tempo di preallarme: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int tempoDiPreallarme = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setPrealarmTime(tempoDiPreallarme);
                //find the time of soccorso
                flags = programmazione.substring(10, 12);
                System.out.println("tempo di soccorso: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int tempoDiSoccorso = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setSoccorsoTime(tempoDiSoccorso);
                //find the time of esclusione
                flags = programmazione.substring(12, 14);
                System.out.println("tempo di esclusione: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int tempoDiEsclusione = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setTempoEsclusione(tempoDiEsclusione);
                //find the time of ronda
                flags = programmazione.substring(14, 16);
                System.out.println("tempo di RONDA: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int tempoDiRonda = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setTempoRonda(tempoDiRonda);
                //find the time PREAVVISO INSERIMENTO
                flags = programmazione.substring(16, 18);
                System.out.println("tempo di PREAVVISO INSERIMENTO: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int preavvisoInserimento = Integer.parseInt(flags, 2);
                //decode the time
                preavvisoInserimento = preavvisoInserimento - 16;
                System.out.println("TEMPO DI PREAVVISO:" + preavvisoInserimento);
                //set aree with the next datas
                aree[i].setPreavvisoInserimento(preavvisoInserimento);
                //find the time CONTEGGI ALLARMI
                flags = programmazione.substring(18, 20);
                System.out.println("tempo di CONTEGGI ALLRMI: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int tempoContAllarmi = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setdurataConteggio(tempoContAllarmi);
                //find the time FINESTRA ALLARMI
                flags = programmazione.substring(20, 22);
                System.out.println("tempo di FINESTRA ALLRMI: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int finestraTemporale = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setfinestraTemporale(finestraTemporale);
            }
        }

    }

    /**
     * Metodo per caricare i nomi delle aree di tutte le centrali
     *
     * @param programmazioneLetta nomi delle aree
     */
    public void caricaNomiAree(String[] programmazioneLetta) {
        for (int i = 0; i < centrale.getNumeroAree(); i++) {
            //extract name
            //get the bytes as text
            String testo = programmazioneLetta[i].substring(0, 32);
            System.out.println("NOME AREA: " + testo);//print to script
            //uncipher the text
            System.out.println("NOME AREA DECIFRATA: " + utility.decifraStringa(testo));
            //set name of area
            aree[i].setNomeArea(utility.decifraStringa(testo));
        }

    }

    /**
     * Metodo per caricare i gruppi per ognuna delle centrali
     *
     * @param programmazioneLetta programmazione dei gruppi
     */
    public void caricaGruppi(String[] programmazioneLetta) {
        //for all the areas
        String programmazione, programmazione2;
        int ritardoIngresso, ritardoUscita;
        String areePI, areeHA, areeAss;
        for (int i = 0; i < centrale.getNumeroAree(); i++) {
            // Groups are read only for areas whose status is already true. caricaAree or
            // caricaAreePRE30 must therefore run first, or this loop sees whatever status the
            // areas held before.
            if (aree[i].getStatus()) {
                //process the new strings of datas
                //the first 16 elements are for the entry delay and the others for the exit delay
                programmazione = programmazioneLetta[i];
                // Entry and exit data share one array. The entry record for area i is at index i
                // and the exit record at i + 16, so the input needs at least numeroAree + 16
                // elements, whatever the area count.
                programmazione2 = programmazioneLetta[i + 16];
                //remove any \r\n present in the string
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#", "");
                System.out.println("PROGRAMMAZIONE LETTA E TRATTATA INGRESSO " + programmazione);
                programmazione2 = programmazione2.replace("\r", "");
                programmazione2 = programmazione2.replace("\n", "");
                programmazione2 = programmazione2.replace("#", "");
                // Only the text before the first comma of the exit record is kept. With no comma,
                // indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
                programmazione2 = programmazione2.substring(0, programmazione2.indexOf(','));
                System.out.println("PROGRAMMAZIONE LETTA E TRATTATA USCITA " + programmazione2);
                //parse first 2 bytes as ritardo di ingresso
                ritardoIngresso = Integer.parseInt(programmazione.substring(0, 2), 16);
                ritardoUscita = Integer.parseInt(programmazione2.substring(0, 2), 16);
                //set aree with the next datas
                gruppiDiRitardo[i].setRitardoIngresso(ritardoIngresso / 10);
                gruppiDiRitardo[i].setRitardoUscita(ritardoUscita / 10);
                //extract areas associated
                areePI = Integer.toBinaryString(Integer.parseInt(programmazione.substring(2, 4), 16));
                areeHA = Integer.toBinaryString(Integer.parseInt(programmazione2.substring(2, 4), 16));
                //fix the length to the byte
                areePI = utility.padSinistra(areePI, 8, '0');
                //invert the string
                areePI = utility.invertiStringa(areePI);
                //fix the length to the byte
                areeHA = utility.padSinistra(areeHA, 8, '0');
                //invert the string
                areeHA = utility.invertiStringa(areeHA);
                //put together the String
                areeAss = areeHA + areePI;
                //make the array associato
                boolean[] areeAssociate = new boolean[16];
                for (int j = 0; j < areeAss.length(); j++) {
                    if (areeAss.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }
                //set aree with the next datas
                gruppiDiRitardo[i].setAreeAssociate(areeAssociate);
            }
        }

    }

    /**
     * Metodo per caricare la programmazione delle aree, PRE30
     *
     * @param programmazioneLetta programmazione delle aree
     */
    public void caricaAreePRE30(String[] programmazioneLetta) {
        //for all the planned areas
        //extract datas for 1PRE30
        boolean contieneValore;
        // Same layout as caricaAree, except the preallarme bit is not read and the name is taken
        // from the same record. As in caricaAree, the zero check runs before stripping.
        for (int i = 0; i < centrale.getNumeroAree(); i++) {
            String programmazione = programmazioneLetta[i];
            //make sur that the string have something
            contieneValore = false;
            for (int j = 0; j < programmazione.length(); j++) {
                if (programmazione.charAt(j) != '0') {
                    contieneValore = true;
                    break;
                } else {
                    contieneValore = false;
                }
            }
            if (contieneValore) {
                //process the new strings of datas
                //remove any \r\n present in the string
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#", "");
                System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazione);
                //find status of the area with the flag byte
                String flags = programmazione.substring(0, 2);
                System.out.println("Area usata: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                //test for status of the area
                if (flags.charAt(7) == '1') {//the option is activated
                    aree[i].setStatus(true);
                } else {//the option is off, area if offline
                    aree[i].setStatus(false);
                }
                //find times of the areas
                //the alarm time
                flags = programmazione.substring(4, 6);
                System.out.println("tempo di allarme: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int tempoDiAllarme = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setAlarmTime(tempoDiAllarme);
                //find the time of recicle
                flags = programmazione.substring(6, 8);
                System.out.println("tempo di riciclo: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int tempoDiRiciclo = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setRecicleTime(tempoDiRiciclo);
                //find the time of preallarme
                flags = programmazione.substring(8, 10);
                System.out.println("tempo di preallarme: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int tempoDiPreallarme = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setPrealarmTime(tempoDiPreallarme);
                //find the time of soccorso
                flags = programmazione.substring(10, 12);
                System.out.println("tempo di soccorso: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int tempoDiSoccorso = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setSoccorsoTime(tempoDiSoccorso);
                //find the time of esclusione
                flags = programmazione.substring(12, 14);
                System.out.println("tempo di esclusione: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int tempoDiEsclusione = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setTempoEsclusione(tempoDiEsclusione);
                //find the time of ronda
                flags = programmazione.substring(14, 16);
                System.out.println("tempo di RONDA: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int tempoDiRonda = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setTempoRonda(tempoDiRonda);
                //find the time PREAVVISO INSERIMENTO
                flags = programmazione.substring(16, 18);
                System.out.println("tempo di PREAVVISO INSERIMENTO: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int preavvisoInserimento = Integer.parseInt(flags, 2);
                //decode the time
                preavvisoInserimento = preavvisoInserimento - 16;
                System.out.println("TEMPO DI PREAVVISO:" + preavvisoInserimento);
                //set aree with the next datas
                aree[i].setPreavvisoInserimento(preavvisoInserimento);
                //find the time CONTEGGI ALLARMI
                flags = programmazione.substring(18, 20);
                System.out.println("tempo di CONTEGGI ALLRMI: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int tempoContAllarmi = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setdurataConteggio(tempoContAllarmi);
                //find the time FINESTRA ALLARMI
                flags = programmazione.substring(20, 22);
                System.out.println("tempo di FINESTRA ALLRMI: " + flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                int finestraTemporale = Integer.parseInt(flags, 2);
                //set aree with the next datas
                aree[i].setfinestraTemporale(finestraTemporale);
                //extract name
                //get the bytes as text
                String testo = programmazione.substring(32, 64);
                // The name sits at digits 32-63 of the cleaned record, so each record with content
                // needs at least 64 characters. Digits 22-31 are not read.
                System.out.println("NOME AREA: " + testo);//print to script
                //uncipher the text
                System.out.println("NOME AREA DECIFRATA: " + utility.decifraStringa(testo));
                //set name of area
                aree[i].setNomeArea(utility.decifraStringa(testo));

            }
        }

    }

    /**
     * Metodo per caricare i gruppi per le aree di una centrale di tipo 1PRE30
     *
     * @param programmazioneLetta programmazione aree
     */
    public void caricaGruppiPRE30(String[] programmazioneLetta) {
        //for all the areas
        String programmazione, programmazione2;
        int ritardoIngresso, ritardoUscita;
        // Unlike caricaGruppi, there is no status check: every area up to numeroAree is read and
        // needs both its entry and exit record. The comma rule for the exit record applies here
        // too. No area association is set.
        for (int i = 0; i < centrale.getNumeroAree(); i++) {
            //process the new strings of datas
            //the first 16 elements are for the entry delay and the others for the exit delay
            programmazione = programmazioneLetta[i];
            programmazione2 = programmazioneLetta[i + 16];
            //remove any \r\n present in the string
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA INGRESSO " + programmazione);
            programmazione2 = programmazione2.replace("\r", "");
            programmazione2 = programmazione2.replace("\n", "");
            programmazione2 = programmazione2.replace("#", "");
            programmazione2 = programmazione2.substring(0, programmazione2.indexOf(','));
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA USCITA " + programmazione2);
            //parse first 2 bytes as ritardo di ingresso
            ritardoIngresso = Integer.parseInt(programmazione.substring(0, 2), 16);
            ritardoUscita = Integer.parseInt(programmazione2.substring(0, 2), 16);
            //set aree with the next datas
            gruppiDiRitardo[i].setRitardoIngresso(ritardoIngresso / 10);
            gruppiDiRitardo[i].setRitardoUscita(ritardoUscita / 10);
        }

    }
}
