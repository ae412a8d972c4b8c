package applicazione;
import zaldeNor.datiUtente;

import java.io.Serializable;

/**
 * Holds the keypad users and fills them from the programming strings read from the devices. Each
 * string is a run of hex fields at fixed character offsets.
 */
public class GlobalConfiguration implements Serializable {

    /**
     * Slot i is filled from programmazioneLetta[i]. Every slot up to the length of the array
     * passed to the loaders must already hold an object, because the loaders only call setters on
     * it and never create it.
     */
    public datiUtente utentiTastiera[];

    private Utili utility;

    /**
     * Parses one programming string per user. After stripping, a non-blank string must have at
     * least 68 characters, or substring throws StringIndexOutOfBoundsException. Every field must
     * be valid hex, or parseInt throws NumberFormatException. Fields are applied in order, so a
     * failure part-way leaves that user partly updated and skips all later users.
     */
    public void caricaUtentiTastiera(String[] programmazioneLetta) {
        boolean controllo = false;
        boolean[] areeAssociate;


        for (int i = 0; i < programmazioneLetta.length; i++) {
            datiUtente utenteTastieraCorrente = utentiTastiera[i];


            String temp = programmazioneLetta[i];
            // CR, LF and '#' are removed before the blank check and before any offset is taken.
            // This means line endings do not count as content. Any '#' inside the data shifts all
            // later offsets.
            temp = temp.replace("\r", "");  //rimuovo il carattere di fine riga \r
            temp = temp.replace("\n", "");  //rimuovo il carattere di fine riga \n
            temp = temp.replace("#", "");  //rimuovo eventuali caratteri #

            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI " + temp);

            //controllo se c'e qualcosa di sensato
            controllo = false;
            // An entry counts as blank when it is empty or holds only '0' and ','. A blank entry
            // leaves its user unchanged.
            for (int indice = 0; indice < temp.length(); indice++) {
                //se ad esgepio leggo solo 0 e virgola all'interno della stringa letta
                if(temp.charAt(indice) == '0' || temp.charAt(indice) == ','){
                    controllo = false; }
                else{
                    controllo = true;
                    break;
                }
            }

            if (controllo) {
                //leggo il codice utente
                String codice = temp.substring(0, 8);
                // Removes every 'F' in the 8-character code, not only trailing ones. For example,
                // "1234FFFF" becomes "1234".
                codice = codice.replace("F", "");
                System.out.println("Codice utente tastiera letto");

                // This is set before any other field is parsed. If a later field fails, the new
                // password stays in place.
                utenteTastieraCorrente.setPassword(codice);

                //leggo le aree associate e converto in binario a 16 bit
                String associazioneAree = temp.substring(8, 12);
                System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
                // toBinaryString drops leading zeros: "0005" gives "101". The string must be
                // brought to 16 digits before the loop, because the loop reads charAt(0) to
                // charAt(15).
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);

                //controllo se devo associare l'area
                areeAssociate = new boolean[16];
                // Each mask gets a freshly allocated array. An array already handed to a setter is
                // therefore never overwritten by the next field.
                for (int j = 0; j < areeAssociate.length; j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                utenteTastieraCorrente.setAreeAssociate(areeAssociate);

                //leggo giorno mese anno di scadenza
                String scadenza = temp.substring(12, 16);
                // The 16 bits, taken from the left, are 5 bits of day, 4 of month and 6 of year
                // offset from 2000. The last bit is not read. For example, "61B2" becomes
                // 0110000110110010: day 01100 = 12, month 0011 = 3, year 011001 = 25, so 2025. The
                // year range is 2000 to 2063.
                scadenza = Integer.toBinaryString(Integer.parseInt(scadenza, 16));
                scadenza = utility.padSinistra(scadenza, 16, '0');

                String giorno = scadenza.substring(0, 5);           //i primi 5 bit sono il giorno

                String mese = scadenza.substring(5, 9);             //dal 6 al 9 il mese

                String anno = scadenza.substring(9, 15);         //dal decimo al quindicesimo

                // The date is decoded for every entry. It is applied only when the expiry flag at
                // index 2 below is set.
                int giornoInt = Integer.parseInt(giorno, 2);

                int meseInt = Integer.parseInt(mese, 2);

                int annoInt = Integer.parseInt(anno, 2);
                annoInt += 2000;

                //leggo le flag del dispositivo
                String flags = temp.substring(16, 18);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');

                if (flags.charAt(0) == '1') {
                    utenteTastieraCorrente.setAmministratoreCloud(true);
                } else {
                    utenteTastieraCorrente.setAmministratoreCloud(false);
                }

                if (flags.charAt(1) == '1') {
                    utenteTastieraCorrente.setUtenteCambia(true);
                } else {
                    utenteTastieraCorrente.setUtenteCambia(false);
                }

                if (flags.charAt(2) == '1') {
                    utenteTastieraCorrente.setUtenteScade(true);
                    System.out.println("Utente scade: TRUE");
                    utenteTastieraCorrente.setDataScadenza(giornoInt, meseInt, annoInt);
                    System.out.println(
                            "Scadenza: " + scadenza +
                                    "\ngiorno " + giornoInt +
                                    "\nmese: " + meseInt +
                                    "\nanno: " + annoInt
                    );
                } else {
                    System.out.println("Utente scade: FALSE");
                    utenteTastieraCorrente.setUtenteScade(false);
                }

                // This bit is inverted: status is true when the bit is clear.
                if (flags.charAt(3) == '0') {
                    utenteTastieraCorrente.setStatus(true);
                } else {
                    utenteTastieraCorrente.setStatus(false);
                }

                if (flags.charAt(4) == '1') {
                    utenteTastieraCorrente.setUtenteTelegestione(true);
                } else {
                    utenteTastieraCorrente.setUtenteTelegestione(false);
                }

                if (flags.charAt(5) == '1') {
                    utenteTastieraCorrente.setUtentePC(true);
                } else {
                    utenteTastieraCorrente.setUtentePC(false);
                }

                // Tipo 1 (proprietario) takes precedence over tipo 2 (installatore), which is read
                // from bit 0x01 only when proprietario is off. Neither flag gives tipo 0.
                if (flags.charAt(6) == '1') {
                    utenteTastieraCorrente.setUtenteProprietario(true);
                    utenteTastieraCorrente.setTipo(1);
                } else {
                    utenteTastieraCorrente.setUtenteProprietario(false);
                    if (flags.charAt(7) == '1') {
                        utenteTastieraCorrente.setUtenteInstallatore(true);
                        utenteTastieraCorrente.setTipo(2);
                    } else {
                        utenteTastieraCorrente.setUtenteInstallatore(false);
                        utenteTastieraCorrente.setTipo(0);
                    }
                }

                // Applies only to the second entry (i == 1), and only when bit 0x01 of the first
                // flag byte is clear.
                if (i == 1 & flags.charAt(7) != '1')
                    utenteTastieraCorrente.unlock1();

                // Second flag byte. Index 3 (bit 0x10) is not read.
                flags = temp.substring(18, 20);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');

                if (flags.charAt(0) == '1') {
                    utenteTastieraCorrente.setModificheCombinatore(true);
                } else {
                    utenteTastieraCorrente.setModificheCombinatore(false);
                }

                if (flags.charAt(1) == '1') {
                    utenteTastieraCorrente.setGestioneStraordinario(true);
                } else {
                    utenteTastieraCorrente.setGestioneStraordinario(false);
                }

                if (flags.charAt(2) == '1') {
                    utenteTastieraCorrente.setUtenteRonda(true);
                } else {
                    utenteTastieraCorrente.setUtenteRonda(false);
                }

                if (flags.charAt(4) == '1') {
                    utenteTastieraCorrente.setUtenteDeveCambiare(true);
                } else {
                    utenteTastieraCorrente.setUtenteDeveCambiare(false);
                }

                //se attiva soltanto non puo disattivare
                if (flags.charAt(5) == '1') {
                    utenteTastieraCorrente.setSoloInserimento(true);
                } else {
                    utenteTastieraCorrente.setSoloInserimento(false);
                }

                if (flags.charAt(6) == '1') {
                    //se è settato anticoercizione
                    utenteTastieraCorrente.setAnticoercizione(true);
                } else {
                    utenteTastieraCorrente.setAnticoercizione(false);
                }

                if (flags.charAt(7) == '1') {
                    //se e' settato ascolta ambientale
                    utenteTastieraCorrente.setUtenteAscolta(true);
                } else {
                    //disattiva ascolta ambientale
                    utenteTastieraCorrente.setUtenteAscolta(false);
                }

                //leggo le aree associate e converto in binario a 16 bit
                associazioneAree = temp.substring(20, 24);
                System.out.println("ASSOCIAZIONE AREE PERIMETRALI: " + associazioneAree);
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);

                //controllo se devo associare l'area
                areeAssociate = new boolean[16];
                for (int j = 0; j < areeAssociate.length; j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }
                utenteTastieraCorrente.setAreeAssociatePeriemtrali(areeAssociate);

                //leggo le aree associate e converto in binario a 16 bit
                associazioneAree = temp.substring(24, 28);
                System.out.println("ASSOCIAZIONE AREE VOLUMETRICHE: " + associazioneAree);
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);

                //controllo se devo associare l'area
                areeAssociate = new boolean[16];
                for (int j = 0; j < areeAssociate.length; j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }
                utenteTastieraCorrente.setAreeAssociateVolumetriche(areeAssociate);

                //leggo i flag
                String validitaMesi = temp.substring(28, 30);
                validitaMesi = Integer.toBinaryString(Integer.parseInt(validitaMesi, 16));
                validitaMesi = utility.padSinistra(validitaMesi, 8, '0');

                if (validitaMesi.charAt(0) == '1') {
                    utenteTastieraCorrente.setStatusProgIns4(true);
                } else {
                    utenteTastieraCorrente.setStatusProgIns4(false);
                }

                if (validitaMesi.charAt(1) == '1') {
                    utenteTastieraCorrente.setStatusProgIns3(true);
                } else {
                    utenteTastieraCorrente.setStatusProgIns3(false);
                }

                if (validitaMesi.charAt(2) == '1') {
                    utenteTastieraCorrente.setStatusProgIns2(true);
                } else {
                    utenteTastieraCorrente.setStatusProgIns2(false);
                }

                if (validitaMesi.charAt(3) == '1') {
                    utenteTastieraCorrente.setStatusProgIns1(true);
                } else {
                    utenteTastieraCorrente.setStatusProgIns1(false);
                }

                validitaMesi = validitaMesi.substring(4, 8);
                int valMesi = Integer.parseInt(validitaMesi, 2);
                System.out.println("Il codice scade tra: " + valMesi + "mesi");
                utenteTastieraCorrente.setMesiScadenza(valMesi);


                //questo inizia a 36
                String associazioneAreeDaInserireProg1 = temp.substring(36, 40);
                associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1, 16));
                associazioneAreeDaInserireProg1 = utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
                associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaInserireProg1);

                //controllo se devo associare l'area
                boolean[] areeAssociateIns1 = new boolean[16];
                for (int j = 0; j < areeAssociateIns1.length; j++) {
                    if (associazioneAreeDaInserireProg1.charAt(j) == '1') {
                        areeAssociateIns1[j] = true;
                    } else {
                        areeAssociateIns1[j] = false;
                    }
                }
                utenteTastieraCorrente.setAreeInseriteAssociateProgIns1(areeAssociateIns1);

                String associazioneAreeDaDisinserireProg1 = temp.substring(40, 44);
                associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1, 16));
                associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
                associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaDisinserireProg1);

                //controllo se devo associare l'area
                areeAssociate = new boolean[16];
                for (int j = 0; j < areeAssociate.length; j++) {
                    if (associazioneAreeDaDisinserireProg1.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }
                utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns1(areeAssociate);


                // Program 2, insert mask, characters 44 to 48.
                associazioneAreeDaInserireProg1 = temp.substring(44, 48);
                associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1, 16));
                associazioneAreeDaInserireProg1 = utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
                associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaInserireProg1);

                //controllo se devo associare l'area
                areeAssociate = new boolean[16];
                for (int j = 0; j < areeAssociate.length; j++) {
                    if (associazioneAreeDaInserireProg1.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }
                utenteTastieraCorrente.setAreeInseriteAssociateProgIns2(areeAssociate);

                // Program 2, disinsert mask, characters 48 to 52.
                associazioneAreeDaDisinserireProg1 = temp.substring(48, 52);
                associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1, 16));
                associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
                associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaDisinserireProg1);

                //controllo se devo associare l'area
                areeAssociate = new boolean[16];
                for (int j = 0; j < areeAssociate.length; j++) {
                    if (associazioneAreeDaDisinserireProg1.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }
                utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns2(areeAssociate);

                // Program 3, insert mask, characters 52 to 56.
                associazioneAreeDaInserireProg1 = temp.substring(52, 56);
                associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1, 16));
                associazioneAreeDaInserireProg1 = utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
                associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaInserireProg1);

                //controllo se devo associare l'area
                areeAssociate = new boolean[16];
                for (int j = 0; j < areeAssociate.length; j++) {
                    if (associazioneAreeDaInserireProg1.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }
                utenteTastieraCorrente.setAreeInseriteAssociateProgIns3(areeAssociate);

                // Program 3, disinsert mask, characters 56 to 60.
                associazioneAreeDaDisinserireProg1 = temp.substring(56, 60);
                associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1, 16));
                associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
                associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaDisinserireProg1);

                //controllo se devo associare l'area
                areeAssociate = new boolean[16];
                for (int j = 0; j < areeAssociate.length; j++) {
                    if (associazioneAreeDaDisinserireProg1.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }
                utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns3(areeAssociate);

                // Program 4, insert mask, characters 60 to 64.
                associazioneAreeDaInserireProg1 = temp.substring(60, 64);
                associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1, 16));
                associazioneAreeDaInserireProg1 = utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
                associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaInserireProg1);

                //controllo se devo associare l'area
                areeAssociate = new boolean[16];
                for (int j = 0; j < areeAssociate.length; j++) {
                    if (associazioneAreeDaInserireProg1.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }
                utenteTastieraCorrente.setAreeInseriteAssociateProgIns4(areeAssociate);

                // Program 4, disinsert mask, characters 64 to 68.
                associazioneAreeDaDisinserireProg1 = temp.substring(64, 68);
                associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1, 16));
                associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
                associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaDisinserireProg1);

                //controllo se devo associare l'area
                areeAssociate = new boolean[16];
                for (int j = 0; j < areeAssociate.length; j++) {
                    if (associazioneAreeDaDisinserireProg1.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }
                utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns4(areeAssociate);
            }
            else {
                // Blank entry: nothing on this user is changed.
                System.out.println("CARICO DEFALUT");
            }
        }
    }

    /**
     * Funzione che server per caricare i nomi utenti associati alle tastiere.
     * @param programmazioneLetta Array di stringhe che contiene le programminati lette dai vari dispositivi.
     */
    public void caricaNomiUtentiTastiera(String[] programmazioneLetta){

        // Uses the same index mapping and the same blank rule as caricaUtentiTastiera. A non-blank
        // entry must have at least 32 characters after stripping, or substring throws.
        for (int i = 0; i < programmazioneLetta.length; i++) {
            datiUtente utenteTastieraCorrente = utentiTastiera[i];

            boolean controllo = false;

            String temp = programmazioneLetta[i];

            temp = temp.replace("\r", "");  //rimuovo il carattere di fine riga \r
            temp = temp.replace("\n", "");  //rimuovo il carattere di fine riga \n
            temp = temp.replace("#", "");  //rimuovo eventuali caratteri #

            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI " + temp);

            //controllo se c'e qualcosa di sensato
            controllo = false;
            for (int indice = 0; indice < temp.length(); indice++) {
                //se ad esgepio leggo solo 0 e virgola all'interno della stringa letta
                if(temp.charAt(indice) == '0' || temp.charAt(indice) == ','){
                    controllo = false; }
                else{
                    controllo = true;
                    break;
                }
            }


            // Only the first 32 characters are passed to decifraStringa. Anything after them is
            // ignored.
            if(controllo){

                //vado a leggere il nome dell'utente
                temp = temp.substring(0,32);
                System.out.println("UTE KBD NAME: " + temp);

                utenteTastieraCorrente.setUsername(utility.decifraStringa(temp));
            }else {
                // Blank entry: the username is left as it was.
                System.out.println("CARICO DEFALUT");
            }
        }
    }


}
