package applicazione;
import zaldeNor.datiEspansioniIngressi;
import java.io.Serializable;

public class GlobalConfigurationPRE30 implements Serializable {
    public datiEspansioniIngressi[] espansioniIngressi;

    private Utili utility;
    public void caricaEspansioniIngressi(String[] programmazioneLetta){
        //indice dell'espansione per ogni riga letta; -1 = riga da ignorare
        int[] corrispondenza= {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,-1,0,16,17,18,19,20,21,22,23,24,25,26,27,28,29,-1};
        boolean contiene;
        // Rows map through corrispondenza, which has 32 entries, so a longer array throws. Rows 15
        // and 31 are skipped, row 16 goes to expansion 0, rows 0-14 go to 1-15, and rows 17-30 go
        // to 16-29.
        for(int i=0; i<programmazioneLetta.length; i++){
            if(corrispondenza[i]!=-1) {

                //PROGRAMMAZIONE LETTA:
                String programmazione = programmazioneLetta[i];
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#", "");
                // Only the text before the first comma is checked for content. A row with no comma
                // makes indexOf return -1, and substring then throws.
                programmazione = programmazione.substring(0, programmazione.indexOf(44));//solo la parte prima della virgola
                System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI " + programmazione);
                contiene=false;
                // A row is loaded only if some character before the comma is not '0'. An all-zero
                // or empty prefix leaves the expansion's existing values untouched.
                for(int jj=0; jj<programmazione.length(); jj++) { //se hex contiene qualcosa devo caricare
                    if (programmazione.charAt(jj) != '0') {
                        contiene=true;
                        break;
                    }else contiene=false;
                }
                if(contiene) {

                    //ASSOCIAZIONE AREE
                    String associazioneAree = programmazioneLetta[i].substring(0, 4);//2 byte = 16 aree
                    System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
                    // The four hex digits give 16 bits, padded to 16 characters and then passed to
                    // invertiStringa. The loop below reads character j as area j, so the string
                    // must keep exactly 16 characters.
                    associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                    associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                    associazioneAree=utility.invertiStringa(associazioneAree);
                    System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);

                    boolean[] areeServizioAssociate = new boolean[16];
                    for (int j = 0; j < areeServizioAssociate.length; j++) {
                        if (associazioneAree.charAt(j) == '1') {
                            areeServizioAssociate[j] = true;
                        } else {
                            areeServizioAssociate[j] = false;
                        }
                    }

                    // espansioniIngressi needs non-null elements at indexes 0 to 29.
                    espansioniIngressi[corrispondenza[i]].setAreeAssociate(areeServizioAssociate);

                    //FLAGS
                    String flags = programmazioneLetta[i].substring(4, 6);
                    // After left padding, charAt(0) is the most significant bit and charAt(7) is
                    // bit 0. For example, "05" becomes 00000101, which sets riciclo tamper and
                    // status. charAt(0) to charAt(2) are not read.
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');//8 bit
                    System.out.println("FLAGS EXP INgressi " + i + " " + flags);
                    if (flags.charAt(3) == '1') {
                        espansioniIngressi[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(true);
                    } else {

                        espansioniIngressi[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(false);

                    }
                    if (flags.charAt(4) == '1') {
                        espansioniIngressi[corrispondenza[i]].setGestisciMancataComunicazione(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setGestisciMancataComunicazione(false);

                    }
                    if (flags.charAt(5) == '1') {
                        espansioniIngressi[corrispondenza[i]].setRicicloTamper(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setRicicloTamper(false);
                    }
                    if (flags.charAt(6) == '1') {
                        espansioniIngressi[corrispondenza[i]].setCanaleEspansione(1);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setCanaleEspansione(0);

                    }
                    if (flags.charAt(7) == '1') {
                        espansioniIngressi[corrispondenza[i]].setStatus(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setStatus(false);
                    }

                    // The second flag byte uses all eight positions. charAt(0) maps to guasto
                    // esclusi and charAt(7) maps to inizio anomalia batteria.
                    flags = programmazioneLetta[i].substring(6, 8);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    System.out.println("FLAGS 2 EXP ING " + i + " " + flags);
                    if (flags.charAt(0) == '1') {
                        espansioniIngressi[corrispondenza[i]].setGuastoEsclusi(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setGuastoEsclusi(false);
                    }
                    if (flags.charAt(1) == '1') {
                        espansioniIngressi[corrispondenza[i]].setAnomalieIngressiEsclusi(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setAnomalieIngressiEsclusi(false);
                    }

                    if (flags.charAt(2) == '1') {
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaFUSE(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaFUSE(false);
                    }
                    if (flags.charAt(3) == '1') {
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaRete(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaRete(false);
                    }
                    if (flags.charAt(4) == '1') {
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaBatteria(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaBatteria(false);
                    }
                    if (flags.charAt(5) == '1') {
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaFUSE(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaFUSE(false);
                    }
                    if (flags.charAt(6) == '1') {
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaRete(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaRete(false);
                    }
                    if (flags.charAt(7) == '1') {
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaBatteria(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaBatteria(false);
                    }

                    //NOME ESPANSIONE IN HEX
                    String testo = programmazioneLetta[i].substring(8, 40);
                    System.out.println("TESTO: " + testo);
                    espansioniIngressi[corrispondenza[i]].setNomeEspansione(utility.decifraStringa(testo));

                    //FLAGS TAMPER
                    flags = programmazioneLetta[i].substring(44, 46);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');//8 bit
                    System.out.println("Flags tamper exp ingressi: " + flags);
                    // This matches only the exact byte 0x27. Any extra or missing bit clears the
                    // flag.
                    if (flags.equalsIgnoreCase("00100111")) {
                        espansioniIngressi[corrispondenza[i]].setLetturaTamper82(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setLetturaTamper82(false);
                    }
                    //VMIN
                    flags = programmazioneLetta[i].substring(58,60);
                    System.out.println("Vmin: "+flags);
                    int Vmin = Integer.parseInt(flags, 16);
                    // The byte is divided by 0.160619 and rounded. For example, 0x20 = 32 gives
                    // 199.23, stored as 199.
                    Vmin= Math.round(Vmin/0.160619f);

                    espansioniIngressi[corrispondenza[i]].setVminBatteria(Vmin);

                    //VMAX
                    flags = programmazioneLetta[i].substring(60,62);
                    System.out.println("Vmax: "+flags);
                    int Vmax = Integer.parseInt(flags,16);
                    Vmax=Math.round(Vmax/0.160619f);
                    espansioniIngressi[corrispondenza[i]].setVmaxBatteria(Vmax);


                    //BATTERIA
                    flags = programmazioneLetta[i].substring(84, 88);
                    System.out.println("Tbatteria: " + flags);
                    int tBatteria = Integer.parseInt(flags, 16);
                    // tBatteria / 8 is integer division, so the fraction is dropped before
                    // Math.round sees it. For example, 0x0FA5 = 4005 gives 500, which is 8 minutes
                    // 20 seconds.
                    tBatteria = Math.round(tBatteria / 8);//divido per 8
                    int minutiBatteria = tBatteria / 60;//calcola minuti prendendo quelli interi
                    int secondiBatteria = tBatteria % 60;//calcola i secondi come quelli rimasti

                    espansioniIngressi[corrispondenza[i]].setMinutiBatteria(minutiBatteria);
                    espansioniIngressi[corrispondenza[i]].setSecondiBatteria(secondiBatteria);

                    //RETE
                    flags = programmazioneLetta[i].substring(80, 84);
                    System.out.println("Trete: " + flags);
                    int tRete = Integer.parseInt(flags, 16);
                    tRete = Math.round(tRete / 8);
                    int minutiRete = tRete / 60;//calcola minuti prendendo quelli interi
                    int secondiRete = tRete % 60;//calcola i secondi come quelli rimasti

                    espansioniIngressi[corrispondenza[i]].setMinutiRete(minutiRete);
                    espansioniIngressi[corrispondenza[i]].setSecondiRete(secondiRete);

                    //FUSE
                    flags = programmazioneLetta[i].substring(88, 90);
                    System.out.println("TFuse: " + flags);
                    int secondiFuse1 = Integer.parseInt(flags, 16);

                    // For example, 0x50 = 80 gives 10, then 5, then 4 seconds. Any byte below 16
                    // ends at -1.
                    secondiFuse1 = Math.round(secondiFuse1 / 8);
                    secondiFuse1 = secondiFuse1 / 2;
                    secondiFuse1 = secondiFuse1 - 1;

                    espansioniIngressi[corrispondenza[i]].setSecondiFuse(secondiFuse1);


                    // Only charAt(6), bit 1 of this byte, is read. It selects compact or
                    // traditional expansion.
                    flags = programmazioneLetta[i].substring(92, 94);
                    System.out.println("Flags_1: " + flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    System.out.println("Flags_1 " + i + " " + flags);
                    if (flags.charAt(6) == '1') {
                        espansioniIngressi[corrispondenza[i]].setespINC(true);
                        System.out.println("ESPANSIONE COMPATTA");
                    } else {
                        espansioniIngressi[corrispondenza[i]].setespINC(false);
                        System.out.println("ESPANSIONE TRADIZIONALE");

                    }
                }else System.out.println("CARICO DEFAULT");
            }
        }
    }
}
