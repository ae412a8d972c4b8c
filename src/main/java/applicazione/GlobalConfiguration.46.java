package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiDeviceRadio;
import zaldeNor.datiEspansioniRadio;
import zaldeNor.datiIngressoRadio;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * This holds the panel, area and radio expansion data and turns them into command strings. Device
 * configurations are kept twice: committed in configurazioneDeviceRadio and staged in
 * ConfigurazioneDeviceRadioTemp.
 */
public class GlobalConfiguration implements Serializable {
    public datiCentrale centrale;
    public datiAree[] aree;
    public datiEspansioniRadio[] espansioniRadio;
    private Utili utility;
    private LinkedHashMap tipoFunzionamentoIngressi;
    public LinkedHashMap configurazioneDeviceRadio;
    private LinkedHashMap ConfigurazioneDeviceRadioTemp;

    /**
     * This returns two entries: [0] is the zone command, and [1] is "1" only when the computed
     * configuration differs from the one committed for this device. progrEspansione sets the
     * hundreds of the device key.
     */
    public String[] programmaDeviceRadio(datiDeviceRadio ingressoCorrente, int progrEspansione) {
        // stringa da costruire e restituire
        String comandoZonaRadio = "";

        int indice = 0;
        int tipo = 0;

        // array di stringhe da riempire per la programmazione del
        // dispositivo radio. servirà per la ConfigurazioneDeviceRadio
        String[] appoggio = new String[2];

        // array di dati che indica le aree associate ad un dispositivo
        // radio.
        boolean[] areeAssociate;

        appoggio[0] = "";
        appoggio[1] = "0";

        String configurazioneDaConfrontare = "";

        indice = 0;
        // Firmware is written in hex without padding, so its width depends on the value.
        comandoZonaRadio = comandoZonaRadio + Integer.toHexString(
                ingressoCorrente.getFW());
        if (ingressoCorrente.getAcquisito()) {
            tipo = ingressoCorrente.getTipo();
            if (tipo == 0)
                // magnetico
                comandoZonaRadio = comandoZonaRadio + "9";
            else if (tipo == 1)
                // IR ET 75/180
                comandoZonaRadio = comandoZonaRadio + "C";
            else if (tipo == 2)
                // ID ET85/100
                comandoZonaRadio = comandoZonaRadio + "D";
            else if (tipo == 3)
                // glass
                comandoZonaRadio = comandoZonaRadio + "4";
            else
                // tapparella
                comandoZonaRadio = comandoZonaRadio + "B";

            String cfg1 = "";
            areeAssociate = ingressoCorrente.getAreeAssociate();
            // With eight areas, areas 6 down to 0 go here and area 7 becomes the last bit of cfg2.
            // With fewer areas the mask gets three leading zeros; four areas give 3 + 4 + 1 = 8
            // bits.
            if (areeAssociate.length == 8) {
                for (int k = areeAssociate.length - 2; k > -1; k--)
                    if (areeAssociate[k] == true)
                        cfg1 = cfg1 + "1";
                    else
                        cfg1 = cfg1 + "0";
            }
            else {
                cfg1 = cfg1 + "000";
                for (int k = areeAssociate.length - 1; k > -1; k--)
                    if (areeAssociate[k])
                        cfg1 = cfg1 + "1";
                    else
                        cfg1 = cfg1 + "0";
            }
            cfg1 = cfg1 + "0";
            cfg1 = utility.convertiMask(cfg1);
            cfg1 = utility.padSinistra(cfg1, 2, '0');

            comandoZonaRadio = comandoZonaRadio + cfg1;

            // The comparison string lists areas in index order 0 to 7, the reverse of the mask.
            // Areas beyond the array length become "0" through the caught exception.
            for (indice = 0; indice < 8; indice++) {
                try {
                    if (areeAssociate[indice] == true)
                        configurazioneDaConfrontare =
                                configurazioneDaConfrontare + "1";
                    else
                        configurazioneDaConfrontare =
                                configurazioneDaConfrontare + "0";
                }
                catch (Exception ex1) {
                    configurazioneDaConfrontare =
                            configurazioneDaConfrontare + "0";
                }
            }

            indice = 0;

            String cfg2 = "";
            // The sensor cfg2 is eight bits: microwave, acquired (always 1 inside this branch),
            // fixed "100", IR sensitivity and area 7. Sensitivity must be 0 to 3; a larger value
            // lengthens the field and shifts later bits.
            if (tipo < 4) {
                if (ingressoCorrente.getMicrondaAbilitata()) {
                    //microonda abilitata
                    cfg2 = cfg2 + "1";
                    configurazioneDaConfrontare =
                            configurazioneDaConfrontare + "1";
                }
                else {
                    //microonda non abilitata
                    cfg2 = cfg2 + "0";
                    configurazioneDaConfrontare =
                            configurazioneDaConfrontare + "0";
                }

                if (ingressoCorrente.getAcquisito()) {
                    //ingresso acquisito
                    cfg2 = cfg2 + "1";
                }
                else {
                    //ingresso non acquisito
                    cfg2 = cfg2 + "0";
                }

                //tipo misura temperatura
                cfg2 = cfg2 + "100";
                String tt = Integer.toBinaryString(ingressoCorrente.
                        getSensibilitàIR());
                cfg2 = cfg2 + utility.padSinistra(tt, 2, '0');
                configurazioneDaConfrontare = configurazioneDaConfrontare +
                        utility.padSinistra(tt, 2, '0');

                if (areeAssociate.length == 8) {
                    if (areeAssociate[7] == true)
                        cfg2 = cfg2 + 1;
                    else
                        cfg2 = cfg2 + 0;
                }
                else
                    cfg2 = cfg2 + 0;

                cfg2 = utility.convertiMask(cfg2);
                cfg2 = utility.padSinistra(cfg2, 2, '0');

                comandoZonaRadio = comandoZonaRadio + cfg2;
            }
            else { //tapparella
                //aggiungo 10 bit "0".
                configurazioneDaConfrontare =
                        configurazioneDaConfrontare + "0";
                configurazioneDaConfrontare =
                        configurazioneDaConfrontare + "00";
                configurazioneDaConfrontare =
                        configurazioneDaConfrontare + "0";
                configurazioneDaConfrontare =
                        configurazioneDaConfrontare + "00";
                configurazioneDaConfrontare =
                        configurazioneDaConfrontare + "00";
                configurazioneDaConfrontare =
                        configurazioneDaConfrontare + "00";


                if (ingressoCorrente.getAcquisito()) {
                    //ingresso acquisito
                    cfg2 = cfg2 + "1";
                }
                else {
                    //ingresso non acquisito
                    cfg2 = cfg2 + "0";
                }

                //compongo i restanti 7 bit!!!
                String tt = Integer.toBinaryString(ingressoCorrente.
                        getTempoReset());
                cfg2 = cfg2 + utility.padSinistra(tt, 2, '0');
                cfg2 = cfg2 + "0";
                tt = Integer.toBinaryString(ingressoCorrente.
                        getSensibilitàInerziale());
                cfg2 = cfg2 + utility.padSinistra(tt, 3, '0');

                if (areeAssociate.length == 8) {
                    if (areeAssociate[7] == true)
                        cfg2 = cfg2 + 1;
                    else
                        cfg2 = cfg2 + 0;
                }
                else
                    cfg2 = cfg2 + 0;

                cfg2 = utility.convertiMask(cfg2);
                cfg2 = utility.padSinistra(cfg2, 2, '0');

                comandoZonaRadio = comandoZonaRadio + cfg2;
            }

            String cfg3 = "";
            if (tipo < 4) {
                if (ingressoCorrente.getMascheramento()) {
                    cfg3 = cfg3 + "1";
                    configurazioneDaConfrontare = configurazioneDaConfrontare +
                            "1";
                }
                else {
                    cfg3 = cfg3 + "0";
                    configurazioneDaConfrontare = configurazioneDaConfrontare +
                            "0";
                }
                // This bit marks types 1 and 2. Unlike the other cfg3 bits, it is not in the
                // comparison string.
                if (tipo == 1 || tipo == 2)
                    cfg3 = cfg3 + "1";
                else
                    cfg3 = cfg3 + "0";

                String temp = "";
                // Only type 2 sends configurable microwave sensitivity and pulses. Type 1 always
                // sends "11" for sensitivity, and the other sensor types send zeros.
                if (tipo == 2) {
                    temp = utility.padSinistra(Integer.toBinaryString(
                            ingressoCorrente.getSensibilitàMicronda()), 2, '0');
                    cfg3 = cfg3 + temp;
                    configurazioneDaConfrontare = configurazioneDaConfrontare +
                            temp;
                }
                else if (tipo == 1) {
                    cfg3 = cfg3 + "11";
                    configurazioneDaConfrontare = configurazioneDaConfrontare +
                            "11";
                }
                else {
                    cfg3 = cfg3 + "00";
                    configurazioneDaConfrontare = configurazioneDaConfrontare +
                            "00";
                }

                if (tipo == 2) {
                    temp = utility.padSinistra(Integer.toBinaryString(
                            ingressoCorrente.getImpulsiMicronda()), 2, '0');
                    configurazioneDaConfrontare = configurazioneDaConfrontare +
                            temp;
                    cfg3 = cfg3 + temp;
                }
                else {
                    cfg3 = cfg3 + "00";
                    configurazioneDaConfrontare = configurazioneDaConfrontare +
                            "00";
                }

                temp = utility.padSinistra(Integer.toBinaryString(
                        ingressoCorrente.getImpulsiIR()), 2, '0');
                configurazioneDaConfrontare = configurazioneDaConfrontare + temp;
                cfg3 = cfg3 + temp;
                cfg3 = utility.convertiMask(cfg3);
                cfg3 = utility.padSinistra(cfg3, 2, '0');

            }
            else {
                // da qui in poi le aree associate sono quelle del secondo gruppo
                areeAssociate = ingressoCorrente.getAreeAssociate1();
                if (areeAssociate.length == 8) {
                    for (int k = areeAssociate.length - 2; k > -1; k--)
                        if (areeAssociate[k] == true)
                            cfg3 = cfg3 + "1";
                        else
                            cfg3 = cfg3 + "0";
                }
                else {
                    cfg3 = cfg3 + "000";
                    for (int k = areeAssociate.length - 1; k > -1; k--)
                        if (areeAssociate[k] == true)
                            cfg3 = cfg3 + "1";
                        else
                            cfg3 = cfg3 + "0";
                }
                cfg3 = cfg3 + "0";
                cfg3 = utility.convertiMask(cfg3);
                cfg3 = utility.padSinistra(cfg3, 2, '0');

                for (indice = 0; indice < 8; indice++) {
                    try {
                        if (areeAssociate[indice] == true)
                            configurazioneDaConfrontare =
                                    configurazioneDaConfrontare + "1";
                        else
                            configurazioneDaConfrontare =
                                    configurazioneDaConfrontare + "0";
                    }
                    catch (Exception ex1) {
                        configurazioneDaConfrontare =
                                configurazioneDaConfrontare + "0";
                    }
                }

                indice = 0;
            }
            comandoZonaRadio = comandoZonaRadio + cfg3;

            // Sensors add four zeros where tapparella adds cfg4 plus "00", so the Z fields start
            // at the same offset.
            if (tipo < 4)
                comandoZonaRadio = comandoZonaRadio + "0000";
            else {
                // The tapparella cfg4 is "010", trip count in three bits (0 to 7), a zero, and
                // area 7 of the second group.
                String cfg4 = "010";
                cfg4 = cfg4 +
                        utility.padSinistra(Integer.toBinaryString(
                                ingressoCorrente.getNumeroScattiTapparella()), 3,
                                            '0');
                cfg4 = cfg4 + "0";
                if (areeAssociate.length == 8) {
                    if (areeAssociate[7] == false)
                        cfg4 = cfg4 + 0;
                    else
                        cfg4 = cfg4 + 1;
                }
                else
                    cfg4 = cfg4 + 0;

                cfg4 = utility.convertiMask(cfg4);
                cfg4 = utility.padSinistra(cfg4, 2, '0');

                comandoZonaRadio = comandoZonaRadio + cfg4;

                comandoZonaRadio = comandoZonaRadio + "00";
            }

            // These are the last 16 bits of the comparison string. Both layouts total 34 bits
            // (sensor 8 + 3 + 7 + 16, tapparella 8 + 10 + 8 + 8), so the stored string is compared
            // position by position.
            if (tipo < 4) {
                configurazioneDaConfrontare = configurazioneDaConfrontare +
                        "00000000";
                configurazioneDaConfrontare = configurazioneDaConfrontare +
                        "00";
                configurazioneDaConfrontare = configurazioneDaConfrontare +
                        "000";
                configurazioneDaConfrontare = configurazioneDaConfrontare +
                        "000";
            }
            else {
                String tt = Integer.toBinaryString(ingressoCorrente.
                        getTempoReset());
                configurazioneDaConfrontare = configurazioneDaConfrontare +
                        utility.padSinistra(tt, 2, '0');
                configurazioneDaConfrontare = configurazioneDaConfrontare +
                        utility.padSinistra(Integer.toBinaryString(
                                ingressoCorrente.getNumeroScattiTapparella()), 3,
                                            '0');
                tt = Integer.toBinaryString(ingressoCorrente.
                                            getSensibilitàInerziale());
                configurazioneDaConfrontare = configurazioneDaConfrontare +
                        utility.padSinistra(tt, 3, '0');
            }

            // Each Z value becomes two hex digits; only 0 to 255 keeps that width.
            comandoZonaRadio = comandoZonaRadio + utility.padSinistra(
                    Integer.toHexString(ingressoCorrente.getZ1()), 2, '0');
            comandoZonaRadio = comandoZonaRadio + utility.padSinistra(
                    Integer.toHexString(ingressoCorrente.getZ2()), 2, '0');
            comandoZonaRadio = comandoZonaRadio + utility.padSinistra(
                    Integer.toHexString(ingressoCorrente.getZ3()), 2, '0');
            comandoZonaRadio = comandoZonaRadio + utility.padSinistra(
                    Integer.toHexString(ingressoCorrente.getZ4()), 2, '0');

            appoggio[0] = comandoZonaRadio;
            appoggio[1] = "0";
            try {
                //escludo alcuni tipi dal monitoraggio configurazione.
                if (tipo == 6 || tipo == 8 || tipo == 9 || tipo == 10 ||
                    tipo == 12) {
                    appoggio[1] = "0";
                }
                else {
                    String memoria = "0";
                    // A device with no stored entry, or any failure while reading the map, leaves
                    // the flag at "0".
                    Object[] key = configurazioneDeviceRadio.keySet().toArray();
                    for (int kk = 0; kk < key.length; kk++) {
                        int chiave = (int) Integer.
                                parseInt(key[kk].toString());
                        // The device key is the radio address plus 100 per expansion; address 5 on
                        // expansion 3 is 305. Addresses must stay below 100 for keys to remain
                        // distinct.
                        if (chiave == ingressoCorrente.getAddressRadio() +
                            100 * progrEspansione) {
                            memoria = (String) configurazioneDeviceRadio.get(
                                    chiave).toString();
                            if (memoria.equalsIgnoreCase(
                                    configurazioneDaConfrontare) == false) {
                                appoggio[1] = "1";
                                // The new configuration is only staged here.
                                // configurazioneDeviceRadio keeps the old one until
                                // aggiornaElenco_ConfigurazioniDeviceRadio commits it, so repeated
                                // calls keep returning "1".
                                ConfigurazioneDeviceRadioTemp.put(chiave,
                                        configurazioneDaConfrontare);
                            }
                            else
                                appoggio[1] = "0";
                        }
                    }
                }
            }
            catch (Exception xx) {
                appoggio[1] = "0";
            }
        }
        else {
            //ingresso radio non acquisito -> tipo funzionamento F
            comandoZonaRadio = comandoZonaRadio + "F";
            // Eighteen zeros match an acquired device's data after the type letter: 2 + 2 + 2 + 4
            // + 8 = 18, when each mask converts to two characters.
            comandoZonaRadio = comandoZonaRadio + "000000000000000000";
            appoggio[0] = comandoZonaRadio;
        }
        return appoggio;
    }

    /**
     * This commits the staged configuration for one device into configurazioneDeviceRadio, so
     * later calls compare against it.
     */
    public void aggiornaElenco_ConfigurazioniDeviceRadio(String cl, String id,
            String address) {
        String temp = "";
        // This only commits a configuration staged by programmaDeviceRadio, and does nothing when
        // nothing is staged. When something is staged, the computed key must be one of the staged
        // keys.
        if (ConfigurazioneDeviceRadioTemp.keySet().toArray().length != 0) {
            int classe = Integer.parseInt(cl);
            int idd = Integer.parseInt(id, 16);
            // This rebuilds the key used in programmaDeviceRadio: the expansion number comes from
            // the class and the hex id, with id 0x0C the first of three per class. Example: cl
            // "2", id "0D", address "0A" give (2-1)*3 + (13-12) = 4 and a key of 10 + 400 = 410.
            int progressivo = (classe - 1) * 3 + (idd - 12);
            int chiave = Integer.parseInt(address, 16) + 100 * progressivo;

            //recupero la stringa da scrivere nella struttura radio!!!
            temp = (String) ConfigurazioneDeviceRadioTemp.get(chiave).toString();
            configurazioneDeviceRadio.put(chiave, temp);
            ConfigurazioneDeviceRadioTemp.remove(chiave);
        }
    }

    public String[] programmaFunzionamentoIngressiRadio1() {
        datiIngressoRadio ingressoCorrente; //ingresso su cui lavorare

        int indice = 0;
        String[] comando = new String[espansioniRadio.length];
        for (int i = 0; i < espansioniRadio.length; i++) {
            comando[i] = "";
            for (int j = 0; j < 8; j++) {
                // These are tipoFunzionamentoIngressi keys: input j of expansion i gets 81 + 16i +
                // j, so expansion 1, input 3 is 100. They stay clear of the 193-based range only
                // up to seven expansions, since expansion 7 would start at 193.
                indice = 81 + i * 16 + j;
                ingressoCorrente = espansioniRadio[i].ingressi[j];
                comando[i] = comando[i] +
                        programmaFunzionamentoIngressiRadio(ingressoCorrente,
                        indice);
            }
        }
        return comando;
    }

    public String[] programmaFunzionamentoIngressiRadio2() {
        datiIngressoRadio ingressoCorrente; //ingresso su cui lavorare

        int indice = 0;
        String[] comando = new String[espansioniRadio.length];
        for (int i = 0; i < espansioniRadio.length; i++) {
            comando[i] = "";
            for (int j = 8; j < 16; j++) {
                // Inputs 8 to 15 use 193 + 16i + (j - 8), so expansion 0, input 8 is 193. Each
                // expansion needs at least 16 inputs.
                indice = 193 + i * 16 + (j - 8);
                ingressoCorrente = espansioniRadio[i].ingressi[j];
                comando[i] = comando[i] +
                        programmaFunzionamentoIngressiRadio(ingressoCorrente,
                        indice);
            }
        }
        return comando;
    }

    /**
     * This builds 64 bits and passes them to convertiMask: mode 8, flags 8, counter and delay
     * group 8, window and recycle flags 8, 16 zeros, and 16 area bits.
     */
    public String programmaFunzionamentoIngressiRadio(datiIngressoRadio
            ingressoPassato, int indice) {
        String variabile = "";
        String comando = "";
        int tipoIngressoSuFile = 0;
        variabile = ingressoPassato.getModalitaAllarme();
        // A disabled input gets mode 0, but every other field is still encoded and its mode text
        // is still recorded.
        if (ingressoPassato.getStato() == false)
            comando = "00000000";
        else {
            if (variabile.equalsIgnoreCase("Immediato"))
                comando = "00000010";
            else if (variabile.equalsIgnoreCase("Immediato con blocco"))
                comando = "00000100";
            else if (variabile.equalsIgnoreCase(
                    "Immediato con blocco e richiusura"))
                comando = "00000110";
            else if (variabile.equalsIgnoreCase("H24"))
                comando = "00001000";
            else if (variabile.equalsIgnoreCase("Ritardato"))
                comando = "00001100";
            else if (variabile.equalsIgnoreCase("Ritardato con blocco"))
                comando = "00001110";
            else if (variabile.equalsIgnoreCase(
                    "Ritardato con blocco e richiusura"))
                comando = "00010000";
            else if (variabile.equalsIgnoreCase("Ritardato se aperto 1"))
                comando = "00010010";
            else if (variabile.equalsIgnoreCase("Ritardato se aperto 2"))
                comando = "00010100";
            else if (variabile.equalsIgnoreCase("Porta di uscita"))
                comando = "00010110";
            else if (variabile.equalsIgnoreCase("Rapina"))
                comando = "00011010";
            else if (variabile.equalsIgnoreCase("Conteggio rapina"))
                comando = "00011100";
            else if (variabile.equalsIgnoreCase("Inserimento impulsivo"))
                comando = "00100000";
            else if (variabile.equalsIgnoreCase("Disinserimento impulsivo"))
                comando = "00100010";
            else if (variabile.equalsIgnoreCase("Inserimento Passo-Passo"))
                comando = "00100100";
            else if (variabile.equalsIgnoreCase("Simulazione chiave one-shot"))
                comando = "00100110";
            else if (variabile.equalsIgnoreCase("Percorso di entrata"))
                comando = "00101100";
            else if (variabile.equalsIgnoreCase("Richiesta di soccorso"))
                comando = "00101110";
            else if (variabile.equalsIgnoreCase("Ronda"))
                comando = "00110000";
            else if (variabile.equalsIgnoreCase("Servizio"))
                comando = "00110010";
            else {
                //default=immediato
                comando = "00000010";
                // Unknown text is coded as immediate, but the raw text is still stored in
                // tipoFunzionamentoIngressi.
                System.out.println(
                        "PROBLEMA NELLA MODALITA, FunzionamentoIngressi-ingresso " +
                        ingressoPassato.getNome());
                System.out.println("ingresso riconfigurato come immediato!");
            }
        }
        tipoFunzionamentoIngressi.put(indice, variabile);

        if (ingressoPassato.getMemorizzaRichiusuraSempre() == true)
            comando = comando + "1";
        else
            comando = comando + "0";

        if (ingressoPassato.getMemorizzaRichiusuraAllarme())
            comando = comando + "1";
        else
            comando = comando + "0";

        //Unhandled
        comando = comando + "0";

        if (ingressoPassato.getTamper())
            comando = comando + "1";
        else
            comando = comando + "0";

        if (ingressoPassato.getMascheramento())
            comando = comando + "1";
        else
            comando = comando + "0";

        if (ingressoPassato.getNonEscludibile())
            comando = comando + "1";
        else
            comando = comando + "0";

        if (ingressoPassato.getTestApertura())
            comando = comando + "1";
        else
            comando = comando + "0";

        if (ingressoPassato.getMemorizzaApertura())
            comando = comando + "1"; //on
        else
            comando = comando + "0"; //off

        variabile = "00000000";
        if (ingressoPassato.getContaAllarmi()) {
            // The count is stored plus one: zero alarms gives "0001", distinct from "0000" when
            // counting is off. Counts above 14 exceed four bits.
            variabile = Integer.toBinaryString(ingressoPassato.
                                               getNumeroAllarmiDaContare() + 1);
            variabile = utility.padSinistra(variabile, 4, '0');
        }
        else
            variabile = "0000";

        if (ingressoPassato.getRitardato()) {
            // The delay group must be 0 to 15 to fit four bits.
            String temp = Integer.toBinaryString(ingressoPassato.
                                                  getGruppoRitardoAssociato());
            variabile = variabile + utility.padSinistra(temp, 4, '0');
        }
        else
            variabile = variabile + "0000";

        comando = comando + variabile;

        if (ingressoPassato.getAbilita_finestra_temp())
            comando = comando + "001";
        else
            comando = comando + "000";

        if (ingressoPassato.getContaAllarmi())
            comando = comando + "1";
        else
            comando = comando + "0";

        if (ingressoPassato.getAttivoSe())
            comando = comando + "1"; //ingressi on
        else
            comando = comando + "0"; //ingressi off

        if (ingressoPassato.getRiciclaMask())
            comando = comando + "1";
        else
            comando = comando + "0";

        if (ingressoPassato.getRiciclaTamper())
            comando = comando + "1";
        else
            comando = comando + "0";

        if (ingressoPassato.getRiciclaContatto())
            comando = comando + "1";
        else
            comando = comando + "0";

        comando = comando + "0000000000000000";

        String associazioneAree = "";
        boolean[] areeAssociate = ingressoPassato.getAreeAssociate();
        // An area bit is 1 only when the input is associated with the area and the area is
        // enabled. Areas missing from either array give "0".
        for (int i = 0; i < centrale.getNumeroAree(); i++) {
            try {
                if (areeAssociate[i] == true && aree[i].getStatus())
                    associazioneAree = associazioneAree + "1";
                else
                    associazioneAree = associazioneAree + "0";
            }
            catch (Exception ex) {
                associazioneAree = associazioneAree + "0";
            }
        }

        // Padding to 16 and then reversing puts area 0 in the rightmost bit. Four areas with 0 and
        // 2 set give "1010", then "1010000000000000", then "0000000000000101". More than 16 areas
        // make the field longer.
        associazioneAree = utility.padDestra(associazioneAree, 16, '0');
        associazioneAree = utility.invertiStringa(associazioneAree);
        associazioneAree = utility.padSinistra(associazioneAree, 16, '0');

        comando = comando + associazioneAree;
        comando = utility.convertiMask(comando);
        return comando;
    }

    public String[] programmaNomiIngressiRadio1(int a) {
        datiIngressoRadio ingressoCorrente; //ingresso su cui lavorare

        String[] comando = new String[espansioniRadio.length];
        for (int i = 0; i < espansioniRadio.length; i++) {
            comando[i] = "";
            // Block a covers inputs 4a to 4a+3; a = 2 gives inputs 8 to 11.
            int lim1 = 0 + a * 4; //4 vale per gli ingressi radio
            int lim2 = 4 + a * 4;
            for (int j = lim1; j < lim2; j++) {
                ingressoCorrente = espansioniRadio[i].ingressi[j];
                comando[i] = comando[i] + programmaNomeIngressiRadio(
                        ingressoCorrente);
            }
        }
        return comando;
    }


    public String programmaNomeIngressiRadio(datiIngressoRadio ingressoPassato) {
        String comando = "";
        String testo = ingressoPassato.getNome();
        // The name is fixed to 16 characters before conversion, and the result is right-padded to
        // at least 32 characters.
        testo = utility.padStringa(testo, 16);
        testo = utility.convertiStringa(testo);
        testo = utility.padDestra(testo, 32, '0');
        comando = comando + testo;
        return comando;
    }

    public String[] programmaNomiEspansioniRadio() {
        String[] comando = new String[espansioniRadio.length];
        for (int i = 0; i < espansioniRadio.length; i++) {
            comando[i] = "";
            String testo = espansioniRadio[i].getNomeEspansione();
            testo = utility.padStringa(testo, 16);
            testo = utility.convertiStringa(testo);
            testo = utility.padDestra(testo, 32, '0');
            comando[i] = comando[i] + testo;
        }
        return comando;
    }


}
