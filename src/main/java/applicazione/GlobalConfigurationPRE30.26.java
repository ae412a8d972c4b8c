package applicazione;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiIngresso;
import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Serializable holder of input-expansion settings and of the label lists used to turn each input's
 * stored indices into command bits.
 */
public class GlobalConfigurationPRE30 implements Serializable {

    public datiEspansioniIngressi[] espansioniIngressi;
    /**
     * The entries here and in the three parameter lists are compared by text below. Renaming a
     * label changes or drops its encoding.
     */
    public String[] tipoIngresso;
    public String[] parametriStandard;
    public String[] parametriInerziale;
    public String[] parametriTapparella;
    private Utili utility;

    /**
     * Raw map from absolute input index to the bit string that programmaModalitaLetturaIngressi
     * built for that input.
     */
    private LinkedHashMap tipoLetturaIngressi;

    /**
     * Builds one reading-mode command per expansion. Each of the 8 inputs gets a 48-bit slot: a
     * 3-bit input type, a 5-bit mode, then mode data. The whole string goes through convertiMask.
     * As a side effect it also fills tipoLetturaIngressi.
     */
    public String[] programmaModalitaLetturaIngressi() {
        String[] comando = new String[espansioniIngressi.length];
        String variabile = "";
        for (int i = 0; i < comando.length; i++) {
            comando[i] = "";
            String comandoIngresso = "";
            for (int j = 0; j < 8; j++) {
                comandoIngresso = "";
                // getTipo indexes tipoIngresso, and getParametriLettura indexes that type's label
                // list. The label text, not the index, decides the encoding. A type matching none
                // of the three labels appends nothing for this input.
                int selezione = espansioniIngressi[i].ingressi[j].getTipo();
                System.out.println("Tipo ingresso " + selezione);
                if (tipoIngresso[selezione].equalsIgnoreCase("Standard")) {
                    comandoIngresso = comandoIngresso + "001";
                    variabile = parametriStandard[espansioniIngressi[i].ingressi[j].getParametriLettura()];
                    System.out.println("Tipo lettura ingresso: " + variabile);
                    if (variabile.equalsIgnoreCase("NC")) {
                        comandoIngresso = comandoIngresso + "00001";
                    } else if (variabile.equalsIgnoreCase("NC con parametro")) {
                        comandoIngresso = comandoIngresso + "00010";
                    } else if (variabile.equalsIgnoreCase("NA")) {
                        comandoIngresso = comandoIngresso + "00011";
                    } else if (variabile.equalsIgnoreCase("NA con parametro")) {
                        comandoIngresso = comandoIngresso + "00100";
                    } else if (variabile.equalsIgnoreCase("Singolo bilanciamento 3.3kOhm")) {
                        comandoIngresso = comandoIngresso + "00101";
                    } else if (variabile.equalsIgnoreCase("Singolo bilanciamento 8.2kOhm")) {
                        comandoIngresso = comandoIngresso + "00110";
                    } else if (variabile.equalsIgnoreCase("Singolo bilanciamento con parametri")) {
                        comandoIngresso = comandoIngresso + "00111";
                    } else if (variabile.equalsIgnoreCase("Doppio bilanciamento 3.3kOhm")) {
                        comandoIngresso = comandoIngresso + "01000";
                    } else if (variabile.equalsIgnoreCase("Doppio bilanciamento 8.2kOhm")) {
                        comandoIngresso = comandoIngresso + "01001";
                    } else if (variabile.equalsIgnoreCase("Doppio bilanciamento con parametri")) {
                        comandoIngresso = comandoIngresso + "01010";
                    } else if (variabile.equalsIgnoreCase("Triplo bilanciamento")) {
                        comandoIngresso = comandoIngresso + "01011";
                    } else if (variabile.equalsIgnoreCase("Triplo bilanciamento con parametri")) {
                        comandoIngresso = comandoIngresso + "01100";
                    } else if (variabile.equalsIgnoreCase("Soglia 1")) {
                        comandoIngresso = comandoIngresso + "01101";
                    } else if (variabile.equalsIgnoreCase("Soglia 2")) {
                        comandoIngresso = comandoIngresso + "01110";
                    } else {
                        System.out.println("!!!!NON E' STATO POSSIBILE RILEVARE IL TIPO DI MODALITA LETTURA");
                        System.out.println("variabile = " + variabile);
                    }
                    System.out.println("Tipo lettura ingresso in binario: " + comandoIngresso);
                    // contains is case-sensitive, while the matches above ignore case. The branch
                    // taken therefore depends on the label holding "parametro", "Soglia" or
                    // "parametri" in exactly that case. A "parametri" label never contains
                    // "parametro", so the branches don't overlap.
                    if (variabile.contains("parametro")) {//parametri_salvati
                        if (variabile.equalsIgnoreCase("NA con parametro") || variabile.equalsIgnoreCase("NC con parametro")) {
                            // toBinaryString plus a left pad to 8 bits keeps the field 8 wide only
                            // for values 0..255.
                            String Tensione = Integer.toBinaryString(espansioniIngressi[i].ingressi[j].getTensione());
                            Tensione = utility.padSinistra(Tensione, 8, '0');
                            System.out.println("Tensione soglia in binario: " + Tensione);
                            comandoIngresso = comandoIngresso + Tensione;
                        }
                        comandoIngresso = utility.padDestra(comandoIngresso, 48, '0');
                        comando[i] = comando[i] + comandoIngresso;
                    } else if (variabile.contains("Soglia")) {
                        String Tensione = Integer.toBinaryString(espansioniIngressi[i].ingressi[j].getTensione());
                        Tensione = utility.padSinistra(Tensione, 8, '0');
                        System.out.println("Tensione soglia in binario: " + Tensione);
                        String Tensione1 = Integer.toBinaryString(espansioniIngressi[i].ingressi[j].getTensione1());
                        Tensione1 = utility.padSinistra(Tensione1, 8, '0');
                        System.out.println("Tensione soglia in binario: " + Tensione1);
                        // Two 8-bit thresholds follow the 8-bit header, giving 24 bits, which are
                        // padded to 48.
                        comandoIngresso = comandoIngresso + Tensione + Tensione1;
                        comandoIngresso = utility.padDestra(comandoIngresso, 48, '0');
                        comando[i] = comando[i] + comandoIngresso;
                    } else if (variabile.contains("parametri")) {//resistenze
                        System.out.println("Parametri ok");
                        if (variabile.equalsIgnoreCase("Singolo bilanciamento con parametri")) {
                            // Dividing as float keeps the tenths.
                            float Rc = ((float) espansioniIngressi[i].ingressi[j].getRcontatto()) / 10;
                            System.out.println("Rcontatto " + Rc);
                            // Resistances are stored times ten, so 33 means 3.3, and each is set
                            // against the fixed 8.2. For example, 3.3*128/11.5 = 36.73, which
                            // rounds to 37, "00100101". CFG_3 is then 37 + 128 = 165, "10100101".
                            int rcf2 = (int) Math.round(Rc * 128 / (Rc + 8.2));
                            System.out.println("CFG_2 " + rcf2);
                            String cfg2 = Integer.toBinaryString(rcf2);
                            cfg2 = utility.padSinistra(cfg2, 8, '0');
                            System.out.println("CFG_2 in binario " + cfg2);
                            int rcf3 = rcf2 + 128;
                            System.out.println("CFG_3 " + rcf3);
                            String cfg3 = Integer.toBinaryString(rcf3);
                            cfg3 = utility.padSinistra(cfg3, 8, '0');
                            System.out.println("CFG_3 in binario " + cfg3);
                            comandoIngresso = comandoIngresso + cfg2 + cfg3;
                            comandoIngresso = utility.padDestra(comandoIngresso, 48, '0');
                            comando[i] = comando[i] + comandoIngresso;
                        } else if (variabile.equalsIgnoreCase("Doppio bilanciamento con parametri")) {
                            float Rc = ((float) espansioniIngressi[i].ingressi[j].getRcontatto()) / 10;
                            float Rt = ((float) espansioniIngressi[i].ingressi[j].getRtamper()) / 10;
                            System.out.println("Rcontatto " + Rc);
                            System.out.println("Rtamper " + Rt);
                            // CFG_2 depends on the tamper resistance alone. The contact resistance
                            // enters only through CFG_3 and CFG_4.
                            int rt = (int) Math.round(Rt * 128 / (Rt + 8.2));
                            System.out.println("CFG_2 " + rt);
                            String cfg2 = Integer.toBinaryString(rt);
                            cfg2 = utility.padSinistra(cfg2, 8, '0');
                            System.out.println("CFG_2 in binario " + cfg2);
                            // CFG_3 adds the two unrounded fractions and rounds only once. With Rt
                            // = Rc = 3.3: 36.73 + 6.6*128/14.8 (57.08) = 93.81, sent as 94. CFG_4
                            // below is 57.08 + 128, sent as 185.
                            int rc = (int) Math.round(Rt * 128 / (Rt + 8.2) + (Rt + Rc) * 128 / (Rt + Rc + 8.2));
                            System.out.println("CFG_3 " + rc);
                            String cfg3 = Integer.toBinaryString(rc);
                            cfg3 = utility.padSinistra(cfg3, 8, '0');
                            System.out.println("CFG_3 in binario " + cfg3);
                            int rcc = (int) Math.round((Rt + Rc) * 128 / (Rt + Rc + 8.2) + 128);
                            System.out.println("CFG_4 " + rcc);
                            String cfg4 = Integer.toBinaryString(rcc);
                            cfg4 = utility.padSinistra(cfg4, 8, '0');
                            System.out.println("CFG_4 in binario " + cfg4);
                            comandoIngresso = comandoIngresso + cfg2 + cfg3 + cfg4;
                            comandoIngresso = utility.padDestra(comandoIngresso, 48, '0');
                            comando[i] = comando[i] + comandoIngresso;
                        } else if (variabile.equalsIgnoreCase("Triplo bilanciamento con parametri")) {
                            float Rc = ((float) espansioniIngressi[i].ingressi[j].getRcontatto()) / 10;
                            float Rt = ((float) espansioniIngressi[i].ingressi[j].getRtamper()) / 10;
                            float Rm = ((float) espansioniIngressi[i].ingressi[j].getRmask()) / 10;
                            System.out.println("Rcontatto " + Rc);
                            System.out.println("Rtamper " + Rt);
                            System.out.println("Rmask " + Rm);

                            // Same CFG_2 and CFG_3 formulas as double balancing. The mask
                            // resistance enters from CFG_4 on.
                            int rt = (int) Math.round(Rt * 128 / (Rt + 8.2));
                            System.out.println("CFG_2 " + rt);
                            String cfg2 = Integer.toBinaryString(rt);
                            cfg2 = utility.padSinistra(cfg2, 8, '0');
                            System.out.println("CFG_2 in binario " + cfg2);
                            int rcf3 = (int) Math.round(Rt * 128 / (Rt + 8.2) + (Rt + Rc) * 128 / (Rt + Rc + 8.2));
                            System.out.println("CFG_3 " + rcf3);
                            String cfg3 = Integer.toBinaryString(rcf3);
                            cfg3 = utility.padSinistra(cfg3, 8, '0');
                            System.out.println("CFG_3 in binario " + cfg3);
                            // CFG_4 and CFG_5 each sum two unrounded terms before rounding, as
                            // CFG_3 does.
                            int rcf4 = (int) Math.round(Rm * 128 / (Rm + 8.2) + (Rt + Rc) * 128 / (Rt + Rc + 8.2));
                            System.out.println("CFG_4 " + rcf4);
                            String cfg4 = Integer.toBinaryString(rcf4);
                            cfg4 = utility.padSinistra(cfg4, 8, '0');
                            System.out.println("CFG_4 in binario" + cfg4);
                            int rcf5 = (int) Math.round(Rm * 128 / (Rm + 8.2) + (Rm + Rc) * 128 / (Rm + Rc + 8.2));
                            System.out.println("CFG_5 " + rcf5);
                            String cfg5 = Integer.toBinaryString(rcf5);
                            cfg5 = utility.padSinistra(cfg5, 8, '0');
                            System.out.println("CFG_5 in binario " + cfg5);
                            // As in the other modes, the last byte is the combined fraction plus
                            // 128.
                            int rcf6 = (int) Math.round((Rm + Rc) * 128 / (Rm + Rc + 8.2) + 128);
                            System.out.println("CFG_6 " + rcf6);
                            String cfg6 = Integer.toBinaryString(rcf6);
                            cfg6 = utility.padSinistra(cfg6, 8, '0');
                            System.out.println("CFG_6 in binario" + cfg6);
                            // This is 3 + 5 + 5*8 = 48 bits, so this mode fills the slot exactly
                            // and the pad adds nothing.
                            comandoIngresso = comandoIngresso + cfg2 + cfg3 + cfg4 + cfg5 + cfg6;
                            comandoIngresso = utility.padDestra(comandoIngresso, 48, '0');
                            comando[i] = comando[i] + comandoIngresso;
                        }
                    } else {
                        comandoIngresso = utility.padDestra(comandoIngresso, 48, '0');
                        comando[i] = comando[i] + comandoIngresso;
                    }
                } else if (tipoIngresso[selezione].equalsIgnoreCase("Inerziale")) {
                    comandoIngresso = "";
                    comandoIngresso = comandoIngresso + "010";
                    variabile = parametriInerziale[espansioniIngressi[i].ingressi[j].getParametriLettura()];
                    if (variabile.equalsIgnoreCase("NC")) {
                        comandoIngresso = comandoIngresso + "00001";
                    } else if (variabile.equalsIgnoreCase("NA")) {
                        comandoIngresso = comandoIngresso + "00011";
                    } else if (variabile.equalsIgnoreCase("Singolo bilanciamento 3.3kOhm")) {
                        comandoIngresso = comandoIngresso + "00101";
                    } else if (variabile.equalsIgnoreCase("Singolo bilanciamento 8.2kOhm")) {
                        comandoIngresso = comandoIngresso + "00110";
                    } else if (variabile.equalsIgnoreCase("Doppio bilanciamento 3.3kOhm")) {
                        comandoIngresso = comandoIngresso + "01000";
                    } else if (variabile.equalsIgnoreCase("Doppio bilanciamento 8.2kOhm")) {
                        comandoIngresso = comandoIngresso + "01001";
                    } else if (variabile.equalsIgnoreCase("Triplo bilanciamento")) {
                        comandoIngresso = comandoIngresso + "01011";
                    } else {
                        System.out.println("!!!!NON E' STATO POSSIBILE RILEVARE IL TIPO DI MODALITA LETTURA");
                        System.out.println("variabile = " + variabile);
                    }
                    // Inertial layout: 3-bit type, 5-bit mode, zeros up to bit 32, then 8 bits of
                    // opening time, 4 bits of time window and 4 bits of opening count, 48 bits in
                    // all.
                    comandoIngresso = utility.padDestra(comandoIngresso, 32, '0');
                    variabile = Integer.toBinaryString(espansioniIngressi[i].ingressi[j].getTempoApertura());
                    variabile = utility.padSinistra(variabile, 8, '0');
                    comandoIngresso = comandoIngresso + variabile;
                    // A window of 0..14 is sent as value+1 in 4 bits, so 0000 is never produced
                    // here. Any other value appends nothing and leaves this slot 4 bits short.
                    switch (espansioniIngressi[i].ingressi[j].getFinestraTemporale()) {
                        case 0:
                            comandoIngresso = comandoIngresso + "0001";
                            break;
                        case 1:
                            comandoIngresso = comandoIngresso + "0010";
                            break;
                        case 2:
                            comandoIngresso = comandoIngresso + "0011";
                            break;
                        case 3:
                            comandoIngresso = comandoIngresso + "0100";
                            break;
                        case 4:
                            comandoIngresso = comandoIngresso + "0101";
                            break;
                        case 5:
                            comandoIngresso = comandoIngresso + "0110";
                            break;
                        case 6:
                            comandoIngresso = comandoIngresso + "0111";
                            break;
                        case 7:
                            comandoIngresso = comandoIngresso + "1000";
                            break;
                        case 8:
                            comandoIngresso = comandoIngresso + "1001";
                            break;
                        case 9:
                            comandoIngresso = comandoIngresso + "1010";
                            break;
                        case 10:
                            comandoIngresso = comandoIngresso + "1011";
                            break;
                        case 11:
                            comandoIngresso = comandoIngresso + "1100";
                            break;
                        case 12:
                            comandoIngresso = comandoIngresso + "1101";
                            break;
                        case 13:
                            comandoIngresso = comandoIngresso + "1110";
                            break;
                        case 14:
                            comandoIngresso = comandoIngresso + "1111";
                            break;
                    }
                    // This is sent as count+1 in 4 bits, so the stored count must be 0..14 to fit.
                    int numeroAperture = espansioniIngressi[i].ingressi[j].getNumeroAperture() + 1;
                    variabile = Integer.toBinaryString(numeroAperture);
                    variabile = utility.padSinistra(variabile, 4, '0');
                    comandoIngresso = comandoIngresso + variabile;
                    comando[i] = comando[i] + comandoIngresso;
                } else if (tipoIngresso[selezione].equalsIgnoreCase("Tapparella")) {
                    comandoIngresso = "";
                    comandoIngresso = comandoIngresso + "011";
                    variabile = parametriTapparella[espansioniIngressi[i].ingressi[j].getParametriLettura()];
                    if (variabile.equalsIgnoreCase("NC")) {
                        comandoIngresso = comandoIngresso + "00001";
                    } else if (variabile.equalsIgnoreCase("NA")) {
                        comandoIngresso = comandoIngresso + "00011";
                    } else {
                        System.out.println("!!!!NON E' STATO POSSIBILE RILEVARE IL TIPO DI MODALITA LETTURA");
                        System.out.println("variabile = " + variabile);
                    }
                    // Shutter layout: 3-bit type, 5-bit mode, zeros up to bit 40, then 4 bits of
                    // reset time and 4 bits of pulse count, 48 bits in all.
                    comandoIngresso = utility.padDestra(comandoIngresso, 40, '0');
                    // This uses the same value+1 scheme as the inertial window: 0..14 maps to
                    // 0001..1111, and anything else appends nothing.
                    switch (espansioniIngressi[i].ingressi[j].getTempoReset()) {
                        case 0:
                            comandoIngresso = comandoIngresso + "0001";
                            break;
                        case 1:
                            comandoIngresso = comandoIngresso + "0010";
                            break;
                        case 2:
                            comandoIngresso = comandoIngresso + "0011";
                            break;
                        case 3:
                            comandoIngresso = comandoIngresso + "0100";
                            break;
                        case 4:
                            comandoIngresso = comandoIngresso + "0101";
                            break;
                        case 5:
                            comandoIngresso = comandoIngresso + "0110";
                            break;
                        case 6:
                            comandoIngresso = comandoIngresso + "0111";
                            break;
                        case 7:
                            comandoIngresso = comandoIngresso + "1000";
                            break;
                        case 8:
                            comandoIngresso = comandoIngresso + "1001";
                            break;
                        case 9:
                            comandoIngresso = comandoIngresso + "1010";
                            break;
                        case 10:
                            comandoIngresso = comandoIngresso + "1011";
                            break;
                        case 11:
                            comandoIngresso = comandoIngresso + "1100";
                            break;
                        case 12:
                            comandoIngresso = comandoIngresso + "1101";
                            break;
                        case 13:
                            comandoIngresso = comandoIngresso + "1110";
                            break;
                        case 14:
                            comandoIngresso = comandoIngresso + "1111";
                            break;
                    }
                    // This is sent as count+1, so the stored count must be 0..14 to fit 4 bits.
                    int numeroScatti = espansioniIngressi[i].ingressi[j].getNumeroScattiTapparella() + 1;
                    variabile = Integer.toBinaryString(numeroScatti);
                    variabile = utility.padSinistra(variabile, 4, '0');
                    comandoIngresso = comandoIngresso + variabile;
                    comando[i] = comando[i] + comandoIngresso;
                }
                int indice = (i * 8) + j;
                // The key is the absolute input index i*8+j, so input 3 of expansion 2 is 19. The
                // value is stored before the inactive override, so it keeps the configured
                // encoding even for a disabled input.
                tipoLetturaIngressi.put(indice, comandoIngresso);
                if (espansioniIngressi[i].ingressi[j].getStato() == false) {//ingresso non attivo
                    comandoIngresso = "00000000";
                    comandoIngresso = utility.padDestra(comandoIngresso, 48, '0');
                    // An inactive input still emits its full encoding first. Its last 48 bits are
                    // then cut off and replaced with 48 zeros. This lines up only if every branch
                    // above appended exactly 48 bits for this input.
                    comando[i] = comando[i].substring(0, comando[i].length() - 48);
                    comando[i] = comando[i] + comandoIngresso;
                }
            }
            // Eight slots of 48 bits make 384, so this pad adds bits only when a slot came out
            // short.
            comando[i] = utility.padDestra(comando[i], 384, '0');
            comando[i] = utility.convertiMask(comando[i]);//chiamo il metodo dell'oggetto utility per convertire la maschera
            System.out.println("Comando lettura ingresso " + i + ": " + comando[i]);
        }
        return comando;
    }

    /**
     * Builds, per expansion, the string for inputs 0..3 only, joined in input order.
     * programmaFunzionamentoIngressi2 covers inputs 4..7. The index passed keeps the i*8+j
     * numbering used by tipoLetturaIngressi.
     */
    public String[] programmaFunzionamentoIngressi1() {
        int indice = 0;
        String[] comando = new String[espansioniIngressi.length];
        for (int i = 0; i < espansioniIngressi.length; i++) {
            comando[i] = "";
            for (int j = 0; j < 4; j++) {
                indice = (i * 8) + j;
                datiIngresso ingressoCorrente = this.espansioniIngressi[i].ingressi[j];
                comando[i] = comando[i] + programmaFunzionamentoIngressi(ingressoCorrente, indice);
            }
        }
        return comando;
    }

    /**
     * Counterpart for inputs 4..7, using the same i*8+j index.
     */
    public String[] programmaFunzionamentoIngressi2() {
        int indice = 0;
        String[] comando = new String[espansioniIngressi.length];
        for (int i = 0; i < espansioniIngressi.length; i++) {
            comando[i] = "";
            for (int j = 4; j < 8; j++) {
                indice = (i * 8) + j;
                datiIngresso ingressoCorrente = espansioniIngressi[i].ingressi[j];
                comando[i] = comando[i] + programmaFunzionamentoIngressi(ingressoCorrente, indice);
            }
        }
        return comando;
    }

}
