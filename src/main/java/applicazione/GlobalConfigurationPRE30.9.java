package applicazione;

import zaldeNor.datiEspansioniIngressi;
import java.io.Serializable;

/**
 * Holds the input expansions and the profile label lists that their read programming is matched
 * against.
 */
public class GlobalConfigurationPRE30 implements Serializable{

    //vettore delle espansioni ingressi, ogni espansione ha 8 ingressi configurabili
    public datiEspansioniIngressi[] espansioniIngressi;

    public String[] parametriStandard; //contiene la lista dei parametri per la scelta del profilo degli ingressi standard
    public String[] parametriInerziale; //contiene la lista dei parametri per la scelta del profilo degli ingressi inerziali
    public String[] parametriTapparella; //contiene la lista dei parametri per la scelta del profilo degli ingressi per le tapparelle

    private Utili utility;

    /**
     * Decodes read programming into espansioniIngressi. Each entry of programmazioneLetta holds
     * one expansion's 8 inputs in hex, and each '1' in EspIngMask, taken in order, names the
     * expansion the next entry belongs to. Needs utility set, plus the profile list for each type
     * that appears.
     */
    public void caricaModalitaLetturaIngressi_veloce(String[]programmazioneLetta, String EspIngMask){
        int i,j,jj;

        String[]modalita = programmazioneLetta;

        for( i=0;i<programmazioneLetta.length;i++){
            System.out.println("MODALITA-------------> "+modalita[i]);
        }

        // Maps a mask position kk to an index in espansioniIngressi. Positions 0-14 give 1-15,
        // position 16 gives 0 and positions 17-30 give 16-29, so the array needs at least 30
        // entries. Positions 15 and 31 hold -1 and must never carry a valid reading, since
        // indexing with -1 throws.
        int []corrispondenza = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,-1,0,16,17,18,19,20,21,22,23,24,25,26,27,28,29,-1};
        // Mask cursor shared by all entries and never reset. Entry i lands on the i-th '1' of
        // EspIngMask, counted in order.
        int kk=0;
        for( i=0;i<programmazioneLetta.length;i++) {
            //salto alla prossima espansione presente nella maschera
            for (; kk< EspIngMask.length();kk++) {
                // The search starts at kk itself, so a position is passed over only once the kk++
                // at the end has moved beyond it.
                if (EspIngMask.charAt(kk) == '1') {
                    break;
                }
            }

            String programmazione = modalita[i];
            // Line breaks and '#' are removed before the zero check and the fixed 12-character
            // slicing, since any leftover character would shift every input after it.
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+programmazione);

            //la programmazione è valida solo se contiene almeno un carattere diverso da '0'
            boolean letturaValida = false;
            // The check stops at the first character other than '0'. An empty string never enters
            // the loop and stays invalid.
            for(jj =0; jj < programmazione.length();jj++) {
                if (programmazione.charAt(jj) != '0') {
                    letturaValida = true;
                    break;
                }
                letturaValida = false;
            }
            if(letturaValida!=true) {
                // A blank or all-zero entry, including an empty string, still uses up its mask
                // slot, so later entries stay lined up with their expansions.
                kk++;
                continue;
            }
            ////operazioni per ciascuna scheda espansione
            String Cfg="";
            String Cfg1="", Cfg2="", Cfg3="", Cfg4="", Cfg5="", Cfg6="", temp1="", temp2="";
            float Rc, Rt, Rm, Cfg2f, Cfg3f, Cfg4f, Cfg5f, Cfg6f;



            // Each input takes 12 hex characters (6 bytes), so a valid entry needs at least 96
            // characters after cleaning or substring throws. A non-hex pair makes parseInt throw
            // NumberFormatException.
            for (j = 0; j < 8; j++){   //salvo la programmazione per tutti e 8 gli ingressi
                Cfg = programmazione.substring(j*12,j*12+12);
                Cfg1 = Cfg.substring(0, 2);
                Cfg2 = Cfg.substring(2, 4);
                Cfg3 = Cfg.substring(4, 6);
                Cfg4 = Cfg.substring(6, 8);
                Cfg5 = Cfg.substring(8, 10);
                Cfg6 = Cfg.substring(10, 12);

                //decodifico l'esadecimale in bit
                Cfg1 = Integer.toBinaryString(Integer.parseInt(Cfg1, 16));
                // Padding keeps leading zeros so the fixed bit positions sliced below stay valid.
                // For example, "05" would otherwise become "101".
                Cfg1 = utility.padSinistra(Cfg1 , 8, '0'); //stringa binaria completata a 8 bit
                System.out.println("Byte 1: "+Cfg1);

                Cfg2 = Integer.toBinaryString(Integer.parseInt(Cfg2, 16));
                Cfg2 = utility.padSinistra(Cfg2 , 8, '0'); //stringa binaria completata a 8 bit

                Cfg3 = Integer.toBinaryString(Integer.parseInt(Cfg3, 16));
                Cfg3 = utility.padSinistra(Cfg3 , 8, '0'); //stringa binaria completata a 8 bit

                Cfg4 = Integer.toBinaryString(Integer.parseInt(Cfg4, 16));
                Cfg4 = utility.padSinistra(Cfg4 , 8, '0'); //stringa binaria completata a 8 bit

                Cfg5 = Integer.toBinaryString(Integer.parseInt(Cfg5, 16));
                Cfg5 = utility.padSinistra(Cfg5 , 8, '0'); //stringa binaria completata a 8 bit

                Cfg6 = Integer.toBinaryString(Integer.parseInt(Cfg6, 16));
                Cfg6 = utility.padSinistra(Cfg6 , 8, '0'); //stringa binaria completata a 8 bit

                //taglio la stringa per avere le singole configurazioni
                temp1 = Cfg1.substring(0, 3);
                // Byte 1 is 3 type bits followed by a 5-bit profile code. Example: hex 2A gives
                // 00101010, type 001 (standard) and profile 01010 (double balance with
                // parameters).
                temp2 = Cfg1.substring(3, 8);

                System.out.println("Tipo ingresso: " + temp1);

                //CONFIGURAZIONI IN A SEMPLICI
                if (temp1.equalsIgnoreCase("000")) {
                    // Simple inputs share type 0 with standard ones and get no profile.
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setTipo(0);
                }

                //CONFIGURAZIONI STANDARD
                else if (temp1.equalsIgnoreCase("001")) {
                    // The type is set before the profile branches, so code 00000, or a code from
                    // 10000 up that matches no branch, still leaves type 0.
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setTipo(0);
                    if (temp2.equalsIgnoreCase("00000")) {
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTipo(0);
                    } else if (temp2.equalsIgnoreCase("00001")) {
                        // Profile lookup is case-insensitive, the last matching label wins, and -1
                        // is passed on when the list has no such label. Labels must match the list
                        // text apart from case. This list is searched for "con parametro", while
                        // the inertial and shutter lists are searched for "con parametri".
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("NC"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00010")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("NC con parametro"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                        // Cfg2 is stored as its raw 0-255 byte value.
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTensione(Integer.parseInt(Cfg2, 2));
                    } else if (temp2.equalsIgnoreCase("00011")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("NA"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00100")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("NA con parametro"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTensione(Integer.parseInt(Cfg2, 2));
                    }
                    else if (temp2.equalsIgnoreCase("00101")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00110")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00111")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                        Cfg2f=Integer.parseInt(Cfg2,2);
                        System.out.println("CFG float"+Cfg2f);
                        // 82 is 8.2 scaled by 10, so the result is in the same tenths as the ×10
                        // values of the double and triple cases. Example: Cfg2 = 64 gives 64*82/64
                        // = 82. A byte of 128 makes the divisor zero, so float division gives
                        // Infinity and Math.round returns Integer.MAX_VALUE. Bytes above 128 give
                        // negative values.
                        int RRc=Math.round((Cfg2f*82f)/(128f-Cfg2f)); //arrotondato all'int
                        System.out.println("Rcontatto "+RRc);
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setRcontatto(RRc);
                    }
                    else if (temp2.equalsIgnoreCase("01000")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01001")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01010")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                        Cfg2f=Integer.parseInt(Cfg2,2);
                        Cfg3f=Integer.parseInt(Cfg3,2);
                        System.out.println("CFG2 float"+Cfg2f);
                        System.out.println("CFG3 float"+Cfg3f);
                        // Rt must be computed first because Rc is derived from it, and both
                        // formulas use unscaled values. Example: Cfg2 = 64 and Cfg3 = 160 give Rt
                        // = 64*8.2/64 = 8.2 and Rc = (96*16.4 - 8.2*128)/32 = 16.4.
                        Rt=(float)((Cfg2f*8.2)/(128f-Cfg2f));
                        System.out.println("Rtamper "+Rt);
                        Rc=(float)((((Cfg3f-Cfg2f)*(Rt+8.2))-(Rt*128f))/(128f-Cfg3f+Cfg2f));
                        System.out.println("Rcontatto " +Rc);
                        // The ×10 scaling comes only after Rc has been computed from the unscaled
                        // Rt. In the example above, 8.2 and 16.4 are stored as 82 and 164.
                        Rc=Rc*10f;
                        Rt=Rt*10f;
                        //arrotondo all'intero
                        int RRt=Math.round(Rt),RRc=Math.round(Rc);
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setRcontatto(RRc);
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setRtamper(RRt);
                    }
                    else if (temp2.equalsIgnoreCase("01011")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Triplo bilanciamento"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01100")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Triplo bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                        Cfg2f=Integer.parseInt(Cfg2,2);
                        Cfg3f=Integer.parseInt(Cfg3,2);
                        Cfg4f=Integer.parseInt(Cfg4,2);
                        Cfg5f=Integer.parseInt(Cfg5,2);
                        Cfg6f=Integer.parseInt(Cfg6,2);
                        System.out.println("CFG2 float"+Cfg2f);
                        System.out.println("CFG3 float"+Cfg3f);
                        System.out.println("CFG4 float"+Cfg4f);
                        System.out.println("CFG5 float"+Cfg5f);
                        System.out.println("CFG6 float"+Cfg6f);
                        // Same Rt and Rc as the double case. Rm then uses the unscaled Rc, so the
                        // ×10 scaling must stay after it.
                        Rt=(float)((Cfg2f*8.2)/(128f-Cfg2f));
                        System.out.println("Rtamper "+Rt);
                        Rc=(float)((((Cfg3f-Cfg2f)*(Rt+8.2))-(Rt*128f))/(128f-Cfg3f+Cfg2f));
                        System.out.println("Rcontatto " +Rc);
                        // The divisor 256 - Cfg6 is at least 1, since a byte never exceeds 255.
                        // Example: Rc = 16.4 and Cfg6 = 224 give Rm = (16.4*(-32) + 8.2*96)/32 =
                        // 8.2, stored as 82.
                        Rm=(float)((Rc*(Cfg6f-256f)+8.2*(Cfg6f-128f))/(256f-Cfg6f));
                        System.out.println("Rmask "+Rm);
                        Rc=Rc*10f;
                        Rt=Rt*10f;
                        Rm=Rm*10f;
                        //arrotondo all'intero
                        int RRt=Math.round(Rt),RRc=Math.round(Rc),RRm=Math.round(Rm);
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setRcontatto(RRc);
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setRtamper(RRt);
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setRmask(RRm);
                    }
                    else if (temp2.equalsIgnoreCase("01101")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Soglia 1"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                        // Cfg2 dà la soglia minima, Cfg3 quella massima
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTensione(Integer.parseInt(Cfg2, 2));
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTensione1(Integer.parseInt(Cfg3, 2));
                        System.out.println("Tensione minima "+espansioniIngressi[corrispondenza[kk]].ingressi[j].getTensione());
                        System.out.println("Tensione massima "+espansioniIngressi[corrispondenza[kk]].ingressi[j].getTensione1());
                    } else if (temp2.equalsIgnoreCase("01110")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Soglia 2"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                        // Cfg2 dà la soglia minima, Cfg3 quella massima
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTensione(Integer.parseInt(Cfg2, 2));
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTensione1(Integer.parseInt(Cfg3, 2));
                        System.out.println("Tensione minima "+espansioniIngressi[corrispondenza[kk]].ingressi[j].getTensione());
                        System.out.println("Tensione massima "+espansioniIngressi[corrispondenza[kk]].ingressi[j].getTensione1());
                    } else if (temp2.equalsIgnoreCase("01111")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Soglia binaria"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    }
                }

                //CONFIGURAZIONI INERZIALI

                else if (temp1.equalsIgnoreCase("010")) {
                    // Inertial inputs get type 1 whatever the profile code. The timing fields
                    // below are set for every inertial profile, 00000 included.
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setTipo(1);

                    if (temp2.equalsIgnoreCase("00000")) {
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTipo(1);
                    } else if (temp2.equalsIgnoreCase("00001")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("NC"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00010")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("NC con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00011")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("NA"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00100")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("NA con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00101")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00110")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00111")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01000")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01001")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01010")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01011")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Triplo bilanciamento"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01100")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Triplo bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01101")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Soglia 1"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01110")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Soglia 2"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01111")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Soglia binaria"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    }

                    // Cfg5 is the raw byte (0-255). Cfg6 packs the window in its high nibble and
                    // the number of openings in its low nibble, each stored minus 1. Example: Cfg6
                    // = 35 hex (0011 0101) gives window 2 and 4 openings.
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setTempoApertura(Integer.parseInt(Cfg5, 2));
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setFinestraTemporale((Integer.parseInt(Cfg6.substring(0, 4), 2) -1));
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setNumeroAperture((Integer.parseInt(Cfg6.substring(4, 8), 2) -1) );
                    // A nibble of 0 would leave -1, so it is raised to 0. This means nibbles 0 and
                    // 1 both give 0.
                    if(espansioniIngressi[corrispondenza[kk]].ingressi[j].getFinestraTemporale()==-1)
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setFinestraTemporale(0);
                    if(espansioniIngressi[corrispondenza[kk]].ingressi[j].getTempoApertura()==-1)
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTempoApertura(0);
                    if(espansioniIngressi[corrispondenza[kk]].ingressi[j].getNumeroAperture()==-1)
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setNumeroAperture(0);
                }

                //CONFIGURAZIONI TAPPARELLA

                else if (temp1.equalsIgnoreCase("011")) {
                    // Shutter inputs get type 2, and their profiles are looked up with the same
                    // labels as the inertial ones.
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setTipo(2);
                    if (temp2.equalsIgnoreCase("00000")) {
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTipo(2);
                    } else if (temp2.equalsIgnoreCase("00001")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("NC"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00010")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("NC con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00011")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("NA"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00100")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("NA con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00101")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00110")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00111")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01000")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01001")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01010")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01011")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Triplo bilanciamento"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01100")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Triplo bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01101")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Soglia 1"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01110")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Soglia 2"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01111")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Soglia binaria"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    }
                } else
                    System.out.println("Tipo Ingresso non riconosciuto");

                // Runs for every input whatever its type, unrecognized ones included. It reads the
                // same Cfg6 nibbles used for the inertial window and openings. Only the shutter
                // count is raised from -1 to 0, so a high nibble of 0 leaves the reset time at -1.
                espansioniIngressi[corrispondenza[kk]].ingressi[j].setTempoReset(Integer.parseInt(Cfg6.substring(0, 4), 2) -1);
                espansioniIngressi[corrispondenza[kk]].ingressi[j].setNumeroScattiTapparella(Integer.parseInt(Cfg6.substring(4, 8), 2) -1);
                if(espansioniIngressi[corrispondenza[kk]].ingressi[j].getNumeroScattiTapparella()==-1)
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setNumeroScattiTapparella(0);
            }
            // Steps past the '1' just used. Without it the next search would stop on the same
            // position and two entries would write the same expansion.
            kk++;
        }
    }
}
