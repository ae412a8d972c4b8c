package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiTimer;
import zaldeNor.datiUtente;
import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * This class holds the panel configuration arrays: panel data, areas, key and keypad users, and
 * timer expansions. It builds the timer programming strings from them.
 */
public class GlobalConfigurationPRE30 implements Serializable {
    private int numeroUtentiChiaveConfigurabili;    //numero di utenti di chiave configurabili
    private int numeroUtentiTastieraConfigurabili;  //numero di utenti di tastiera configurabili

    public datiCentrale centrale; //dati generali della centrale

    public datiAree[] aree; //dati delle aree ("datiAree" è una classe creata appositamente per contenere tutti i dati di un'area)
    public datiUtente[] utentiChiave; //dati degli utenti di chiave
    public datiUtente[] utentiTastiera; //dati degli utenti di tastiera
    public datiTimer[] espansioniTimer; //dati degli espansioni Timer
    public String[] azioniTimer;

    private Utili utility; //utili è una classe creata appositamente per contenere tutte le funzioni utili

    /**
     * This method returns one hex command string per entry of espansioniTimer, in the same order.
     * An empty array gives an empty result. utility, centrale, aree, azioniTimer and both user
     * arrays must be set before calling.
     */
    public String[] programmaTimer() {
		String[] comando = new String[espansioniTimer.length];
		for (int i = 0; i < espansioniTimer.length; i++) {

            //creo il 1°byte di configurazione, in base al tipo di Timer (che può essere Timer o Fascia Oraria) da programmare
            String conf1 = "";
            //bit7 pre-festivi attivi, bit6 status negato, bit5 sempre a 0, bit4 festivi attivi, bit3-bit2 tipo di timer, bit1-bit0 status
            if (espansioniTimer[i].getPreFestiviAttivi())
                conf1 += "1";
            else
                conf1 += "0";
            // Bit 6 is the inverse of status.
            if (espansioniTimer[i].getStatus())
                conf1 += "0";
            else
                conf1 += "1";
            conf1 += "0";
            if (espansioniTimer[i].getFestiviAttivi())
                conf1 += "1";
            else
                conf1 += "0";
            // The type must be one of these four strings, or the 2-bit type field is not added.
            if (espansioniTimer[i].getTipoTimer().equalsIgnoreCase("Timer"))
                conf1 += "00";
            else if (espansioniTimer[i].getTipoTimer().equalsIgnoreCase("Fascia oraria di inserimento"))
                conf1 += "01";
            else if (espansioniTimer[i].getTipoTimer().equalsIgnoreCase("Fascia oraria di disinserimento"))
                conf1 += "10";
            else if (espansioniTimer[i].getTipoTimer().equalsIgnoreCase("Fascia oraria di inibizione codici"))
                conf1 += "11";
            // Bits 1 and 0 both come from status, so they are always 11 or 00.
            if (espansioniTimer[i].getStatus())
                conf1 += "1"; //bit 1
            else
                conf1 += "0";
            if (espansioniTimer[i].getStatus())
                conf1 += "1";
            else
                conf1 += "0";  //bit 0 attivazione ora e data (TIMER ABBILITATO E FASCIA ORARIA ABILITATA CORRISPONDE A STATO ON)
            System.out.println("CFG1: " + conf1);

            conf1 = utility.convertiMask(conf1);
            conf1 = utility.padDestra(conf1, 2, '0');

            //creo il 2°byte di configurazione, anche questo varia in base al tipo di Timer (che può essere Timer o Fascia Oraria) da programmare
            String WD = "0";
            //bit7 sempre a 0, bit6 domenica, bit5 sabato, bit4 venerdi etc... fino a bit0 a lunedi
            if (espansioniTimer[i].getDayOfWeek()[6])
                WD += "1";
            else
                WD += "0";
            // getDayOfWeek must have at least 7 entries. They are written from index 6 (domenica,
            // bit 6) down to index 0 (lunedi, bit 0).
            if (espansioniTimer[i].getDayOfWeek()[5])
                WD += "1";
            else
                WD += "0";
            if (espansioniTimer[i].getDayOfWeek()[4])
                WD += "1";
            else
                WD += "0";
            if (espansioniTimer[i].getDayOfWeek()[3])
                WD += "1";
            else
                WD += "0";
            if (espansioniTimer[i].getDayOfWeek()[2])
                WD += "1";
            else
                WD += "0";
            if (espansioniTimer[i].getDayOfWeek()[1])
                WD += "1";
            else
                WD += "0";
            if (espansioniTimer[i].getDayOfWeek()[0])
                WD += "1";
            else
                WD += "0"; //bit0 lunedi
            System.out.println("WEEK-DAY: " + WD);

            WD = utility.convertiMask(WD);
            WD = utility.padDestra(WD, 2, '0');

            //creo il 3°byte di configurazione, anche questo varia in base al tipo di Timer (che può essere Timer o Fascia Oraria) da programmare
            //Questo byte serve per la data di inizio ripetizione del Timer ( e se è una Fascia Oraria serve per la data di Inizio della Fascia).
            String D1 = "";
            String giorno1 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[0]);
            giorno1 = utility.padSinistra(giorno1, 5, '0');
            String mese1 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[1]);
            mese1 = utility.padSinistra(mese1, 4, '0');
            String anno1;
            // A year of 0 is kept as 0 instead of having 2000 subtracted, because
            // Integer.toBinaryString of a negative number gives 32 bits that would not fit the
            // 6-bit year field. Other years must be 2000 to 2063 to fit in 6 bits.
            if (espansioniTimer[i].getDataInizio()[2] == 0) {
                anno1 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[2]);
            } else {
                anno1 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[2] - 2000);
            }
            anno1 = utility.padSinistra(anno1, 6, '0');
            // The date packs day (5 bits), month (4 bits) and year minus 2000 (6 bits), 15 bits in
            // all. For example, 15/3/2024 gives 01111 0011 011000, and padDestra then brings it to
            // 16 bits.
            D1 = giorno1 + mese1 + anno1;
            D1 = utility.padDestra(D1, 16, '0'); //porto a 16 bit
            System.out.println("DATA INIZIO: " + D1);
            D1 = utility.convertiMask(D1);
            D1 = utility.padDestra(D1, 4, '0');

            //creo il 4°byte di configurazione, anche questo varia in base al tipo di Timer (che può essere Timer o Fascia Oraria) da programmare
            //Questo byte serve per la data di fine ripetizione del Timer ( e se è una Fascia Oraria serve per la data di Fine della Fascia)
            String D2 = "";
            String giorno2 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[0]);
            giorno2 = utility.padSinistra(giorno2, 5, '0');
            String mese2 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[1]);
            mese2 = utility.padSinistra(mese2, 4, '0');
            String anno2;
            // The end date uses the same 5+4+6 bit layout and year rule as the start date.
            if (espansioniTimer[i].getDataFine()[2] == 0)   //Se il valore corrente è uguale a 0 lo aggiungiamo tale e qual
                anno2 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[2]);
            else    //Altrimenti aggiungiamo il valore corrente decurtato di 2000
                anno2 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[2] - 2000);
            anno2 = utility.padSinistra(anno2, 6, '0');
            D2 = giorno2 + mese2 + anno2;
            D2 = utility.padDestra(D2, 16, '0'); //porto a 16 bit
            System.out.println("DATA FINE: " + D2);
            D2 = utility.convertiMask(D2);
            D2 = utility.padDestra(D2, 4, '0');

            //creo il 5°byte di configurazione, anche questo varia in base al tipo di Timer (che può essere Timer o Fascia Oraria) da programmare
            //Questi 4 byte serviranno come ora e data di attivazione del Timer (se è una Fascia Oraria i 4 byte rappresentano l'ora e data di Inizio della Fascia).
            //L'ora di attivazione o d'inizio dipende dal tipo di Timer associato al comando
            String Data_Ora_attiv = "";
            // Any type containing "Fascia" takes the start and end date/time path. Only plain
            // "Timer" gets the action bytes (CFG_2, Ev_tipo, parametri, Ev_dati1) instead of the
            // end date/time.
            if (espansioniTimer[i].getTipoTimer().contains("Fascia")) { //se il tipo di timer è Fascia Oraria

                String giorno3 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[0]);
                giorno3 = utility.padSinistra(giorno3, 5, '0');

                String mese3 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[1]);

                mese3 = utility.padSinistra(mese3, 4, '0');
                String anno3;
                if (espansioniTimer[i].getDataInizio()[2] == 0)
                    anno3 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[2]);
                else
                    anno3 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[2] - 2000);

                anno3 = utility.padSinistra(anno3, 6, '0');

                String ora3 = Integer.toBinaryString(espansioniTimer[i].getOrarioInizioFascia()[0]);
                ora3 = utility.padSinistra(ora3, 5, '0');
                String minuti3 = Integer.toBinaryString(espansioniTimer[i].getOrarioInizioFascia()[1]);

                minuti3 = utility.padSinistra(minuti3, 6, '0');
                // Date plus time is 5+4+6+5+6 = 26 bits (day, month, year, hour, minute), and it
                // is brought to 32 bits before conversion, which gives 8 hex digits.
                Data_Ora_attiv = giorno3 + mese3 + anno3 + ora3 + minuti3;
                System.out.println("Data e Ora Inizio Fascia in binario: " + Data_Ora_attiv);
                Data_Ora_attiv = utility.padDestra(Data_Ora_attiv, 32, '0');
                Data_Ora_attiv = utility.convertiMask(Data_Ora_attiv);
                Data_Ora_attiv = utility.padSinistra(Data_Ora_attiv, 8, '0');
                System.out.println("Data e Ora Inizio Fascia in esadecimale: " + Data_Ora_attiv);

            } else {  //Se non è una Fascia Oraria
                System.out.println("---------------------------------- ");

                String giorno3 = Integer.toBinaryString(espansioniTimer[i].getDataAttivazione()[0]);
                giorno3 = utility.padSinistra(giorno3, 5, '0');
                System.out.println("Giorno Attivazione: " + giorno3);

                String mese3 = Integer.toBinaryString(espansioniTimer[i].getDataAttivazione()[1]);
                mese3 = utility.padSinistra(mese3, 4, '0');
                System.out.println("Mese Attivazione: " + mese3);

                String anno3;
                if (espansioniTimer[i].getDataAttivazione()[2] == 0)
                    anno3 = Integer.toBinaryString(espansioniTimer[i].getDataAttivazione()[2]);
                else
                    anno3 = Integer.toBinaryString(espansioniTimer[i].getDataAttivazione()[2] - 2000);
                anno3 = utility.padSinistra(anno3, 6, '0');
                System.out.println("Anno Attivazione: " + anno3);

                String ora3 = Integer.toBinaryString(espansioniTimer[i].getOrarioAttivazione()[0]);
                ora3 = utility.padSinistra(ora3, 5, '0');
                System.out.println("Ora Attivazione: " + ora3);

                String minuti3 = Integer.toBinaryString(espansioniTimer[i].getOrarioAttivazione()[1]);
                minuti3 = utility.padSinistra(minuti3, 6, '0');
                System.out.println("Minuti Attivazione: " + minuti3);

                Data_Ora_attiv = giorno3 + mese3 + anno3 + ora3 + minuti3;
                Data_Ora_attiv = utility.padDestra(Data_Ora_attiv, 32, '0');
                System.out.println("Data e Ora Attivazione Timer in binario e paddato: " + Data_Ora_attiv);
                Data_Ora_attiv = utility.convertiMask(Data_Ora_attiv);
                Data_Ora_attiv = utility.padDestra(Data_Ora_attiv, 8, '0');

                System.out.println("---------------------------------- ");

            }

            // Both branches below add 8 hex digits, so every command is 20 + 8 + 4 + 32 = 64 hex
            // digits (32 bytes), whatever the timer type.
            comando[i] = conf1 + WD + D1 + D2 + Data_Ora_attiv;


            //mi preparo per scrivere gli altri byte
            String Data_Ora_attiv2 = "";
            String CFG_2 = "";
            String Ev_parametri = "";
            String Ev_tipo = "";
            String Ev_dati1 = "";
            if (espansioniTimer[i].getTipoTimer().contains("Fascia")) {

                // The end of a fascia uses the same 26-bit layout as its start.
                String giorno4 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[0]);
                giorno4 = utility.padSinistra(giorno4, 5, '0');
                String mese4 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[1]);
                mese4 = utility.padSinistra(mese4, 4, '0');
                String anno4;
                if (espansioniTimer[i].getDataFine()[2] == 0)
                    anno4 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[2]);
                else
                    anno4 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[2] - 2000);
                anno4 = utility.padSinistra(anno4, 6, '0');
                String ora4 = Integer.toBinaryString(espansioniTimer[i].getOrarioFineFascia()[0]);
                ora4 = utility.padSinistra(ora4, 5, '0');
                String minuti4 = Integer.toBinaryString(espansioniTimer[i].getOrarioFineFascia()[1]);

                minuti4 = utility.padSinistra(minuti4, 6, '0');
                Data_Ora_attiv2 = giorno4 + mese4 + anno4 + ora4 + minuti4;
                System.out.println("Data e ora Fine Fascia in binario " + Data_Ora_attiv2);
                Data_Ora_attiv2 = utility.padDestra(Data_Ora_attiv2, 32, '0');
                Data_Ora_attiv2 = utility.convertiMask(Data_Ora_attiv2);
                Data_Ora_attiv2 = utility.padSinistra(Data_Ora_attiv2, 8, '0');
                System.out.println("Data e Ora Fine Fascia in esadecimale: " + Data_Ora_attiv2);

                comando[i] += Data_Ora_attiv2;  //Viene aggiunta la data e ora di fine fascia

            } else {

                int tipo = espansioniTimer[i].getTipoAzione();

                // Names are upper-cased and then compared with equalsIgnoreCase, so mixed-case
                // names such as "Abilitazione modalità test" still match.
                String variabile2 = azioniTimer[tipo].toUpperCase();
                System.out.println("Tipo Azione Timer: " + variabile2);

                //I primi 6 bit non sono applicabili a tutti i tipi di funzioni, per cui vengono messi a 0,
                //soprattutto per non portarmi dietro dei dati indesiderati
                CFG_2 += "000000";

                //Se la funzione è INserimento o DIsinserimento
                if (variabile2.equalsIgnoreCase("INSERIMENTO AREE") || variabile2.equalsIgnoreCase("DISINSERIMENTO AREE")) {
                    //Insermento straordinario, stabilisce se l'ins. di questa fascia è ammesso in straordinario.
                    if (espansioniTimer[i].getStraordinarioAmmesso())
                        CFG_2 += "1";//bit 1
                    else
                        CFG_2 += "0";
                    //ins. con preavviso, stabilisce se fascia oraria di ins. è da eseguire con preavviso.
                    if (espansioniTimer[i].getPreavvisoAmmesso())
                        CFG_2 += "1"; //bit 0.
                    else
                        CFG_2 += "0";
                    System.out.println("CFG_2: " + CFG_2);
                }
                //Se la funzione è "Comando a USCITA", "Esclusione ingresso" o "Esclusione ingresso di servizio"
                else if (variabile2.equalsIgnoreCase("COMANDO A USCITA") ||
                         variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO") || variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO") ||
                        variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO") || variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))

                    CFG_2 += "00"; // sempre a 0

                // The 8 bits become 2 hex digits.
                CFG_2 = utility.convertiMask(CFG_2); //da binario a esadecimale
                CFG_2 = utility.padSinistra(CFG_2, 2, '0');

                //mi preparo per i prossimi 4 byte

                Ev_tipo += "0"; //bit7 sempre a 0
                String parametri = "";
                String funz = "";
                //se il mio comando è ritardato lo segnalo (bit6)
                if (espansioniTimer[i].getAttivaConRitardo())
                    Ev_tipo += "1";
                else
                    Ev_tipo += "0";

                //byte associato alle funzioni che ho

                if (variabile2.equalsIgnoreCase("INSERIMENTO AREE")) {
                    funz = "01100"; //funzione 12 (01100)

                    parametri = "0000100";   //parametro 3 per Arm

                } else if (variabile2.equalsIgnoreCase("DISINSERIMENTO AREE")) {
                    // Arm and disarm share the same function and parameters, and differ only in
                    // the last bit of Ev_tipo.
                    funz = "01100"; //funzione 12 (01100)
                    parametri = "0000100";   //parametro 3 per Arm
                } else if (variabile2.equalsIgnoreCase("COMANDO A USCITA")) {

                    funz = "11000"; //funzione 24 (11000), funzione parametrica e non selettiva
                    parametri = "000";
                    //due bit in base al comando richiesto sull'uscita, poi gli ultimi 2 bit a 1
                    if (espansioniTimer[i].getAttivaUscita())
                        parametri += "01";
                    else if (espansioniTimer[i].getDisattivaUscita())
                        parametri += "10";
                    else if (espansioniTimer[i].getInvertiUscita())
                        parametri += "00";
                    // The last two bits are always 11. If none of attiva, disattiva or inverti is
                    // set, parametri is 00011, which after the left pad below equals the inverti
                    // value 00000011.
                    parametri += "11";

                } else if (variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO")) {
                    funz = "01010"; //funzionw 10 (01010), funzione parametrica e non selettiva
                    parametri = "0000";
                    if (espansioniTimer[i].getContatto())
                        parametri += "001";
                    else if (espansioniTimer[i].getTamper())
                        parametri += "010";
                    else if (espansioniTimer[i].getMask())
                        parametri += "100";
                    else parametri += "000";
                } else if (variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO")) {
                    funz = "01010"; //funzionw 10 (01010), funzione parametrica e non selettiva
                    parametri = "0000";
                    if (espansioniTimer[i].getContatto())
                        parametri += "001";
                    else if (espansioniTimer[i].getTamper())
                        parametri += "010";
                    else if (espansioniTimer[i].getMask())
                        parametri += "100";
                    else parametri += "000";
                } else if (variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO")
                        || variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO")) {
                    funz = "01011";

                    parametri = "";
                    if (espansioniTimer[i].getTamperServ())
                        parametri += "1000000";
                    else if (espansioniTimer[i].getReteServ())
                        parametri += "0000010";
                    else if (espansioniTimer[i].getBatteriaServ())
                        parametri += "0000001";
                    else if (espansioniTimer[i].getFusibileServ())
                        parametri += "0000100";
                    else if (espansioniTimer[i].getFusibile2Serv())
                        parametri += "0001000";
                    else if (espansioniTimer[i].getFusibile3Serv())
                        parametri += "0010000";
                    else if (espansioniTimer[i].getFusibile4Serv())
                        parametri += "0100000";

                    else parametri += "0000000";
                } else if (variabile2.equalsIgnoreCase("MOSTRA AVVISO SU TASTIERE")) {
                    funz = "11110";
                    parametri = "000000";
                    if (espansioniTimer[i].getAvvisoBox())
                        parametri += "1";
                    else
                        parametri += "0";

                } else if (variabile2.equalsIgnoreCase("ABILITAZIONE INSTALLATORE") || variabile2.equalsIgnoreCase("DISABILITAZIONE INSTALLATORE")) {
                    funz = "01111";
                    parametri = "0000010";
                } else if (variabile2.equalsIgnoreCase("Abilitazione modalità test") || variabile2.equalsIgnoreCase("Disabilitazione modalità test")) {
                    funz = "01111";
                    parametri = "0010000";
                } else if (variabile2.equalsIgnoreCase("RIAVVIO CENTRALE")) {
                    funz = "01111";
                    parametri = "0100000";
                } else if (variabile2.equalsIgnoreCase("CANCELLA STORICO EVENTI")) {
                    funz = "01111";
                    parametri = "1000000";
                } else if (variabile2.equalsIgnoreCase("FAI UNO SQUILLO")) {
                    funz = "10010";
                    parametri = "0000010";
                } else if (variabile2.equalsIgnoreCase("CHIAMA")) {
                    funz = "10010";
                    parametri = "0000100";
                } else if (variabile2.equalsIgnoreCase("INVIA UN SMS")) {
                    funz = "10010";
                    parametri = "0001000";
                }

                // The last bit of Ev_tipo selects the opposite of each pair: 0 for insert, exclude
                // or enable, and 1 for disarm, re-include or disable. For example, INSERIMENTO
                // AREE with delay gives 0 1 01100 0, which is 01011000.
                if (variabile2.equalsIgnoreCase("INSERIMENTO AREE"))
                    Ev_tipo += funz + "0";
                else if (variabile2.equalsIgnoreCase("DISINSERIMENTO AREE"))
                    Ev_tipo += funz + "1";
                else if (variabile2.equalsIgnoreCase("COMANDO A USCITA"))
                    Ev_tipo += funz + "0";
                else if (variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO"))
                    Ev_tipo += funz + "0";
                else if (variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO"))
                    Ev_tipo += funz + "1";
                else if (variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
                    Ev_tipo += funz + "0";
                else if (variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
                    Ev_tipo += funz + "1";
                else if (variabile2.equalsIgnoreCase("MOSTRA AVVISO SU TASTIERE"))
                    Ev_tipo += funz + "0";
                else if (variabile2.equalsIgnoreCase("ABILITAZIONE INSTALLATORE"))
                    Ev_tipo += funz + "0";
                else if (variabile2.equalsIgnoreCase("DISABILITAZIONE INSTALLATORE"))
                    Ev_tipo += funz + "1";
                else if (variabile2.equalsIgnoreCase("Abilitazione modalità test"))
                    Ev_tipo += funz + "0";
                else if (variabile2.equalsIgnoreCase("Disabilitazione modalità test"))
                    Ev_tipo += funz + "1";
                else if (variabile2.equalsIgnoreCase("RIAVVIO CENTRALE"))
                    Ev_tipo += funz + "0";
                else if (variabile2.equalsIgnoreCase("CANCELLA STORICO EVENTI"))
                    Ev_tipo += funz + "0";
                else // se è FAI UNO SQUILLO CHIAMA o INVIA UN SMS
                    Ev_tipo += funz + "0";

                System.out.println("BYTE Ev_tipo: " + Ev_tipo);
                Ev_tipo = utility.convertiMask(Ev_tipo);
                Ev_tipo = utility.padSinistra(Ev_tipo, 2, '0');

                //parametri
                Ev_parametri = utility.padSinistra(parametri, 8, '0');
                System.out.println("Byte Parametri: " + Ev_parametri);
                Ev_parametri = utility.convertiMask(Ev_parametri);
                Ev_parametri = utility.padSinistra(Ev_parametri, 2, '0');

                //Ora mi preparo per scrivere gli ultimi 3 byte di ogni comando Timer
                String ID = "";

                //applichiamo il discorso Ev_dati1 (ID associato ad ingressi o ad uscite o ad espansioni)
                if (variabile2.equalsIgnoreCase("INSERIMENTO AREE") || variabile2.equalsIgnoreCase("DISINSERIMENTO AREE"))  //Se sono == a Insermento o Disinsermento
                    Ev_dati1 = "00000000";
                else if (variabile2.equalsIgnoreCase("COMANDO A USCITA")) {
                    // The output ID is expansion × 8 + output + 1, so outputs are numbered from 1.
                    // For example, expansion 2 and output 3 give 20, which is 00010100. The ID
                    // must stay below 256 to fit in 8 bits.
                    int Id = espansioniTimer[i].getPerifericheList() * 8;

                    Id += espansioniTimer[i].getUsciteList() + 1;
                    System.out.println("Numero Espansione: " + espansioniTimer[i].getPerifericheList() + " Numero Uscita: " + (espansioniTimer[i].getUsciteList() + 1));
                    ID = Integer.toBinaryString(Id);
                    ID = utility.padSinistra(ID, 8, '0');
                    System.out.println("ID Uscita da pilotare in binario: " + ID);
                    Ev_dati1 = ID;
                } else if (variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO") || variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO")) {

                    // The input ID is expansion × 8 + input, with no +1 as used for outputs.
                    int Id = espansioniTimer[i].getPerifericheList1() * 8;
                    Id += espansioniTimer[i].getIngressiList();

                    System.out.println("Numero Espansione: " + espansioniTimer[i].getPerifericheList1() + " Numero Ingresso: " + espansioniTimer[i].getIngressiList());
                    ID = Integer.toBinaryString(Id);
                    ID = utility.padSinistra(ID, 8, '0');
                    System.out.println("ID Ingresso da escludere in binario: " + ID);
                    Ev_dati1 = ID;
                } else if (variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO") || variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO")) {
                    // getByte14 must already be a bit string of at most 8 characters, since it is
                    // only left-padded and then converted.
                    ID = espansioniTimer[i].getByte14();
                    ID = utility.padSinistra(ID, 8, '0');
                    System.out.println("ID Uscita da pilotare in binario: " + ID);
                    Ev_dati1 = ID;

                } else if (variabile2.equalsIgnoreCase("RIAVVIO CENTRALE")) {
                    // Restarting the panel always uses this fixed data byte.
                    Ev_dati1 = "11100000";
                } else if (variabile2.equalsIgnoreCase("MOSTRA AVVISO SU TASTIERE")) {
                    // The value 11111111 selects every keypad at once.
                    if (espansioniTimer[i].getTutteTastiereSelezionato()) {
                        Ev_dati1 = "11111111";
                    } else {
                        ID = espansioniTimer[i].getByte14();
                        ID = utility.padSinistra(ID, 8, '0');
                        System.out.println("ID Tastiera da pilotare in binario: " + ID);
                        Ev_dati1 = ID;
                    }
                } else if (variabile2.equalsIgnoreCase("FAI UNO SQUILLO") || variabile2.equalsIgnoreCase("CHIAMA") || variabile2.equalsIgnoreCase("INVIA UN SMS")) {
                    ID = espansioniTimer[i].getByte14();
                    ID = utility.padSinistra(ID, 8, '0');
                    System.out.println("ID Numero telefonico in binario: " + ID);
                    Ev_dati1 = ID;
                }
                Ev_dati1 = utility.convertiMask(Ev_dati1); //da binario a esadecimale
                Ev_dati1 = utility.padSinistra(Ev_dati1, 2, '0');
                System.out.println("EV_dati1: " + Ev_dati1);

                comando[i] += CFG_2 + Ev_tipo + Ev_parametri + Ev_dati1;
            }

            //mi preparo ad aggiungere gli ultimi 2 byte: gli utenti associati al comando Timer,
            //oppure le aree che devono fare l'inserimento o il disinserimento (in base al tipo di funzione Timer che sto programmando)
            //o la durata dell'avviso sulle tastiere
            String Ev_dati2_3 = "";
            // The action index is read again here for every timer, including fasce orarie, so
            // getTipoAzione must always be a valid index into azioniTimer.
            int tipo = espansioniTimer[i].getTipoAzione();

            String variabile2 = azioniTimer[tipo].toUpperCase();
            //se è una fascia oraria di inibizione codici dobbiamo calcolarli dagli utenti selezionati
            if (espansioniTimer[i].getTipoTimer().equalsIgnoreCase("Fascia oraria di inibizione codici")) {

                LinkedHashMap utentiTastiera = espansioniTimer[i].getUtentiSelezionatiTastiera(); //utenti di tastiera selezionati
                LinkedHashMap utentiChiave = espansioniTimer[i].getUtentiSelezionatiChiave(); //utenti di chiave selezionati

                int conta = 0;
                Object[] utenti = utentiTastiera.keySet().toArray();
                for (int j = 0; j < utenti.length; j++) {
                    String nome = utenti[j].toString();
                    // The search runs only up to numeroUtentiTastieraConfigurabili, so
                    // utentiTastiera must hold at least that many entries. A duplicated username
                    // matches, and is counted, more than once.
                    for (int ii = 0; ii < numeroUtentiTastieraConfigurabili; ii++) {
                        if (this.utentiTastiera[ii].getUsername().equalsIgnoreCase(nome)) {
                            conta++;
                            // Only the first two matching users are encoded, 8 bits each, with
                            // keypad users checked before key users. conta keeps counting past 2,
                            // but after the loops it is only compared with 0.
                            if (conta < 3) {
                                String id_binario = Integer.toBinaryString(ii);
                                id_binario = utility.padSinistra(id_binario, 6, '0');
                                // A keypad user is 01 followed by its 6-bit index in
                                // utentiTastiera, so the index must be below 64. For example,
                                // index 5 gives 01000101.
                                Ev_dati2_3 += "01" + id_binario;
                            }
                        }
                    }
                }
                utenti = utentiChiave.keySet().toArray();
                for (int j = 0; j < utenti.length; j++) {
                    String nome = utenti[j].toString();
                    for (int ii = 0; ii < numeroUtentiChiaveConfigurabili; ii++) {
                        if (this.utentiChiave[ii].getUsername().equalsIgnoreCase(nome)) {
                            conta++;
                            if (conta < 3) {
                                String id_binario = Integer.toBinaryString(ii);
                                id_binario = utility.padSinistra(id_binario, 6, '0');
                                // A key user is 00 followed by its 6-bit index in utentiChiave.
                                Ev_dati2_3 += "00" + id_binario;
                            }
                        }
                    }
                }
                // Unused 8-bit slots are filled with 1s. With one user at index 5, the result is
                // 01000101 11111111.
                Ev_dati2_3 = utility.padDestra(Ev_dati2_3, 16, '1'); //Ci aggiungo gli 1 che rappresentano l'utente escluso, l'utente non configurato
                // With no matching user the field is all 1s, the same as two empty slots.
                if (conta == 0) {
                    // Sixteen 1s means no user is selected.
                    Ev_dati2_3 = "1111111111111111";
                }
                Ev_dati2_3 = utility.convertiMask(Ev_dati2_3);
                Ev_dati2_3 = utility.padSinistra(Ev_dati2_3, 4, '0');
            } else {

                if (variabile2.equalsIgnoreCase("INSERIMENTO AREE")) {
                    String associazioneAreeInserimento = "";
                    boolean[] areeAssociateInserimento = espansioniTimer[i].getAreeAssociateInserimento();
                    for (int j = 0; j < centrale.getNumeroAree(); j++) {
                        // Both areeAssociateInserimento and aree must have at least getNumeroAree
                        // entries.
                        if (areeAssociateInserimento[j] == false || aree[j].getStatus() == false) { // area non associata o non attiva
                            associazioneAreeInserimento += "0";

                        } else { // area associata e attiva
                            associazioneAreeInserimento += "1";

                        }
                    }

                    // There is one bit per area, from area 0 up to getNumeroAree. A bit is 1 only
                    // if the area is both associated and active.
                    associazioneAreeInserimento = utility.padDestra(associazioneAreeInserimento, 16, '0');
                    // The string is reversed so that area 0 ends up as the lowest bit. For
                    // example, areas 0 and 2 out of 3 give 101, padded to 1010000000000000, then
                    // reversed to 0000000000000101.
                    associazioneAreeInserimento = utility.invertiStringa(associazioneAreeInserimento);
                    System.out.println("Aree inserite: " + associazioneAreeInserimento);
                    associazioneAreeInserimento = utility.convertiMask(associazioneAreeInserimento);
                    associazioneAreeInserimento = utility.padSinistra(associazioneAreeInserimento, 4, '0');
                    Ev_dati2_3 = associazioneAreeInserimento;
                } else if (variabile2.equalsIgnoreCase("DISINSERIMENTO AREE")) {
                    String associazioneAreeDisinserimento = "";
                    boolean[] areeAssociateDisinserimento = espansioniTimer[i].getAreeAssociateDisinserimento();
                    for (int j = 0; j < centrale.getNumeroAree(); j++) {
                        if (areeAssociateDisinserimento[j] == false || aree[j].getStatus() == false) { // area non associata o non attiva
                            associazioneAreeDisinserimento += "0";

                        } else { // area associata e attiva
                            associazioneAreeDisinserimento += "1";

                        }
                    }

                    associazioneAreeDisinserimento = utility.padDestra(associazioneAreeDisinserimento, 16, '0');
                    associazioneAreeDisinserimento = utility.invertiStringa(associazioneAreeDisinserimento);
                    System.out.println("Aree disinserite: " + associazioneAreeDisinserimento);
                    associazioneAreeDisinserimento = utility.convertiMask(associazioneAreeDisinserimento);
                    associazioneAreeDisinserimento = utility.padSinistra(associazioneAreeDisinserimento, 4, '0');
                    Ev_dati2_3 = associazioneAreeDisinserimento;
                } else if (variabile2.equalsIgnoreCase("MOSTRA AVVISO SU TASTIERE")) {
                    // When bloccaBox is set, the duration field is sent as 0000.
                    if (espansioniTimer[i].getBloccaBox()) {
                        Ev_dati2_3 = "0";
                        Ev_dati2_3 = utility.padSinistra(Ev_dati2_3, 16, '0');
                        Ev_dati2_3 = utility.convertiMask(Ev_dati2_3);
                        Ev_dati2_3 = utility.padSinistra(Ev_dati2_3, 4, '0');
                    } else {
                        // The duration fills only the first byte, and the second byte is 00. For
                        // example, 30 gives 00011110, then 1E, then 1E00. The duration must be
                        // below 256.
                        Ev_dati2_3 = Integer.toBinaryString(espansioniTimer[i].getDurataTimerTastiera());
                        Ev_dati2_3 = utility.padSinistra(Ev_dati2_3, 8, '0');
                        Ev_dati2_3 = utility.convertiMask(Ev_dati2_3);
                        Ev_dati2_3 = utility.padDestra(Ev_dati2_3, 4, '0');
                    }
                } else {
                    Ev_dati2_3 = "0";
                    Ev_dati2_3 = utility.padSinistra(Ev_dati2_3, 16, '0');
                    Ev_dati2_3 = utility.convertiMask(Ev_dati2_3);
                    Ev_dati2_3 = utility.padSinistra(Ev_dati2_3, 4, '0');

                }
            }
            comando[i] += Ev_dati2_3;


            // Every timer must have a name, because it is always appended as the last 16 bytes.
            String nome = espansioniTimer[i].getNomeEspansione();
            // The name is brought to 16 characters and sent as 32 hex digits, 2 per character.
            nome = utility.padStringa(nome, 16);
            nome = utility.convertiStringa(nome); //da testo a esadecimale
            nome = utility.padDestra(nome, 32, '0');
            System.out.println("---------------------------------------------------------");
            comando[i] += nome;

        }
		return comando;
	}

}
