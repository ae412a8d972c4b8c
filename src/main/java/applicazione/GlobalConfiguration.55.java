package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiUtente;
import zaldeNor.datiUtenti_PerReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Serializable holder of the installation's areas and of its keypad and key users. It also builds
 * the user rows of the installation report.
 */
public class GlobalConfiguration implements Serializable {

    /**
     * The user loops are bounded by these counts, not by array length. utentiChiave and
     * utentiTastiera must hold at least this many entries, or the loop throws outside any try
     * block.
     */
    private int numeroUtentiChiaveConfigurabili;
    private int numeroUtentiTastieraConfigurabili;
    public datiAree[] aree;
    public datiUtente[] utentiChiave;
    public datiUtente[] utentiTastiera;

    /**
     * Returns one datiUtenti_PerReport per enabled user: all keypad users first, then all key
     * users, each group in array order. Returns an empty collection when no user has getStatus()
     * true or both counts are zero.
     */
    public Collection getUtentiImpiantoList() {

        Collection utentiConfigurati = new ArrayList();

        //Utenti da tastiera
        for (int i = 0; i < numeroUtentiTastieraConfigurabili; i++) {
            // A row object is created for every slot, but it is filled and added only when the
            // user is enabled.
            datiUtenti_PerReport utenteConfigurato = new datiUtenti_PerReport();
            if (utentiTastiera[i].getStatus()) {

                utenteConfigurato.setTipoUtente("Utenti tastiera");
                utenteConfigurato.setNomeUtente(utentiTastiera[i].getUsername());
                utenteConfigurato.setTipologiaUtente(utentiTastiera[i].getTipo());

                //Permessi aree senza programma
                boolean[] areeAssociate = utentiTastiera[i].getAreeAssociate();

                // Area names are spread round-robin over four report columns, each name followed
                // by a newline. For example, six flagged areas A to F give column 0 "A\nE\n",
                // column 1 "B\nF\n", column 2 "C\n" and column 3 "D\n".
                String[] nomiInColonna = {"", "", "", ""}; //array di 4 elementi
                int numTot = 0;
                int count = 0;

                String nome = "";

                for (int k = 0; k < areeAssociate.length; k++) {

                    if (areeAssociate[k]) {

                        numTot++;

                        try {

                            // Flag index k is used directly as the index into aree. If reading the
                            // name throws, the exception is ignored and the area is left out of
                            // the columns. numTot has already been incremented and count is not
                            // advanced, so the following name takes this column slot.
                            nome = aree[k].getNomeArea();
                            nomiInColonna[count] = nomiInColonna[count] + nome + "\n";

                            // Wraps the column index after the fourth column, so count always
                            // stays in 0..3.
                            if (count == 3) {
                                count = 0;
                            } else {
                                count++;
                            }

                        } catch (Exception e) {
                        }
                    }

                }

                // When every flag is set, one label replaces the list. An empty flag array also
                // gives this label, because 0 equals 0. The comparison uses the flag array length,
                // not aree.length.
                if (numTot == areeAssociate.length) {
                    utenteConfigurato.setAreeAssociate1("Tutte le aree configurate");
                    utenteConfigurato.setAreeAssociate2("");
                    utenteConfigurato.setAreeAssociate3("");
                    utenteConfigurato.setAreeAssociate4("");
                } else {
                    utenteConfigurato.setAreeAssociate1(nomiInColonna[0]);
                    utenteConfigurato.setAreeAssociate2(nomiInColonna[1]);
                    utenteConfigurato.setAreeAssociate3(nomiInColonna[2]);
                    utenteConfigurato.setAreeAssociate4(nomiInColonna[3]);
                }

                // Only the perimetral and volumetric flags below are counted before the night
                // program flag is set. The plain area flags above do not affect it.
                int contaAreeProgramma = 0; //se 0 il prog notte non e abilitato, il valore va forzato in base al numero di aree degli altri programmi(perimetrale+volumetrica)

                //Permessi area perimetrali
                boolean[] areeAssociatePerimetrali = utentiTastiera[i].getAreeAssociatePerimetrali();

                nomiInColonna = new String[]{"", "", "", ""}; //array di 4 elementi
                numTot = 0;
                count = 0;

                nome = "";

                for (int k = 0; k < areeAssociatePerimetrali.length; k++) {

                    if (areeAssociatePerimetrali[k]) {

                        // Each perimetral flag adds both to this section's total and to the night
                        // program count.
                        contaAreeProgramma++;
                        numTot++;

                        try {

                            nome = aree[k].getNomeArea();
                            nomiInColonna[count] = nomiInColonna[count] + nome + "\n";

                            if (count == 3) {
                                count = 0;
                            } else {
                                count++;
                            }

                        } catch (Exception e) {
                        }
                    }

                }

                if (numTot == areeAssociatePerimetrali.length) {
                    utenteConfigurato.setAreePerimetraliAssociate1("Tutte le aree configurate");
                    utenteConfigurato.setAreePerimetraliAssociate2("");
                    utenteConfigurato.setAreePerimetraliAssociate3("");
                    utenteConfigurato.setAreePerimetraliAssociate4("");
                } else {
                    utenteConfigurato.setAreePerimetraliAssociate1(nomiInColonna[0]);
                    utenteConfigurato.setAreePerimetraliAssociate2(nomiInColonna[1]);
                    utenteConfigurato.setAreePerimetraliAssociate3(nomiInColonna[2]);
                    utenteConfigurato.setAreePerimetraliAssociate4(nomiInColonna[3]);
                }

                //Permessi area volumetriche

                boolean[] areeAssociateVolumetriche = utentiTastiera[i].getAreeAssociateVolumetriche();

                nomiInColonna = new String[]{"", "", "", ""}; //array di 4 elementi
                numTot = 0;
                count = 0;

                nome = "";

                for (int k = 0; k < areeAssociateVolumetriche.length; k++) {

                    if (areeAssociateVolumetriche[k]) {

                        // Volumetric flags add to the same night program count as the perimetral
                        // ones.
                        contaAreeProgramma++;
                        numTot++;

                        try {

                            nome = aree[k].getNomeArea();
                            nomiInColonna[count] = nomiInColonna[count] + nome + "\n";

                            if (count == 3) {
                                count = 0;
                            } else {
                                count++;
                            }

                        } catch (Exception e) {
                        }
                    }

                }

                if (numTot == areeAssociateVolumetriche.length) {
                    utenteConfigurato.setAreeVolumetricheAssociate1("Tutte le aree configurate");
                    utenteConfigurato.setAreeVolumetricheAssociate2("");
                    utenteConfigurato.setAreeVolumetricheAssociate3("");
                    utenteConfigurato.setAreeVolumetricheAssociate4("");
                } else {
                    utenteConfigurato.setAreeVolumetricheAssociate1(nomiInColonna[0]);
                    utenteConfigurato.setAreeVolumetricheAssociate2(nomiInColonna[1]);
                    utenteConfigurato.setAreeVolumetricheAssociate3(nomiInColonna[2]);
                    utenteConfigurato.setAreeVolumetricheAssociate4(nomiInColonna[3]);
                }

                //abilitazione programma notte
                if (contaAreeProgramma != 0) {
                    // The night program is enabled as soon as at least one perimetral or
                    // volumetric area is flagged.
                    utenteConfigurato.setProgrammaNotteAbilitato(true);
                } else {
                    utenteConfigurato.setProgrammaNotteAbilitato(false);
                }

                //Permessi programma personalizzato 1
                //Aree inserite prog 1
                areeAssociatePerimetrali = utentiTastiera[i].getAreeInseriteAssociateProgIns1();

                // areeAssociatePerimetrali is reused here for the program 1 armed-area flags. The
                // same four-column layout and "all areas" rule apply.
                nomiInColonna = new String[]{"", "", "", ""}; //array di 4 elementi
                numTot = 0;
                count = 0;

                nome = "";

                for (int k = 0; k < areeAssociatePerimetrali.length; k++) {

                    if (areeAssociatePerimetrali[k]) {

                        contaAreeProgramma++;
                        numTot++;

                        try {

                            nome = aree[k].getNomeArea();
                            nomiInColonna[count] = nomiInColonna[count] + nome + "\n";

                            if (count == 3) {
                                count = 0;
                            } else {
                                count++;
                            }

                        } catch (Exception e) {
                        }
                    }

                }

                if (numTot == areeAssociatePerimetrali.length) {
                    utenteConfigurato.setAreeInseriteProgramma1_1("Tutte le aree configurate");
                    utenteConfigurato.setAreeInseriteProgramma1_2("");
                    utenteConfigurato.setAreeInseriteProgramma1_3("");
                    utenteConfigurato.setAreeInseriteProgramma1_4("");
                } else {
                    utenteConfigurato.setAreeInseriteProgramma1_1(nomiInColonna[0]);
                    utenteConfigurato.setAreeInseriteProgramma1_2(nomiInColonna[1]);
                    utenteConfigurato.setAreeInseriteProgramma1_3(nomiInColonna[2]);
                    utenteConfigurato.setAreeInseriteProgramma1_4(nomiInColonna[3]);
                }

                //AREE DISINSERITE PROG 1
                areeAssociateVolumetriche = utentiTastiera[i].getAreeDisinseriteAssociateProgIns1();

                // areeAssociateVolumetriche is reused here for the program 1 disarmed-area flags.
                // Programs 2 to 4 below repeat this armed-then-disarmed pattern.
                nomiInColonna = new String[]{"", "", "", ""}; //array di 4 elementi
                numTot = 0;
                count = 0;

                nome = "";

                for (int k = 0; k < areeAssociateVolumetriche.length; k++) {

                    if (areeAssociateVolumetriche[k]) {

                        contaAreeProgramma++;
                        numTot++;

                        try {

                            nome = aree[k].getNomeArea();
                            nomiInColonna[count] = nomiInColonna[count] + nome + "\n";

                            if (count == 3) {
                                count = 0;
                            } else {
                                count++;
                            }

                        } catch (Exception e) {
                        }
                    }

                }

                if (numTot == areeAssociateVolumetriche.length) {
                    utenteConfigurato.setAreeDisinseriteProgramma1_1("Tutte le aree configurate");
                    utenteConfigurato.setAreeDisinseriteProgramma1_2("");
                    utenteConfigurato.setAreeDisinseriteProgramma1_3("");
                    utenteConfigurato.setAreeDisinseriteProgramma1_4("");
                } else {
                    utenteConfigurato.setAreeDisinseriteProgramma1_1(nomiInColonna[0]);
                    utenteConfigurato.setAreeDisinseriteProgramma1_2(nomiInColonna[1]);
                    utenteConfigurato.setAreeDisinseriteProgramma1_3(nomiInColonna[2]);
                    utenteConfigurato.setAreeDisinseriteProgramma1_4(nomiInColonna[3]);
                }

                // The program's enabled flag is copied from the user's status only. It does not
                // depend on which areas were listed above.
                utenteConfigurato.setProgrammaIns1Abilitato(utentiTastiera[i].getStatusProgIns1());

                //Permessi programma personalizzato 2
                //Aree inserite prog 2
                areeAssociatePerimetrali = utentiTastiera[i].getAreeInseriteAssociateProgIns2();

                nomiInColonna = new String[]{"", "", "", ""}; //array di 4 elementi
                numTot = 0;
                count = 0;

                nome = "";

                for (int k = 0; k < areeAssociatePerimetrali.length; k++) {

                    if (areeAssociatePerimetrali[k]) {

                        contaAreeProgramma++;
                        numTot++;

                        try {

                            nome = aree[k].getNomeArea();
                            nomiInColonna[count] = nomiInColonna[count] + nome + "\n";

                            if (count == 3) {
                                count = 0;
                            } else {
                                count++;
                            }

                        } catch (Exception e) {
                        }
                    }

                }

                if (numTot == areeAssociatePerimetrali.length) {
                    utenteConfigurato.setAreeInseriteProgramma2_1("Tutte le aree configurate");
                    utenteConfigurato.setAreeInseriteProgramma2_2("");
                    utenteConfigurato.setAreeInseriteProgramma2_3("");
                    utenteConfigurato.setAreeInseriteProgramma2_4("");
                } else {
                    utenteConfigurato.setAreeInseriteProgramma2_1(nomiInColonna[0]);
                    utenteConfigurato.setAreeInseriteProgramma2_2(nomiInColonna[1]);
                    utenteConfigurato.setAreeInseriteProgramma2_3(nomiInColonna[2]);
                    utenteConfigurato.setAreeInseriteProgramma2_4(nomiInColonna[3]);
                }

                //AREE DISINSERITE PROG 2
                areeAssociateVolumetriche = utentiTastiera[i].getAreeDisinseriteAssociateProgIns2();

                nomiInColonna = new String[]{"", "", "", ""}; //array di 4 elementi
                numTot = 0;
                count = 0;

                nome = "";

                for (int k = 0; k < areeAssociateVolumetriche.length; k++) {

                    if (areeAssociateVolumetriche[k]) {

                        contaAreeProgramma++;
                        numTot++;

                        try {

                            nome = aree[k].getNomeArea();
                            nomiInColonna[count] = nomiInColonna[count] + nome + "\n";

                            if (count == 3) {
                                count = 0;
                            } else {
                                count++;
                            }

                        } catch (Exception e) {
                        }
                    }

                }

                if (numTot == areeAssociateVolumetriche.length) {
                    utenteConfigurato.setAreeDisinseriteProgramma2_1("Tutte le aree configurate");
                    utenteConfigurato.setAreeDisinseriteProgramma2_2("");
                    utenteConfigurato.setAreeDisinseriteProgramma2_3("");
                    utenteConfigurato.setAreeDisinseriteProgramma2_4("");
                } else {
                    utenteConfigurato.setAreeDisinseriteProgramma2_1(nomiInColonna[0]);
                    utenteConfigurato.setAreeDisinseriteProgramma2_2(nomiInColonna[1]);
                    utenteConfigurato.setAreeDisinseriteProgramma2_3(nomiInColonna[2]);
                    utenteConfigurato.setAreeDisinseriteProgramma2_4(nomiInColonna[3]);
                }

                utenteConfigurato.setProgrammaIns2Abilitato(utentiTastiera[i].getStatusProgIns2());

                //Permessi programma personalizzato 3
                //Aree inserite prog 3
                areeAssociatePerimetrali = utentiTastiera[i].getAreeInseriteAssociateProgIns3();

                nomiInColonna = new String[]{"", "", "", ""}; //array di 4 elementi
                numTot = 0;
                count = 0;

                nome = "";

                for (int k = 0; k < areeAssociatePerimetrali.length; k++) {

                    if (areeAssociatePerimetrali[k]) {

                        contaAreeProgramma++;
                        numTot++;

                        try {

                            nome = aree[k].getNomeArea();
                            nomiInColonna[count] = nomiInColonna[count] + nome + "\n";

                            if (count == 3) {
                                count = 0;
                            } else {
                                count++;
                            }

                        } catch (Exception e) {
                        }
                    }

                }

                if (numTot == areeAssociatePerimetrali.length) {
                    utenteConfigurato.setAreeInseriteProgramma3_1("Tutte le aree configurate");
                    utenteConfigurato.setAreeInseriteProgramma3_2("");
                    utenteConfigurato.setAreeInseriteProgramma3_3("");
                    utenteConfigurato.setAreeInseriteProgramma3_4("");
                } else {
                    utenteConfigurato.setAreeInseriteProgramma3_1(nomiInColonna[0]);
                    utenteConfigurato.setAreeInseriteProgramma3_2(nomiInColonna[1]);
                    utenteConfigurato.setAreeInseriteProgramma3_3(nomiInColonna[2]);
                    utenteConfigurato.setAreeInseriteProgramma3_4(nomiInColonna[3]);
                }

                //AREE DISINSERITE PROG 3
                areeAssociateVolumetriche = utentiTastiera[i].getAreeDisinseriteAssociateProgIns3();

                nomiInColonna = new String[]{"", "", "", ""}; //array di 4 elementi
                numTot = 0;
                count = 0;

                nome = "";

                for (int k = 0; k < areeAssociateVolumetriche.length; k++) {

                    if (areeAssociateVolumetriche[k]) {

                        contaAreeProgramma++;
                        numTot++;

                        try {

                            nome = aree[k].getNomeArea();
                            nomiInColonna[count] = nomiInColonna[count] + nome + "\n";

                            if (count == 3) {
                                count = 0;
                            } else {
                                count++;
                            }

                        } catch (Exception e) {
                        }
                    }

                }

                if (numTot == areeAssociateVolumetriche.length) {
                    utenteConfigurato.setAreeDisinseriteProgramma3_1("Tutte le aree configurate");
                    utenteConfigurato.setAreeDisinseriteProgramma3_2("");
                    utenteConfigurato.setAreeDisinseriteProgramma3_3("");
                    utenteConfigurato.setAreeDisinseriteProgramma3_4("");
                } else {
                    utenteConfigurato.setAreeDisinseriteProgramma3_1(nomiInColonna[0]);
                    utenteConfigurato.setAreeDisinseriteProgramma3_2(nomiInColonna[1]);
                    utenteConfigurato.setAreeDisinseriteProgramma3_3(nomiInColonna[2]);
                    utenteConfigurato.setAreeDisinseriteProgramma3_4(nomiInColonna[3]);
                }

                utenteConfigurato.setProgrammaIns3Abilitato(utentiTastiera[i].getStatusProgIns3());

                //Permessi programma personalizzato 4
                //Aree inserite prog 4
                areeAssociatePerimetrali = utentiTastiera[i].getAreeInseriteAssociateProgIns4();

                nomiInColonna = new String[]{"", "", "", ""}; //array di 4 elementi
                numTot = 0;
                count = 0;

                nome = "";

                for (int k = 0; k < areeAssociatePerimetrali.length; k++) {

                    if (areeAssociatePerimetrali[k]) {

                        contaAreeProgramma++;
                        numTot++;

                        try {

                            nome = aree[k].getNomeArea();
                            nomiInColonna[count] = nomiInColonna[count] + nome + "\n";

                            if (count == 3) {
                                count = 0;
                            } else {
                                count++;
                            }

                        } catch (Exception e) {
                        }
                    }

                }

                if (numTot == areeAssociatePerimetrali.length) {
                    utenteConfigurato.setAreeInseriteProgramma4_1("Tutte le aree configurate");
                    utenteConfigurato.setAreeInseriteProgramma4_2("");
                    utenteConfigurato.setAreeInseriteProgramma4_3("");
                    utenteConfigurato.setAreeInseriteProgramma4_4("");
                } else {
                    utenteConfigurato.setAreeInseriteProgramma4_1(nomiInColonna[0]);
                    utenteConfigurato.setAreeInseriteProgramma4_2(nomiInColonna[1]);
                    utenteConfigurato.setAreeInseriteProgramma4_3(nomiInColonna[2]);
                    utenteConfigurato.setAreeInseriteProgramma4_4(nomiInColonna[3]);
                }

                //AREE DISINSERITE PROG 4
                areeAssociateVolumetriche = utentiTastiera[i].getAreeDisinseriteAssociateProgIns4();

                nomiInColonna = new String[]{"", "", "", ""}; //array di 4 elementi
                numTot = 0;
                count = 0;

                nome = "";

                for (int k = 0; k < areeAssociateVolumetriche.length; k++) {

                    if (areeAssociateVolumetriche[k]) {

                        contaAreeProgramma++;
                        numTot++;

                        try {

                            nome = aree[k].getNomeArea();
                            nomiInColonna[count] = nomiInColonna[count] + nome + "\n";

                            if (count == 3) {
                                count = 0;
                            } else {
                                count++;
                            }

                        } catch (Exception e) {
                        }
                    }

                }

                if (numTot == areeAssociateVolumetriche.length) {
                    utenteConfigurato.setAreeDisinseriteProgramma4_1("Tutte le aree configurate");
                    utenteConfigurato.setAreeDisinseriteProgramma4_2("");
                    utenteConfigurato.setAreeDisinseriteProgramma4_3("");
                    utenteConfigurato.setAreeDisinseriteProgramma4_4("");
                } else {
                    utenteConfigurato.setAreeDisinseriteProgramma4_1(nomiInColonna[0]);
                    utenteConfigurato.setAreeDisinseriteProgramma4_2(nomiInColonna[1]);
                    utenteConfigurato.setAreeDisinseriteProgramma4_3(nomiInColonna[2]);
                    utenteConfigurato.setAreeDisinseriteProgramma4_4(nomiInColonna[3]);
                }

                utenteConfigurato.setProgrammaIns4Abilitato(utentiTastiera[i].getStatusProgIns4());

                //inizio calcolo permessi
                String permessi = "";
                String permessi1 = "";

                // Permission labels alternate between two columns. The 1st, 3rd and 5th enabled
                // permission go to permessi, the 2nd and 4th to permessi1. For example, with PC
                // access, Anticoercizione and Ronda enabled, permessi is "Accesso da PC\nRonda\n"
                // and permessi1 is "Anticoercizione\n".
                int colonna = 0;

                // The order of these checks sets both the display order and which column each
                // label lands in. Inserting a check shifts every later label to the other column.
                if (utentiTastiera[i].getUtentePC()) {
                    colonna = 1;
                    permessi = permessi + "Accesso da PC\n";
                }

                if (utentiTastiera[i].getSoloInserimento()) {

                    if (colonna == 1) {
                        permessi1 = permessi1 + "Abilitato al solo inserimento\n";
                        colonna = 0;
                    } else {
                        colonna = 1;
                        permessi = permessi + "Abilitato al solo inserimento\n";
                    }
                }

                if (utentiTastiera[i].getAnticoercizione()) {

                    if (colonna == 1) {
                        permessi1 = permessi1 + "Anticoercizione\n";
                        colonna = 0;
                    } else {
                        colonna = 1;
                        permessi = permessi + "Anticoercizione\n";
                    }
                }

                if (utentiTastiera[i].getUtenteTelegestione()) {

                    if (colonna == 1) {
                        permessi1 = permessi1 + "Telegestione\n";
                        colonna = 0;
                    } else {
                        permessi = permessi + "Telegestione\n";
                        colonna = 1;
                    }
                }

                if (utentiTastiera[i].getUtenteCambia()) {

                    if (colonna == 1) {
                        permessi1 = permessi1 + "Modifica propria password\n";
                        colonna = 0;
                    } else {
                        permessi = permessi + "Modifica propria password\n";
                        colonna = 1;
                    }
                }

                if (utentiTastiera[i].getUtenteAscolta()) {

                    if (colonna == 1) {
                        permessi1 = permessi1 + "Ascoltambientale\n";
                        colonna = 0;
                    } else {
                        permessi = permessi + "Ascoltambientale\n";
                        colonna = 1;
                    }
                }

                if (utentiTastiera[i].getUtenteRonda()) {

                    if (colonna == 1) {
                        permessi1 = permessi1 + "Ronda\n";
                        colonna = 0;
                    } else {
                        permessi = permessi + "Ronda\n";
                        colonna = 1;
                    }
                }

                if (utentiTastiera[i].getGestioneStraordinario()) {

                    if (colonna == 1) {
                        permessi1 = permessi1 + "Gestione straordinario\n";
                        colonna = 0;
                    } else {
                        permessi = permessi + "Gestione straordinario\n";
                        colonna = 1;
                    }
                }

                if (utentiTastiera[i].getModificheCombinatore()) {

                    if (colonna == 1) {
                        permessi1 = permessi1 + "Gestione codici\n";
                        colonna = 0;
                    } else {
                        permessi = permessi + "Gestione codici\n";
                        colonna = 1;
                    }
                }

                if (utentiTastiera[i].getUtenteDeveCambiare()) {
                    if (colonna == 1) {
                        permessi1 = permessi1 + "Forza cambio codice al primo accesso\n";
                        colonna = 0;
                    } else {
                        permessi = permessi + "Forza cambio codice al primo accesso\n";
                        colonna = 1;
                    }
                }

                // Each column string ends with a newline after its last label. A column is empty
                // when no permission falls into it.
                utenteConfigurato.setPermessi(permessi);
                utenteConfigurato.setPermessi1(permessi1);
                utentiConfigurati.add(utenteConfigurato);

            }

        }

        //Utenti da chiave
        for (int i = 0; i < numeroUtentiChiaveConfigurabili; i++) {
            datiUtenti_PerReport utenteConfigurato = new datiUtenti_PerReport();
            // Key users are read from utentiChiave with the same bounds rule as keypad users. They
            // get LED area labels and a single permission line instead of four-column area lists.
            if (utentiChiave[i].getStatus()) {

                utenteConfigurato.setTipoUtente("Utenti Chiave");
                utenteConfigurato.setNomeUtente(utentiChiave[i].getUsername());
                utenteConfigurato.setTipologiaUtente(utentiChiave[i].getTipo());
                utenteConfigurato.setUtenteBlocco(utentiChiave[i].getUtenteBlocco());
                utenteConfigurato.setUtenteCiclico(utentiChiave[i].getUtenteCiclico());

                //Nome area led 1
                String AreeLabel = "";
                String nome = "";
                String nomiInRiga = "";

                //Permessi aree
                for (int k = 0; k < utentiChiave[i].getAreeAssociateLed1().length; k++) {

                    // nomiInRiga is overwritten on each match, so only the last flagged area of
                    // the LED is shown. With no flag set, the line shows just the "LED n:" prefix.
                    if (utentiChiave[i].getAreeAssociateLed1()[k]) {

                        try {
                            // The flag index is again used as the index into aree. If reading the
                            // name throws, the previous name is kept.
                            nome = aree[k].getNomeArea();
                            nomiInRiga = nome;
                        } catch (Exception e) {
                        }
                    }

                }

                // The first LED line starts the label. The other three are appended with a leading
                // newline, so the label has no trailing newline.
                AreeLabel = "LED 1:  " + nomiInRiga;

                //area led 2
                nome = "";
                nomiInRiga = "";

                //Permessi aree
                for (int k = 0; k < utentiChiave[i].getAreeAssociateLed2().length; k++) {

                    if (utentiChiave[i].getAreeAssociateLed2()[k]) {

                        try {
                            nome = aree[k].getNomeArea();
                            nomiInRiga = nome;
                        } catch (Exception e) {
                        }
                    }

                }

                AreeLabel = AreeLabel + "\nLED 2.  " + nomiInRiga;

                //area led 3
                nome = "";
                nomiInRiga = "";

                //Permessi aree
                for (int k = 0; k < utentiChiave[i].getAreeAssociateLed3().length; k++) {

                    if (utentiChiave[i].getAreeAssociateLed3()[k]) {

                        try {
                            nome = aree[k].getNomeArea();
                            nomiInRiga = nome;
                        } catch (Exception e) {
                        }
                    }

                }

                AreeLabel = AreeLabel + "\nLED 3:  " + nomiInRiga;

                //area led 4
                nome = "";
                nomiInRiga = "";

                //Permessi aree
                for (int k = 0; k < utentiChiave[i].getAreeAssociateLed4().length; k++) {

                    if (utentiChiave[i].getAreeAssociateLed4()[k]) {

                        try {
                            nome = aree[k].getNomeArea();
                            nomiInRiga = nome;
                        } catch (Exception e) {
                        }
                    }

                }

                AreeLabel = AreeLabel + "\nLED 4:  " + nomiInRiga;

                // The four LED lines are stored as one string with embedded newlines.
                utenteConfigurato.setAreeLed(AreeLabel);

                //fine aree
                String permessi = "";

                // Only these three permissions are reported for key users. The other keypad
                // permissions are not read here.
                if (utentiChiave[i].getSoloInserimento()) {
                    permessi = permessi + "Abilitato al solo inserimento          ";
                }

                if (utentiChiave[i].getAnticoercizione()) {
                    permessi = permessi + "Anticoercizione          ";
                }

                if (utentiChiave[i].getUtenteRonda()) {
                    permessi = permessi + "Ronda         ";
                }

                utenteConfigurato.setPermessi(permessi);

                utentiConfigurati.add(utenteConfigurato);

            }

        }

        // The collection holds raw datiUtenti_PerReport objects. Callers have to cast the
        // elements.
        return utentiConfigurati;
    }
}
