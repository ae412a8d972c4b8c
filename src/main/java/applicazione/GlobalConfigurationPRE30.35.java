package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiPerifericheDiSistema_PerReport;
import zaldeNor.datiUtente;
import zaldeNor.datiUtenti_PerReport;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class GlobalConfigurationPRE30 implements Serializable {

    // versione della centrale (0=kappa48 1=kappa96 2=kappa240)
    private int versioneCentrale;
    // numero di moduli di espansione ingressi configurabili (a seconda della
    // versione della centrale)
    private int numeroEspansioniIngressiConfigurabili;
    // numero di moduli di espansione uscite configurabili (a seconda della
    // versione della centrale)
    private int numeroEspansioniUsciteConfigurabili;
    // numero di utenti chiave configurabili (a seconda della versione della
    // centrale)
    private int numeroUtentiChiaveConfigurabili;
    // numero utenti tastiera configurabili (a seconda della versione della
    // centrale)
    private int numeroUtentiTastieraConfigurabili;

    // variabili riguardanti le varie parti della configurazione
    public datiCentrale centrale;
    /**
     * Area flags of users are read by position: flag k of a user looks up aree[k].
     */
    public datiAree[] aree;
    public datiEspansioniIngressi[] espansioniIngressi;
    public datiEspansioniUscite[] espansioniUscite;
    public datiUtente[] utentiChiave;
    public datiUtente[] utentiTastiera;

    /**
     * Builds one report row per user whose status is true: keyboard users first, then key users.
     * Loop bounds come from the numero fields and not from array length, so each array must hold
     * at least that many entries, or indexing throws.
     */
    public Collection getUtentiImpiantoList() {

        Collection utentiConfigurati = new ArrayList();

        //imposto la lista degli utenti con tastiera
        for (int i = 0; i < this.numeroUtentiTastieraConfigurabili; i++) {
            // The row is created before the status check; for an inactive user it is discarded.
            datiUtenti_PerReport utenteConfigurato = new datiUtenti_PerReport();

            if (utentiTastiera[i].getStatus() == true) {

                utenteConfigurato.setTipoUtente("Utenti tastiera");
                utenteConfigurato.setNomeUtente(utentiTastiera[i].getUsername());
                utenteConfigurato.setTipologiaUtente(utentiTastiera[i].getTipo());

                //costruisco la stringa con il riferimento alle aree
                boolean[] areeAssociate = utentiTastiera[i].getAreeAssociate();
                // Area names are spread round-robin over four report columns. With areas 0 to 4
                // selected, column 0 holds the names of areas 0 and 4, and columns 1 to 3 hold
                // areas 1, 2 and 3.
                String[] nomiInColonna = {"", "", "", ""};
                int numTot = 0;
                int count = 0;
                String nome = "";

                for (int k = 0; k < areeAssociate.length; k++) {
                    if (areeAssociate[k] == true) {
                        
                        numTot++;
                        
                        // When aree[k] cannot be read, the name is dropped and count does not
                        // advance, so the next name takes the same column.
                        try {
                            nome = aree[k].getNomeArea();
                            nomiInColonna[count] = nomiInColonna[count] + nome + "\n";

                            if (count == 3) {
                                count = 0;
                            } else {
                                count++;
                            }
                        } catch (Exception ex) {
                            
                        }
                    }
                }

                // An empty flag array also takes this branch, since numTot and length are both 0.
                // Areas whose lookup threw still count in numTot, so every flag set gives "Tutte
                // le aree configurate" even when some names were skipped.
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


                //caso permessi
                String permessi = "";
                String permessi1 = "";
                // colonna sends the enabled permissions alternately to permessi and permessi1, in
                // the order the checks below appear. With PC access, Anticoercizione and Ronda
                // enabled, permessi is "Accesso da PC\nRonda\n" and permessi1 is
                // "Anticoercizione\n". Reordering these blocks moves permissions between columns.
                int colonna = 0;

                // This is always the first check, so it can set colonna to 1 without testing it.
                if (utentiTastiera[i].getUtentePC() == true) {
                    colonna = 1;
                    permessi = permessi + "Accesso da PC\n";
                }

                if (utentiTastiera[i].getSoloInserimento() == true) {
                    if (colonna == 1) {
                        permessi1 = permessi1 + "Abilitato al solo inserimento\n";
                        colonna = 0;
                    } else {
                        colonna = 1;
                        permessi = permessi + "Abilitato al solo inserimento\n";
                    }
                }

                if (utentiTastiera[i].getAnticoercizione() == true) {
                    if (colonna == 1) {
                        permessi1 = permessi1 + "Anticoercizione\n";
                        colonna = 0;
                    } else {
                        colonna = 1;
                        permessi = permessi + "Anticoercizione\n";
                    }
                }

                if (utentiTastiera[i].getUtenteTelegestione() == true) {
                    if (colonna == 1) {
                        permessi1 = permessi1 + "Telegestione\n";
                        colonna = 0;
                    } else {
                        colonna = 1;
                        permessi = permessi + "Telegestione\n";
                    }
                }

                if (utentiTastiera[i].getUtenteCambia() == true) {
                    if (colonna == 1) {
                        permessi1 = permessi1 + "Modifica propria password\n";
                        colonna = 0;
                    } else {
                        colonna = 1;
                        permessi = permessi + "Modifica propria password\n";
                    }
                }

                if (utentiTastiera[i].getUtenteAscolta() == true) {
                    if (colonna == 1) {
                        permessi1 = permessi1 + "Ascoltambientale\n";
                        colonna = 0;
                    } else {
                        colonna = 1;
                        permessi = permessi + "Ascoltambientale\n";
                    }
                }

                if (utentiTastiera[i].getUtenteRonda() == true) {
                    if (colonna == 1) {
                        permessi1 = permessi1 + "Ronda\n";
                        colonna = 0;
                    } else {
                        colonna = 1;
                        permessi = permessi + "Ronda\n";
                    }
                }

                if (utentiTastiera[i].getGestioneStraordinario() == true) {
                    if (colonna == 1) {
                        permessi1 = permessi1 + "Gestione straordinario\n";
                        colonna = 0;
                    } else {
                        colonna = 1;
                        permessi = permessi + "Gestione straordinario\n";
                    }
                }

                if (utentiTastiera[i].getModificheCombinatore() == true) {
                    if (colonna == 1) {
                        permessi1 = permessi1 + "Gestione codici\n";
                        colonna = 0;
                    } else {
                        colonna = 1;
                        permessi = permessi + "Gestione codici\n";
                    }
                }

                if (utentiTastiera[i].getUtenteDeveCambiare() == true) {
                    if (colonna == 1) {
                        permessi1 = permessi1 + "Forza cambio codice al primo accesso\n";
                        colonna = 0;
                    } else {
                        colonna = 1;
                        permessi = permessi + "Forza cambio codice al primo accesso\n";
                    }
                }

                utenteConfigurato.setPermessi(permessi);
                utenteConfigurato.setPermessi1(permessi1);

                utentiConfigurati.add(utenteConfigurato);
            }
        }

        //imposto la lista degli utenti con chiave
        for (int i = 0; i < this.numeroUtentiChiaveConfigurabili; i++) {
            datiUtenti_PerReport utenteConfigurato = new datiUtenti_PerReport();

            if (utentiChiave[i].getStatus() == true) {

                utenteConfigurato.setTipoUtente("Utenti Chiave");
                utenteConfigurato.setNomeUtente(utentiChiave[i].getUsername());
                utenteConfigurato.setTipologiaUtente(utentiChiave[i].getTipo());
                // Only key users carry the blocco and ciclico values; keyboard rows leave them
                // unset.
                utenteConfigurato.setUtenteBlocco(utentiChiave[i].getUtenteBlocco());
                utenteConfigurato.setUtenteCiclico(utentiChiave[i].getUtenteCiclico());

                //costruisco la stringa con il riferimento alle aree
                String AreeLabel = "";
                String nome = "";
                // Only the last selected area survives for each LED, because every match
                // overwrites nomiInRiga. With areas 2 and 5 on LED 1, the row reads "LED 1:  "
                // plus the name of area 5. A LED with no area, or whose only areas fail lookup,
                // ends with nothing after the label.
                String nomiInRiga = "";

                //areeAssociateLed1
                for (int k = 0; k < utentiChiave[i].getAreeAssociateLed1().length; k++) {
                    if (utentiChiave[i].getAreeAssociateLed1()[k] == true) {
                        try {
                            nome = aree[k].getNomeArea();
                            nomiInRiga = nome;
                        } catch (Exception ex) {
                        }
                    }
                }
                AreeLabel = "LED 1:  " + nomiInRiga;
                nome = "";
                nomiInRiga = "";

                //areeAssociateLed2
                for (int k = 0; k < utentiChiave[i].getAreeAssociateLed2().length; k++) {
                    if (utentiChiave[i].getAreeAssociateLed2()[k] == true) {
                        try {
                            nome = aree[k].getNomeArea();
                            nomiInRiga = nome;
                        } catch (Exception ex) {
                        }
                    }
                }
                AreeLabel = AreeLabel + "\nLED 2:  " + nomiInRiga;
                nome = "";
                nomiInRiga = "";

                //areeAssociateLed3
                for (int k = 0; k < utentiChiave[i].getAreeAssociateLed3().length; k++) {
                    if (utentiChiave[i].getAreeAssociateLed3()[k] == true) {
                        try {
                            nome = aree[k].getNomeArea();
                            nomiInRiga = nome;
                        } catch (Exception ex) {
                        }
                    }
                }
                AreeLabel = AreeLabel + "\nLED 3:  " + nomiInRiga;
                nome = "";
                nomiInRiga = "";

                //areeAssociateLed4
                for (int k = 0; k < utentiChiave[i].getAreeAssociateLed4().length; k++) {
                    if (utentiChiave[i].getAreeAssociateLed4()[k] == true) {
                        try {
                            nome = aree[k].getNomeArea();
                            nomiInRiga = nome;
                        } catch (Exception ex) {
                        }
                    }
                }
                AreeLabel = AreeLabel + "\nLED 4:  " + nomiInRiga;

                utenteConfigurato.setAreeLed(AreeLabel);

                //caso permessi                    
                String permessi = "";

                if (utentiChiave[i].getSoloInserimento() == true) {
                    // Key user permissions go on a single line separated by runs of spaces, and
                    // permessi1 is never set for these rows.
                    permessi = permessi + "Abilitato al solo inserimento          ";
                }

                if (utentiChiave[i].getAnticoercizione() == true) {
                    permessi = permessi + "Anticoercizione          ";
                }

                if (utentiChiave[i].getUtenteRonda() == true) {
                    permessi = permessi + "Ronda         ";
                }

                utenteConfigurato.setPermessi(permessi);
                utentiConfigurati.add(utenteConfigurato);

            }
        }

        return utentiConfigurati;
    }

    /**
     * Lists the input expansions, then the output expansions, then always the central unit as the
     * last row.
     */
    public Collection getPerifericheDiSistemaList() {

        Collection perifericheDiSistemaConfigurate = new ArrayList();

        //imposto la lista delle espansioni ingresso
        for (int i = 0; i < this.numeroEspansioniIngressiConfigurabili; i++) {
            datiPerifericheDiSistema_PerReport perifericaConfigurata = new datiPerifericheDiSistema_PerReport();

            // Active entries named "Ingr. Centrale", in any case, are left out of this list. The
            // name is read only when status is true, because && short-circuits, so an inactive
            // entry may have a null name.
            if (espansioniIngressi[i].getStatus() == true && !espansioniIngressi[i].getNomeEspansione().equalsIgnoreCase("Ingr. Centrale")) {

                perifericaConfigurata.setTipoPeriferica("Espansioni Ingresso");
                perifericaConfigurata.setNomePeriferica(espansioniIngressi[i].getNomeEspansione());
                perifericaConfigurata.setIdPeriferica(espansioniIngressi[i].getIdEspansione());
                perifericaConfigurata.setCanalePeriferica(espansioniIngressi[i].getCanaleEspansione());
                perifericaConfigurata.setTipo(espansioniIngressi[i].getespINC());
                perifericaConfigurata.setLetturaTamper82(espansioniIngressi[i].getLetturaTamper82());

                //caso temposostituzione batteria
                String tempoBatteria = "";
                // Input expansion times are written as "X min. Y sec.", for example 2 and 30 give
                // "2 min. 30 sec.". Output expansions and the central unit use "2 min 30 sec" with
                // no dots.
                tempoBatteria = tempoBatteria + espansioniIngressi[i].getMinutiBatteria() + " min. ";
                tempoBatteria = tempoBatteria + espansioniIngressi[i].getSecondiBatteria() + " sec.";
                perifericaConfigurata.setTempoBatteria(tempoBatteria);

                //caso temposostituzionereteelettrica
                String tempoRete = "";
                tempoRete = tempoRete + espansioniIngressi[i].getMinutiRete() + " min. ";
                tempoRete = tempoRete + espansioniIngressi[i].getSecondiRete() + " sec.";
                perifericaConfigurata.setTempoRete(tempoRete);

                perifericheDiSistemaConfigurate.add(perifericaConfigurata);
            }
        }

       

        //imposto la lista delle espansioni uscite
        for (int i = 0; i < this.numeroEspansioniUsciteConfigurabili; i++) {
            datiPerifericheDiSistema_PerReport perifericaConfigurata = new datiPerifericheDiSistema_PerReport();

            // Active entries named "Uscite Centrale", in any case, are left out, in the same way
            // as the central inputs above.
            if (espansioniUscite[i].getStatus() == true && !espansioniUscite[i].getNomeEspansione().equalsIgnoreCase("Uscite Centrale")) {

                perifericaConfigurata.setTipoPeriferica("Espansioni Uscita");
                perifericaConfigurata.setNomePeriferica(espansioniUscite[i].getNomeEspansione());
                perifericaConfigurata.setIdPeriferica(espansioniUscite[i].getIdEspansione());
                perifericaConfigurata.setCanalePeriferica(espansioniUscite[i].getCanaleEspansione());
                perifericaConfigurata.setTipo(espansioniUscite[i].getespOUTC());
                perifericaConfigurata.setLetturaTamper82(espansioniUscite[i].getLetturaTamper82());

                //caso temposostituzione batteria
                String tempoBatteria = "";
                tempoBatteria = tempoBatteria + espansioniUscite[i].getMinutiBatteria() + " min ";
                tempoBatteria = tempoBatteria + espansioniUscite[i].getSecondiBatteria() + " sec";
                perifericaConfigurata.setTempoBatteria(tempoBatteria);

                //caso temposostituzionereteelettrica
                String tempoRete = "";
                tempoRete = tempoRete + espansioniUscite[i].getMinutiRete() + " min ";
                tempoRete = tempoRete + espansioniUscite[i].getSecondiRete() + " sec";
                perifericaConfigurata.setTempoRete(tempoRete);

                perifericheDiSistemaConfigurate.add(perifericaConfigurata);
            }
        }


        //inserisco la centrale
        datiPerifericheDiSistema_PerReport perifericaConfigurata = new datiPerifericheDiSistema_PerReport();

        // The central row gets no id or channel. centrale must be non-null here.
        perifericaConfigurata.setTipoPeriferica("Centrale");

        // Any value other than 0 or 1, including a negative one, is shown as "Kappa 240".
        if (versioneCentrale == 0) {
            perifericaConfigurata.setTipo("Kappa 48");
        } else if (versioneCentrale == 1) {
            perifericaConfigurata.setTipo("Kappa 96");
        } else {
            perifericaConfigurata.setTipo("Kappa 240");
        }

        perifericaConfigurata.setNomePeriferica(centrale.getName());
        perifericaConfigurata.setLetturaTamper82(centrale.getLetturaTamper82());

        //caso temposostituzione batteria
        String tempoBatteria = "";
        tempoBatteria = tempoBatteria + centrale.getMinutiBatteria() + " min ";
        tempoBatteria = tempoBatteria + centrale.getSecondiBatteria() + " sec";
        perifericaConfigurata.setTempoBatteria(tempoBatteria);

        //caso temposostituzionereteelettrica
        String tempoRete = "";
        tempoRete = tempoRete + centrale.getMinutiRete() + " min ";
        tempoRete = tempoRete + centrale.getSecondiRete() + " sec";
        perifericaConfigurata.setTempoRete(tempoRete);

        perifericheDiSistemaConfigurate.add(perifericaConfigurata);


        return perifericheDiSistemaConfigurate;
    }
}
