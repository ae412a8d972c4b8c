package applicazione;
import zaldeNor.datiEspansioniIngressi;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds the input expansion configuration and converts pre 3.0 programming records into the
 * espansioniIngressi entries.
 */
public class GlobalConfiguration implements Serializable {

    /**
     * Keyed by global input index (expansion * 8 + input). Each value's toString is read as six
     * 8-digit binary fields whenever a record gives an input a zero first byte.
     */
    private LinkedHashMap tipoLetturaIngressiDaFile;
    
    /**
     * Indexed by expansion number. The pre 3.0 loader writes entries 0 to 29 and inputs 0 to 7 of
     * each, so they must already exist.
     */
    public datiEspansioniIngressi [] espansioniIngressi; 
    //parametri scelta ingressi sui registri
    public String [] parametriStandard;
    /**
     * Like parametriStandard, these lists are searched by label. The stored reading parameter is a
     * position in the list for the input's type, so it depends on that list's order.
     */
    public String [] parametriInerziale;
    public String [] parametriTapparella;
    
    /**
     * Must be assigned before caricaModalitaLetturaIngressiPRE30 runs, because every byte
     * conversion uses it.
     */
    private Utili utility;
    
    
        /* ***********************************************************************************************
    *                                        PRE 3.0
    *
    *************************************************************************************************** */

    //carica la modalita' di lettura degli ingressi nel formato pre 3.0
    public void caricaModalitaLetturaIngressiPRE30(String[] programmazioneLetta) {

        // Each element of programmazioneLetta is one expansion's record in the pre 3.0 format.
        // This first loop only logs the records.
        for (int i = 0; i < programmazioneLetta.length; i++) {
            System.out.println("MODALITA-------------> " + programmazioneLetta[i]);
        }

        // Maps each record position i to an expansion index. Positions 15 and 31 hold -1 and are
        // skipped, and position 16 goes to expansion 0. The table has 32 entries, so
        // programmazioneLetta must not be longer than 32. espansioniIngressi needs at least 30
        // entries, since the highest target is 29.
        int[] corrispondenza = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, -1,
            0, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, -1 };

        // Only as many records as are given get processed. Expansions whose record is missing or
        // skipped keep their previous settings.
        for (int i = 0; i < programmazioneLetta.length; i++) {
            if (corrispondenza[i] != -1) {
                String programmazione = programmazioneLetta[i];
                // Line breaks and '#' are removed before the configured check and the fixed-width
                // slicing, so they do not take up positions in the 12-character slots.
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#", "");
                System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI " + programmazione);
                
                // An empty string, or one made only of '0' and ',', stays unconfigured and only
                // prints "CARICO DEFAULT". That expansion's inputs are left untouched.
                boolean configurato = false;
                
                
                // configurata se contiene almeno un carattere diverso da '0' e ','
                for (int jj = 0; jj < programmazione.length(); jj++) {
                    if (programmazione.charAt(jj) == '0' || programmazione.charAt(jj) == ',') {
                        configurato = false;
                        continue;
                    } else
                        configurato = true;
                    break;
                }
                if (configurato) {
                    String cfgIngresso = "";
                    String byte1 = "";
                    String byte2 = "";
                    String byte3 = "";
                    String byte4 = "";
                    String byte5 = "";
                    String byte6 = "";
                    String temp1 = "";
                    String temp2 = "";
                    
                    // Each record holds 8 inputs of 12 hex digits, so it needs at least 96
                    // characters. A shorter record throws StringIndexOutOfBoundsException, which
                    // nothing here catches.
                    for (int j = 0; j < 8; j++) {
                        // For j = 2 the slot is characters 24 to 35, which are then split into six
                        // two-digit hex bytes.
                        cfgIngresso = programmazione.substring(j * 12, (j * 12) + 12);
                        byte1 = cfgIngresso.substring(0, 2);
                        byte2 = cfgIngresso.substring(2, 4);
                        byte3 = cfgIngresso.substring(4, 6);
                        byte4 = cfgIngresso.substring(6, 8);
                        byte5 = cfgIngresso.substring(8, 10);
                        byte6 = cfgIngresso.substring(10, 12);
                     
                        // Each hex pair is turned into binary digits, so "2A" gives 42 and then
                        // "101010". padSinistra with width 8 and '0' must then yield exactly 8
                        // digits, because the fixed substrings below rely on that length. A
                        // non-hex pair throws NumberFormatException.
                        byte1 = Integer.toBinaryString(Integer.parseInt(byte1, 16));
                        byte1 = utility.padSinistra(byte1, 8, '0');
                        
                        System.out.println("Byte 1: "+ byte1);
                        
                        byte2 = Integer.toBinaryString(Integer.parseInt(byte2, 16));
                        byte2 = utility.padSinistra(byte2, 8, '0');

                        byte3 = Integer.toBinaryString(Integer.parseInt(byte3, 16));
                        byte3 = utility.padSinistra(byte3, 8, '0');

                        byte4 = Integer.toBinaryString(Integer.parseInt(byte4, 16));
                        byte4 = utility.padSinistra(byte4, 8, '0');

                        byte5 = Integer.toBinaryString(Integer.parseInt(byte5, 16));
                        byte5 = utility.padSinistra(byte5, 8, '0');

                        byte6 = Integer.toBinaryString(Integer.parseInt(byte6, 16));
                        byte6 = utility.padSinistra(byte6, 8, '0');

                                               
                        // A zero first byte in the read record turns the input off and replaces
                        // all six bytes with the saved reading mode for this input. So this check
                        // must stay after the six conversions and before temp1 and temp2 are
                        // taken.
                        if (byte1.equalsIgnoreCase("00000000")) {
                            // This is the global index of the input across all expansions, 8
                            // inputs per expansion. Record i = 17 maps to expansion 16, so input j
                            // = 3 gets index 16*8 + 3 = 131.
                            int indice = corrispondenza[i] * 8 + j; //indice della mappa globale
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setStato(false);
                            String cfgIngresso1 = "";
                            try {

                                // The map is looked up with the boxed global index, so its keys
                                // must be Integer. Each value is already a 48-digit binary string
                                // (six fields of 8 digits), not hex like the record. A missing
                                // key, a null map or a string shorter than 48 characters all raise
                                // an exception and fall through to the defaults below.
                                cfgIngresso1 = tipoLetturaIngressiDaFile.get(indice).toString();
                                byte1 = cfgIngresso1.substring(0, 8);
                                byte2 = cfgIngresso1.substring(8, 16);
                                byte3 = cfgIngresso1.substring(16, 24);
                                byte4 = cfgIngresso1.substring(24, 32);
                                byte5 = cfgIngresso1.substring(32, 40);
                                byte6 = cfgIngresso1.substring(40, 48);
                            } catch (Exception ex) {
                                // The defaults give type 001 with mode 00001, so the input decodes
                                // as NC from parametriStandard. A byte6 of zero leaves the reset
                                // time and count at 0 after the clamps below, and the
                                // setStato(false) above still holds.
                                byte1 = "00100001";
                                byte2 = "00000000";
                                byte3 = "00000000";
                                byte4 = "00000000";
                                byte5 = "00000000";
                                byte6 = "00000000";
                            }

                        }
                        // The top 3 bits select the input type and the low 5 bits select the
                        // reading mode. For example, "00100101" gives type "001" and mode "00101".
                        temp1 = byte1.substring(0, 3);
                        temp2 = byte1.substring(3, 8);
                        System.out.println("Tipo ingresso: "+temp1);
                        
                        // Type 000 turns the input off, but the reset fields further down are
                        // still written from byte6.
                        if (temp1.equalsIgnoreCase("000")) {
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setStato(false);
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(0);
                        } else if (temp1.equalsIgnoreCase("001")) {
                            // Type 001 uses parametriStandard. Mode 00000 turns the input off, and
                            // modes above 01111 match no branch and leave the reading parameter as
                            // it was.
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(0);
                            if (temp2.equalsIgnoreCase("00000")) {
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setStato(false);
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(0);
                            } else if (temp2.equalsIgnoreCase("00001")) {
                                //NC
                                int indice = -1;
                                // Each label lookup scans the whole list, so the last
                                // case-insensitive match wins, and a label missing from the list
                                // stores -1. Labels must match the list entries exactly apart from
                                // case. A null entry throws.
                                for (int k = 0; k < parametriStandard.length; k++) {

                                    if (parametriStandard[k].equalsIgnoreCase("NC")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("00010")) {
                                //NC con parametro
                                int indice = -1;
                                for (int k = 0; k < parametriStandard.length; k++) {

                                    // The standard list is searched for "NC con parametro" and "NA
                                    // con parametro" (singular), while the inertial and shutter
                                    // lists are searched for "con parametri".
                                    if (parametriStandard[k].equalsIgnoreCase("NC con parametro")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                                // For NC and NA with parameter, the whole of byte2 (0 to 255) is
                                // stored as the voltage.
                                espansioniIngressi[corrispondenza[i]].ingressi[j]
                                        .setTensione(Integer.parseInt(byte2, 2));
                            } else if (temp2.equalsIgnoreCase("00011")) {
                                //NA
                                int indice = -1;
                                for (int k = 0; k < parametriStandard.length; k++) {
                                    if (parametriStandard[k].equalsIgnoreCase("NA")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("00100")) {
                                //NA con parametro
                                int indice = -1;
                                for (int k = 0; k < parametriStandard.length; k++) {
                                    if (parametriStandard[k].equalsIgnoreCase("NA con parametro")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                                espansioniIngressi[corrispondenza[i]].ingressi[j]
                                        .setTensione(Integer.parseInt(byte2, 2));
                            } else if (temp2.equalsIgnoreCase("00101")) {
                                //bilanciamento 3.3k
                                int indice = -1;
                                for (int k = 0; k < parametriStandard.length; k++) {
                                    if (parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("00110")) {
                                //bilanciamento 8.2k
                                int indice = -1;
                                for (int k = 0; k < parametriStandard.length; k++) {
                                    if (parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("00111")) {
                                //bilanciamento con parametri
                                int indice = -1;
                                for (int k = 0; k < parametriStandard.length; k++) {
                                    if (parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento con parametri")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);

                                // byte2 is parsed in base 2 because it already holds binary
                                // digits.
                                float Cfg2 = Integer.parseInt(byte2, 2);
                                System.out.println("CFG float" + Cfg2);
                                // Cfg2 is a float, so the division is done in floating point and
                                // rounding happens once at the end. Byte2 = 64 gives 64*82/64 =
                                // 82. Byte2 = 128 divides by zero and gives Infinity, which
                                // Math.round turns into Integer.MAX_VALUE. Values above 128 give a
                                // negative result.
                                int Rc = Math.round((Cfg2 * 82) / (128 - Cfg2));
                                System.out.println("Rcontatto " + Rc);
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setRcontatto(Rc);
                            } else if (temp2.equalsIgnoreCase("01000")) {
                                //doppio bilanciamento 3.3k
                                int indice = -1;
                                for (int k = 0; k < parametriStandard.length; k++) {
                                    if (parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("01001")) {
                                //doppio bilanciamento 8.2k
                                int indice = -1;
                                for (int k = 0; k < parametriStandard.length; k++) {
                                    if (parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("01010")) {
                                //doppio bilanciamento con parametri
                                int indice = -1;
                                for (int k = 0; k < parametriStandard.length; k++) {
                                    if (parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento con parametri")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);

                                float Cfg2 = Integer.parseInt(byte2, 2);
                                float Cfg3 = Integer.parseInt(byte3, 2);
                                System.out.println("CFG2 float" + Cfg2);
                                System.out.println("CFG3 float" + Cfg3);
                                // This is the same ratio as the single-balance case, but with 8.2
                                // and no scaling yet. Byte2 = 128 again divides by zero.
                                float Rt = (float) ((Cfg2 * 8.2) / (128 - Cfg2));
                                System.out.println("Rtamper " + Rt);
                                // Contact resistance is computed from both readings and the
                                // unscaled Rt, in the same units as the 8.2 constant. With byte2 =
                                // 64 and byte3 = 160: Rt = 64*8.2/64 = 8.2, and Rc = (96*16.4 -
                                // 8.2*128) / ((128 - 160) + 64) = 524.8 / 32 = 16.4.
                                float Rc = (float) ((((Cfg3 - Cfg2) * (Rt + 8.2)) - (Rt * 128)) / ((128 - Cfg3) + Cfg2));
                                System.out.println("Rcontatto " + Rc);
                                // The scaling by 10 must come after Rc is computed, because the Rc
                                // formula uses Rt in unscaled units. The example above stores 164
                                // and 82. This matches the single-balance branch, whose constant
                                // 82 is 8.2 already multiplied by 10.
                                Rc = Rc * 10;
                                Rt = Rt * 10;

                                int RRt = Math.round(Rt);
                                int RRc = Math.round(Rc);
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setRcontatto(RRc);
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setRtamper(RRt);

                            } else if (temp2.equalsIgnoreCase("01011")) {
                                //triplo
                                int indice = -1;
                                for (int k = 0; k < parametriStandard.length; k++) {
                                    if (parametriStandard[k].equalsIgnoreCase("Triplo bilanciamento")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("01100")) {
                                //triplo con parametri
                                int indice = -1;
                                for (int k = 0; k < parametriStandard.length; k++) {
                                    if (parametriStandard[k].equalsIgnoreCase("Triplo bilanciamento con parametri")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);

                                float Cfg2 = Integer.parseInt(byte2, 2);
                                float Cfg3 = Integer.parseInt(byte3, 2);
                                float Cfg4 = Integer.parseInt(byte4, 2);
                                float Cfg5 = Integer.parseInt(byte5, 2);
                                float Cfg6 = Integer.parseInt(byte6, 2);
                                System.out.println("CFG2 float" + Cfg2);
                                System.out.println("CFG3 float" + Cfg3);
                                System.out.println("CFG4 float" + Cfg4);
                                System.out.println("CFG5 float" + Cfg5);
                                System.out.println("CFG6 float" + Cfg6);

                                float Rt = (float) ((Cfg2 * 8.2) / (128 - Cfg2));
                                System.out.println("Rtamper " + Rt);
                                float Rc = (float) ((((Cfg3 - Cfg2) * (Rt + 8.2)) - (Rt * 128)) / ((128 - Cfg3) + Cfg2));
                                System.out.println("Rcontatto " + Rc);
                                // Mask resistance uses the unscaled Rc from the line above and
                                // byte6. The denominator 256 - byte6 is at least 1, because a byte
                                // reads at most 255. With Rc = 16.4 and byte6 = 224: (16.4*(-32) +
                                // 8.2*96) / 32 = 262.4 / 32 = 8.2, stored as 82.
                                float Rm = (float) (((Rc * (Cfg6 - 256)) + (8.2 * (Cfg6 - 128))) / (256 - Cfg6));
                                System.out.println("Rmask " + Rm);
                                // All three values are multiplied by 10 only after Rm is computed,
                                // since Rm and Rc are built from unscaled values.
                                Rc = Rc * 10;
                                Rt = Rt * 10;
                                Rm = Rm * 10;

                                int RRt = Math.round(Rt);
                                int RRc = Math.round(Rc);
                                int RRm = Math.round(Rm);
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setRcontatto(RRc);
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setRtamper(RRt);
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setRmask(RRm);
                            } else if (temp2.equalsIgnoreCase("01101")) {
                                //soglia 1
                                int indice = -1;
                                for (int k = 0; k < parametriStandard.length; k++) {
                                    if (parametriStandard[k].equalsIgnoreCase("Soglia 1")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                                // Threshold modes store byte2 as the lower voltage and byte3 as
                                // the upper one, matching the labels in the prints below.
                                espansioniIngressi[corrispondenza[i]].ingressi[j]
                                        .setTensione(Integer.parseInt(byte2, 2));
                                espansioniIngressi[corrispondenza[i]].ingressi[j]
                                        .setTensione1(Integer.parseInt(byte3, 2));
                                System.out.println("Tensione minima "
                                        + espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione());
                                System.out.println("Tensione massima "
                                        + espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione1());
                            } else if (temp2.equalsIgnoreCase("01110")) {
                                //soglia 2
                                int indice = -1;
                                for (int k = 0; k < parametriStandard.length; k++) {
                                    if (parametriStandard[k].equalsIgnoreCase("Soglia 2")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                                espansioniIngressi[corrispondenza[i]].ingressi[j]
                                        .setTensione(Integer.parseInt(byte2, 2));
                                espansioniIngressi[corrispondenza[i]].ingressi[j]
                                        .setTensione1(Integer.parseInt(byte3, 2));
                                System.out.println("Tensione minima "
                                        + espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione());
                                System.out.println("Tensione massima "
                                        + espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione1());
                            } else if (temp2.equalsIgnoreCase("01111")) {
                                //soglia binaria
                                int indice = -1;
                                for (int k = 0; k < parametriStandard.length; k++) {
                                    if (parametriStandard[k].equalsIgnoreCase("Soglia binaria")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                        } else if (temp1.equalsIgnoreCase("010")) {
                            // Type 010 uses parametriInerziale. These modes store only the list
                            // index and decode no resistance or voltage, and mode 00000 leaves
                            // stato unchanged.
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(1);
                            if (temp2.equalsIgnoreCase("00000")) {
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(1);
                            } else if (temp2.equalsIgnoreCase("00001")) {
                                //nc
                                int indice = -1;
                                for (int k = 0; k < parametriInerziale.length; k++) {
                                    if (parametriInerziale[k].equalsIgnoreCase("NC")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("00010")) {
                                //nc con parametri
                                int indice = -1;
                                for (int k = 0; k < parametriInerziale.length; k++) {
                                    // The inertial and shutter lists are searched for "con
                                    // parametri" (plural), unlike the standard list.
                                    if (parametriInerziale[k].equalsIgnoreCase("NC con parametri")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("00011")) {
                                //na
                                int indice = -1;
                                for (int k = 0; k < parametriInerziale.length; k++) {
                                    if (parametriInerziale[k].equalsIgnoreCase("NA")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("00100")) {
                                //na con parametri
                                int indice = -1;
                                for (int k = 0; k < parametriInerziale.length; k++) {
                                    if (parametriInerziale[k].equalsIgnoreCase("NA con parametri")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("00101")) {
                                //bil 3.3k
                                int indice = -1;
                                for (int k = 0; k < parametriInerziale.length; k++) {
                                    if (parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("00110")) {
                                //bil 8.2k
                                int indice = -1;
                                for (int k = 0; k < parametriInerziale.length; k++) {
                                    if (parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("00111")) {
                                //bil con parametri
                                int indice = -1;
                                for (int k = 0; k < parametriInerziale.length; k++) {
                                    if (parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento con parametri")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);

                            } else if (temp2.equalsIgnoreCase("01000")) {
                                //doppio 3.3k
                                int indice = -1;
                                for (int k = 0; k < parametriInerziale.length; k++) {
                                    if (parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("01001")) {
                                //doppio 8.2k
                                int indice = -1;
                                for (int k = 0; k < parametriInerziale.length; k++) {
                                    if (parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("01010")) {
                                //doppio con param
                                int indice = -1;
                                for (int k = 0; k < parametriInerziale.length; k++) {
                                    if (parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento con parametri")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("01011")) {
                                //triplo
                                int indice = -1;
                                for (int k = 0; k < parametriInerziale.length; k++) {
                                    if (parametriInerziale[k].equalsIgnoreCase("Triplo bilanciamento")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("01100")) {
                                //triplo con parametri
                                int indice = -1;
                                for (int k = 0; k < parametriInerziale.length; k++) {
                                    if (parametriInerziale[k].equalsIgnoreCase("Triplo bilanciamento con parametri")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("01101")) {
                                //soglia 1
                                int indice = -1;
                                for (int k = 0; k < parametriInerziale.length; k++) {
                                    if (parametriInerziale[k].equalsIgnoreCase("Soglia 1")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("01110")) {
                                //soglia 2
                                int indice = -1;
                                for (int k = 0; k < parametriInerziale.length; k++) {
                                    if (parametriInerziale[k].equalsIgnoreCase("Soglia 2")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            } else if (temp2.equalsIgnoreCase("01111")) {
                                //soglia binaria
                                int indice = -1;
                                for (int k = 0; k < parametriInerziale.length; k++) {
                                    if (parametriInerziale[k].equalsIgnoreCase("Soglia binaria")) {
                                        indice = k;
                                    }
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            
                            // byte5 is stored whole as the opening time, from 0 to 255.
                            espansioniIngressi[corrispondenza[i]].ingressi[j]
                            .setTempoApertura(Integer.parseInt(byte5, 2));
                            // byte6 is split into two nibbles, and each is stored minus 1. For
                            // example, "00110101" gives a window of 3 - 1 = 2 and 5 - 1 = 4
                            // openings.
                            espansioniIngressi[corrispondenza[i]].ingressi[j]
                                   .setFinestraTemporale(Integer.parseInt(byte6.substring(0, 4), 2) - 1);
                            espansioniIngressi[corrispondenza[i]].ingressi[j]
                                   .setNumeroAperture(Integer.parseInt(byte6.substring(4, 8), 2) - 1);
                              
                            
                              // A nibble of 0 would give -1, so it is clamped to 0. As a result,
                              // nibbles 0 and 1 both end up as 0.
                              if (espansioniIngressi[corrispondenza[i]].ingressi[j].getFinestraTemporale() == -1)
                                   espansioniIngressi[corrispondenza[i]].ingressi[j].setFinestraTemporale(0);
                              if (espansioniIngressi[corrispondenza[i]].ingressi[j].getTempoApertura() == -1)
                                   espansioniIngressi[corrispondenza[i]].ingressi[j].setTempoApertura(0);
                              if (espansioniIngressi[corrispondenza[i]].ingressi[j].getNumeroAperture() == -1)
                                   espansioniIngressi[corrispondenza[i]].ingressi[j].setNumeroAperture(0);

                        } else if (temp1.equalsIgnoreCase("011")) {
                            // Type 011 uses parametriTapparella with the same labels as the
                            // inertial list. Only the list index is stored.
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(2);
                            if (temp2.equalsIgnoreCase("00000")) {
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(2);
                            } else if (temp2.equalsIgnoreCase("00001")) {
                              //nc
                              int indice = -1;
                              for (int k = 0; k < parametriTapparella.length; k++) {
                                  if (parametriTapparella[k].equalsIgnoreCase("NC")) {
                                      indice = k;
                                  }
                              }
                              espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                          } else if (temp2.equalsIgnoreCase("00010")) {
                              //nc con parametri
                              int indice = -1;
                              for (int k = 0; k < parametriTapparella.length; k++) {
                                  if (parametriTapparella[k].equalsIgnoreCase("NC con parametri")) {
                                      indice = k;
                                  }
                              }
                              espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                          } else if (temp2.equalsIgnoreCase("00011")) {
                              //na
                              int indice = -1;
                              for (int k = 0; k < parametriTapparella.length; k++) {
                                  if (parametriTapparella[k].equalsIgnoreCase("NA")) {
                                      indice = k;
                                  }
                              }
                              espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                          } else if (temp2.equalsIgnoreCase("00100")) {
                              //na con parametri
                              int indice = -1;
                              for (int k = 0; k < parametriTapparella.length; k++) {
                                  if (parametriTapparella[k].equalsIgnoreCase("NA con parametri")) {
                                      indice = k;
                                  }
                              }
                              espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                          } else if (temp2.equalsIgnoreCase("00101")) {
                              //bil 3.3k
                              int indice = -1;
                              for (int k = 0; k < parametriTapparella.length; k++) {
                                  if (parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm")) {
                                      indice = k;
                                  }
                              }
                              espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                          } else if (temp2.equalsIgnoreCase("00110")) {
                              //bil 8.2k
                              int indice = -1;
                              for (int k = 0; k < parametriTapparella.length; k++) {
                                  if (parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm")) {
                                      indice = k;
                                  }
                              }
                              espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                          } else if (temp2.equalsIgnoreCase("00111")) {
                              //bil con parametri
                              int indice = -1;
                              for (int k = 0; k < parametriTapparella.length; k++) {
                                  if (parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento con parametri")) {
                                      indice = k;
                                  }
                              }
                              espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);

                          } else if (temp2.equalsIgnoreCase("01000")) {
                              //doppio 3.3k
                              int indice = -1;
                              for (int k = 0; k < parametriTapparella.length; k++) {
                                  if (parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm")) {
                                      indice = k;
                                  }
                              }
                              espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                          } else if (temp2.equalsIgnoreCase("01001")) {
                              //doppio 8.2k
                              int indice = -1;
                              for (int k = 0; k < parametriTapparella.length; k++) {
                                  if (parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm")) {
                                      indice = k;
                                  }
                              }
                              espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                          } else if (temp2.equalsIgnoreCase("01010")) {
                              //doppio con param
                              int indice = -1;
                              for (int k = 0; k < parametriTapparella.length; k++) {
                                  if (parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento con parametri")) {
                                      indice = k;
                                  }
                              }
                              espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                          } else if (temp2.equalsIgnoreCase("01011")) {
                              //triplo
                              int indice = -1;
                              for (int k = 0; k < parametriTapparella.length; k++) {
                                  if (parametriTapparella[k].equalsIgnoreCase("Triplo bilanciamento")) {
                                      indice = k;
                                  }
                              }
                              espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                          } else if (temp2.equalsIgnoreCase("01100")) {
                              //triplo con parametri
                              int indice = -1;
                              for (int k = 0; k < parametriTapparella.length; k++) {
                                  if (parametriTapparella[k].equalsIgnoreCase("Triplo bilanciamento con parametri")) {
                                      indice = k;
                                  }
                              }
                              espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                          } else if (temp2.equalsIgnoreCase("01101")) {
                              //soglia 1
                              int indice = -1;
                              for (int k = 0; k < parametriTapparella.length; k++) {
                                  if (parametriTapparella[k].equalsIgnoreCase("Soglia 1")) {
                                      indice = k;
                                  }
                              }
                              espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                          } else if (temp2.equalsIgnoreCase("01110")) {
                              //soglia 2
                              int indice = -1;
                              for (int k = 0; k < parametriTapparella.length; k++) {
                                  if (parametriTapparella[k].equalsIgnoreCase("Soglia 2")) {
                                      indice = k;
                                  }
                              }
                              espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                          } else if (temp2.equalsIgnoreCase("01111")) {
                              //soglia binaria
                              int indice = -1;
                              for (int k = 0; k < parametriTapparella.length; k++) {
                                  if (parametriTapparella[k].equalsIgnoreCase("Soglia binaria")) {
                                      indice = k;
                                  }
                              }
                              espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                          }
                        } else
                            System.out.println("Tipo Ingresso non riconosciuto");
                        
                        // This runs for every input of a configured record, whatever its type,
                        // including disabled and unrecognised ones. For type 010 the same byte6
                        // nibbles have already set the window and the opening count above.
                        espansioniIngressi[corrispondenza[i]].ingressi[j]
                                    .setTempoReset(Integer.parseInt(byte6.substring(0, 4), 2) - 1);
                        espansioniIngressi[corrispondenza[i]].ingressi[j]
                               .setNumeroScattiTapparella(Integer.parseInt(byte6.substring(4, 8), 2) - 1);
                        // This is the same clamp: a nibble of 0 ends up as 0 rather than -1.
                        if (espansioniIngressi[corrispondenza[i]].ingressi[j].getTempoReset() == -1)
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setTempoReset(0);
                        if (espansioniIngressi[corrispondenza[i]].ingressi[j].getNumeroScattiTapparella() == -1)
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setNumeroScattiTapparella(0);
                            
                    }
                    } else
                    System.out.println("CARICO DEFAULT");
                }
                
            }
        }
    
    //fine conversione pre 3.0


}
