package applicazione;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import simulatore.SimulatoreCentrale;
import zaldeNor.datiDeviceRadio;
import zaldeNor.datiEspansioniRadio;

/**
 * A zone acquired and removed through MainGUI against the panel stand-in updates the
 * configuration, and the exit check warns while the acquisition is not yet written to the panel.
 */
class RadioTest {

    @Test
    void acquisizioneERimozioneZonaEControlloInUscita() throws Exception {
        MainGUI gui = AvvioApplicazione.mainGUI();
        SimulatoreCentrale centrale = new SimulatoreCentrale(0, "123456");
        int porta = centrale.avvia();
        EspansioneRadio[] radio = new EspansioneRadio[1];
        String[] baseAttesa = new String[1];
        try {
            AvvioApplicazione.suEDT(() -> {
                gui.nuovaConfigurazione(2, false);
                gui.getConfigurazione().espansioniRadio[0].setStatus(true);
                gui.mostraSezione(MainGUI.RADIO);
                radio[0] = (EspansioneRadio) gui.getPannelloCorrente();
            });
            gui.aggiungiConnessione("simulatore radio", "127.0.0.1", porta);
            gui.scegliConnessione("simulatore radio");
            assertTrue(gui.connetti("123456"));

            // concentratore 1 (canale 1, ID 12) non ancora programmato: prima si scrive, poi si acquisisce
            assertTrue(gui.acquisisciZonaRadio(radio[0], 1, 12, true));
            datiEspansioniRadio concentratore = gui.getConfigurazione().espansioniRadio[0];
            assertTrue(concentratore.getProgrammazioneEffettuata());
            baseAttesa[0] = gui.getConfigurazione().programmaBaseEspansioniRadio()[0];
            assertEquals(baseAttesa[0].toUpperCase(), esadecimale(centrale.leggiMemoria(0x03778, 6)));

            // il primo dispositivo del simulatore (3A12F0, contatto magnetico) prende l'indirizzo 9
            assertEquals("n:3A12F0", centrale.getDispositiviRadioAcquisiti().get(9));
            assertTrue(concentratore.ingressi[0].getAssociatoAdevice());
            assertEquals(9, concentratore.ingressi[0].getAddrDeviceAssociato());
            assertEquals(0, concentratore.ingressi[0].getTipo());
            assertTrue(concentratore.device[0].getAcquisito());
            assertTrue(gui.getConfigurazione().configurazioneDeviceRadio.containsKey(9));
            assertFalse(concentratore.ingressi[1].getAssociatoAdevice());
            assertTrue(gui.getConfigurazione().getAcquisizioniRadioEffettuate()[0]);

            // acquisizione non ancora scritta in centrale: l'uscita chiede conferma
            String[] domanda = new String[1];
            Thread risposta = rispondi(JOptionPane.NO_OPTION, domanda);
            boolean[] esci = new boolean[1];
            AvvioApplicazione.suEDT(() -> esci[0] = gui.controllaZoneRadio());
            risposta.join();
            assertFalse(esci[0]);
            assertTrue(domanda[0].contains("concentratori 1)"), domanda[0]);
            risposta = rispondi(JOptionPane.YES_OPTION, domanda);
            AvvioApplicazione.suEDT(() -> esci[0] = gui.controllaZoneRadio());
            risposta.join();
            assertTrue(esci[0]);

            // la rimozione toglie dalla centrale l'ultimo dispositivo acquisito e libera la zona
            assertTrue(gui.rimuoviZonaRadio(radio[0], 1, 12, false));
            assertTrue(centrale.getDispositiviRadioAcquisiti().isEmpty());
            assertFalse(concentratore.ingressi[0].getAssociatoAdevice());
            assertEquals(0, concentratore.ingressi[0].getAddrDeviceAssociato());
            assertFalse(concentratore.device[0].getAcquisito());
            assertFalse(gui.getConfigurazione().configurazioneDeviceRadio.containsKey(9));

            // scritta la configurazione, l'uscita non chiede piu' nulla
            gui.azzeraAcquisizioniRadio();
            AvvioApplicazione.suEDT(() -> esci[0] = gui.controllaZoneRadio());
            assertTrue(esci[0]);
            assertArrayEquals(new boolean[6], gui.getConfigurazione().getAcquisizioniRadioEffettuate());
        } finally {
            gui.chiudiPorta();
            centrale.ferma();
            AvvioApplicazione.suEDT(() -> gui.nuovaConfigurazione(2, false));
        }
    }

    /**
     * A contact device acquired on zone 16: its contact switched off on the zone screen and the
     * section left frees the zone; switched on again it takes zone 16 back.
     */
    @Test
    void contattoRiabilitatoSullaZona16() throws Exception {
        MainGUI gui = AvvioApplicazione.mainGUI();
        AvvioApplicazione.suEDT(() -> {
            gui.nuovaConfigurazione(2, false);
            gui.getConfigurazione().espansioniRadio[0].setStatus(true);
            // come MainGUI carica un CMW/CME acquisito su una sola zona: indirizzo 9, Z1..Z4 = 16
            gui.getConfigurazione().caricaConfigurazioneZonaRadioCmw(0, 15, 9, "091402A2020800" + "10101010" + "000080");
        });
        datiDeviceRadio device = gui.getConfigurazione().espansioniRadio[0].device[0];
        assertEquals(16, device.getZ1());

        AvvioApplicazione.suEDT(() -> {
            contattoZona16(gui).setSelected(false);
            assertTrue(gui.mostraSezione(MainGUI.PAGINA_INIZIALE));
        });
        assertFalse(device.getContattoAbilitato());
        assertEquals(0, device.getZ1());

        AvvioApplicazione.suEDT(() -> {
            contattoZona16(gui).setSelected(true);
            assertTrue(gui.mostraSezione(MainGUI.PAGINA_INIZIALE));
        });
        assertTrue(device.getContattoAbilitato());
        assertEquals(16, device.getZ1());
    }

    /**
     * The contact box of zone 16 on the radio screen, opened anew.
     */
    private static JCheckBox contattoZona16(MainGUI gui) {
        gui.mostraSezione(MainGUI.RADIO);
        JTabbedPane zone = AvvioApplicazione.trova(gui.getPannelloCorrente(), JTabbedPane.class, c -> "zoneTabbedPane".equals(c.getName()));
        return AvvioApplicazione.trova((ConfigurazioneZoneRadio) zone.getComponentAt(15), JCheckBox.class,
                c -> "abiltazioneContatto".equals(c.getName()));
    }

    private static String esadecimale(byte[] dati) {
        StringBuilder testo = new StringBuilder();
        for (byte b : dati) {
            testo.append(String.format("%02X", b & 0xFF));
        }
        return testo.toString();
    }

    /**
     * Answers the next question dialog with the option and keeps its text.
     */
    private static Thread rispondi(int opzione, String[] testo) {
        Thread t = new Thread(() -> {
            long limite = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < limite) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        JOptionPane domanda = AvvioApplicazione.trova(((JDialog) w).getContentPane(), JOptionPane.class, p -> true);
                        if (domanda != null) {
                            testo[0] = String.valueOf(domanda.getMessage());
                            SwingUtilities.invokeLater(() -> domanda.setValue(opzione));
                            return;
                        }
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        t.start();
        return t;
    }
}
