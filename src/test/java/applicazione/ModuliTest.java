/*
 * Tests the KappaNet and KappaWIFI modules against one SimulatoreCentrale and one main window,
 * which all tests share. avvia sets them up once and ferma tears them down. Because the
 * configuration is shared, tests that change a field other tests read put it back in a finally
 * block. A daemon thread closes each message box the program shows and records its text in avvisi.
 * Code that would wait on a modal message therefore runs on, and tests can poll avvisi for the
 * text they expect. The tests cover writing each module, the DHCP reset, the IP search without a
 * local network, and listing and test-joining WiFi networks, both from the dialog and directly.
 */
package applicazione;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.net.InetAddress;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import simulatore.SimulatoreCentrale;
import zaldeNor.datiKappaNet;
import zaldeNor.datiKappaWifi;

/**
 * KappaNet and KappaWIFI programmed through the panel stand-in keep the settings of the
 * configuration; the WiFi scan lists the stand-in's networks and a test join reports its result.
 */
class ModuliTest {

    @TempDir
    static Path cartella;

    private static SimulatoreCentrale centrale;
    private static MainGUI finestra;
    private static Thread chiudiAvvisi;
    /**
     * The closing thread fills this list on the EDT and the tests read it on their own thread, so
     * every access locks the list itself.
     */
    private static final List<String> avvisi = new ArrayList<String>();

    @BeforeAll
    static void avvia() throws Exception {
        // Set before the window is created, so the value is in place whenever the program reads
        // it.
        System.setProperty("dirKappa", cartella.toString());
        centrale = new SimulatoreCentrale(0, SimulatoreCentrale.CODICE_PREDEFINITO);
        int porta = centrale.avvia();
        finestra = AvvioApplicazione.mainGUI();
        AvvioApplicazione.suEDT(() -> {
            try {
                // The checked exceptions of these calls are rethrown unchecked, because the
                // Runnable given to suEDT cannot throw them.
                finestra.nuovaConfigurazione(2, false);
                finestra.aggiungiConnessione("ModuliTest", "127.0.0.1", porta);
                finestra.scegliConnessione("ModuliTest");
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        });
        assertTrue(finestra.connetti(SimulatoreCentrale.CODICE_PREDEFINITO));

        // KappaNet asks to plug the network cable in with a modal message: answer it with OK
        chiudiAvvisi = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    // The window scan runs on the EDT, where Swing components must be read. A
                    // dialog counts as a message box when the first component of its content pane
                    // is a JOptionPane.
                    SwingUtilities.invokeAndWait(() -> {
                        for (Window w : Window.getWindows()) {
                            if (w instanceof JDialog && w.isShowing()
                                    && ((JDialog) w).getContentPane().getComponentCount() > 0
                                    && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                                JOptionPane messaggio = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                                synchronized (avvisi) {
                                    avvisi.add(String.valueOf(messaggio.getMessage()));
                                }
                                // Disposing ends the modal wait, so the code that showed the
                                // message carries on.
                                w.dispose();
                            }
                        }
                    });
                    // The loop polls every 200 ms, so a message may stay open about that long
                    // before it is closed.
                    Thread.sleep(200);
                } catch (InterruptedException ex) {
                    // An interrupt from ferma ends the thread; any other failure is printed and
                    // the loop keeps going.
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, "chiudi-avvisi");
        // A daemon thread never keeps the JVM alive, even if the interrupt is missed.
        chiudiAvvisi.setDaemon(true);
        chiudiAvvisi.start();
    }

    @AfterAll
    static void ferma() {
        if (chiudiAvvisi != null) {
            chiudiAvvisi.interrupt();
        }
        if (finestra != null) {
            finestra.chiudiPorta();
        }
        if (centrale != null) {
            centrale.ferma();
        }
    }

    @Test
    void kappaNetProgrammataViaUSB() {
        GlobalConfiguration configurazione = finestra.getConfigurazione();
        configurazione.KappaNet.setStatus(true);
        // Only the last part of the address and the port are set. The mask, gateway and DHCP flag
        // asserted below come from the values the shared configuration already holds.
        configurazione.KappaNet.setIP4("090");
        configurazione.KappaNet.setPorta("3535");

        assertTrue(finestra.programmaKappaNet());

        // The simulator keeps each setting it received under its command key, such as @IP.
        Map<String, String> impostazioni = centrale.getImpostazioniKappaNet();
        assertEquals("192.168.000.090", impostazioni.get("@IP"));
        assertEquals("255.255.255.000", impostazioni.get("@SM"));
        assertEquals("192.168.0.254", impostazioni.get("@GW"));
        assertEquals("0", impostazioni.get("@DHCP"));
        assertEquals("3535", impostazioni.get("@L"));
        // The cable message must already be recorded by the time programmaKappaNet returns.
        synchronized (avvisi) {
            assertTrue(avvisi.stream().anyMatch(a -> a.contains("cavo di rete")), avvisi.toString());
        }
    }

    @Test
    void dhcpTornaManualeColPredefinito() throws Exception {
        GlobalConfiguration configurazione = finestra.getConfigurazione();
        // The enabled state is saved so it can be put back, since other tests use the same
        // configuration.
        boolean abilitata = configurazione.KappaNet.getStatus();
        configurazione.KappaNet.setStatus(true);
        configurazione.KappaNet.setDHCPAbilitato(true);
        try {
            AvvioApplicazione.suEDT(() -> {
                assertTrue(finestra.mostraSezione(MainGUI.KAPPANET));
                // The button is found by its component name and pressed while the KappaNet screen
                // is shown. Leaving for the home page then stores the screen's values in the
                // configuration.
                AvvioApplicazione.trova(finestra.getPannelloCorrente(), JButton.class, c -> "defaultButton".equals(c.getName())).doClick();
                assertTrue(finestra.mostraSezione(MainGUI.PAGINA_INIZIALE));
            });
            assertFalse(configurazione.KappaNet.getDHCPAbilitato());
        } finally {
            configurazione.KappaNet.setStatus(abilitata);
            configurazione.KappaNet.setDHCPAbilitato(false);
        }
    }

    @Test
    void kappaWifiProgrammataViaUSB() {
        // The WiFi settings are held in a configuration of their own, apart from
        // getConfigurazione.
        kappaWifiConfiguration wifi = finestra.getConfigurazioneWifi();
        wifi.kappaWifi.setStatus(true);
        wifi.kappaWifi.setNomeSSID("CASA_ROSSI");
        wifi.kappaWifi.setChiaveSSID("chiave2024");
        // a part typed as a single "0" goes out as "0", like the padded "000"
        wifi.kappaWifi.setSubnet4("0");

        try {
            assertTrue(finestra.programmaKappaWifi());
        } finally {
            // Put back in the padded form, so later tests on the shared window see the usual
            // subnet.
            wifi.kappaWifi.setSubnet4("000");
        }

        Map<String, String> impostazioni = centrale.getImpostazioniKappaWifi();
        // The SSID and key go out quoted and separated by a comma.
        assertEquals("\"CASA_ROSSI\",\"chiave2024\"", impostazioni.get("CWJAP_DEF"));
        // Address, gateway and mask are sent without zero padding, and the mask's last part, typed
        // as 0, stays 0.
        assertEquals("\"192.168.0.81\",\"192.168.0.254\",\"255.255.255.0\"", impostazioni.get("CIPSTA_DEF"));
        assertEquals("1,0", impostazioni.get("CWDHCP_DEF"));
    }

    @Test
    void moduliScrittiConLaProgrammazione() {
        finestra.getConfigurazione().KappaNet.setIP4("077");
        finestra.getConfigurazioneWifi().kappaWifi.setStatus(true);
        finestra.getConfigurazioneWifi().kappaWifi.setNomeSSID("OSPITI_LIBERA");
        // An empty key must still go out as an empty quoted string after the SSID.
        finestra.getConfigurazioneWifi().kappaWifi.setChiaveSSID("");
        boolean[] selezioni = new boolean[14];
        // Only selections 11 and 13 are set, so this write covers the two modules alone.
        selezioni[11] = true;
        selezioni[13] = true;

        assertTrue(finestra.scriviConfigurazioneInCentrale(selezioni), finestra.getErroreProgrammazione());

        assertEquals("192.168.000.077", centrale.getImpostazioniKappaNet().get("@IP"));
        assertEquals("\"OSPITI_LIBERA\",\"\"", centrale.getImpostazioniKappaWifi().get("CWJAP_DEF"));
    }

    @Test
    void ricercaIPSenzaReteLocale() throws Exception {
        // Ping() probes the PC's subnet when its address is private: run only where it is loopback
        assumeTrue(InetAddress.getLocalHost().isLoopbackAddress());
        synchronized (avvisi) {
            // Cleared so a message left by an earlier test cannot satisfy the wait below.
            avvisi.clear();
        }
        AvvioApplicazione.suEDT(() -> {
            // A new KappaNet screen serves only as the event source; the RicercaIP command selects
            // the action in MainGUI.
            KappaNet kappaNet = new KappaNet(finestra.getConfigurazione(), finestra.getComandi(), new datiKappaNet());
            finestra.actionPerformed(new ActionEvent(kappaNet, 0, "RicercaIP"));
        });
        // The result arrives only as a message box, so the test polls avvisi every 100 ms for up
        // to 10 seconds.
        long limite = System.currentTimeMillis() + 10000;
        boolean avvisato = false;
        while (!avvisato && System.currentTimeMillis() < limite) {
            Thread.sleep(100);
            synchronized (avvisi) {
                avvisato = avvisi.stream().anyMatch(a -> a.contains("individuare alcun indirizzo IP"));
            }
        }
        assertTrue(avvisato);
    }

    @Test
    void elencoRetiEProvaDaFinestra() throws Exception {
        synchronized (avvisi) {
            avvisi.clear();
        }
        AvvioApplicazione.suEDT(() -> {
            // The KappaWIFI screen is only the event source. The networks dialog is looked for
            // afterwards rather than expected right away, so the test polls for it.
            KappaWIFI kappaWifi = new KappaWIFI(finestra.getConfigurazione(), finestra.getComandi(),
                    finestra.getConfigurazioneWifi(), new datiKappaWifi());
            finestra.actionPerformed(new ActionEvent(kappaWifi, 0, "RicercaRETI"));
        });
        CustomDialogConnessioniWIFI[] dialogo = new CustomDialogConnessioniWIFI[1];
        // Waits up to 20 seconds, checking on the EDT every 100 ms for a showing
        // CustomDialogConnessioniWIFI.
        long limite = System.currentTimeMillis() + 20000;
        while (dialogo[0] == null && System.currentTimeMillis() < limite) {
            Thread.sleep(100);
            AvvioApplicazione.suEDT(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof CustomDialogConnessioniWIFI && w.isShowing()) {
                        dialogo[0] = (CustomDialogConnessioniWIFI) w;
                    }
                }
            });
        }
        assertTrue(dialogo[0] != null, "l'elenco delle reti non si è aperto");
        try {
            List<connessioneWifi_render> righe = new ArrayList<connessioneWifi_render>();
            JButton[] prova = new JButton[1];
            AvvioApplicazione.suEDT(() -> cerca(dialogo[0], righe, prova));
            // One row for each network the simulator lists; retiWifiElencateEProvate checks the
            // same three directly.
            assertEquals(3, righe.size());
            // la rete aperta OSPITI_LIBERA: nessuna chiave da chiedere
            AvvioApplicazione.suEDT(() -> {
                connessioneWifi_render riga = righe.get(1);
                // A single synthetic click at (5, 5) inside row 1 selects it, and the dialog must
                // then report that network as the one under test.
                riga.dispatchEvent(new MouseEvent(riga, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
                assertEquals("OSPITI_LIBERA", dialogo[0].getConnessioneInProva());
                prova[0].doClick();
            });
            limite = System.currentTimeMillis() + 20000;
            boolean riuscita = false;
            while (!riuscita && System.currentTimeMillis() < limite) {
                Thread.sleep(100);
                synchronized (avvisi) {
                    riuscita = avvisi.stream().anyMatch(a -> a.contains("\"OSPITI_LIBERA\" riuscita"));
                }
            }
            assertTrue(riuscita, avvisi.toString());
            // A short pause after the success message, before the test button is expected to be
            // enabled again.
            Thread.sleep(300);
            AvvioApplicazione.suEDT(() -> assertTrue(prova[0].isEnabled()));
        } finally {
            // dispose, non chiusura: chiudere l'elenco chiuderebbe la porta
            AvvioApplicazione.suEDT(() -> dialogo[0].dispose());
        }
    }

    /**
     * Walks the component tree depth first, collecting rows in component order and the button
     * named prova. Rows are containers as well and are searched inside, and a later button named
     * prova replaces an earlier one.
     */
    private static void cerca(Container contenitore, List<connessioneWifi_render> righe, JButton[] prova) {
        for (Component c : contenitore.getComponents()) {
            if (c instanceof connessioneWifi_render) {
                righe.add((connessioneWifi_render) c);
            } else if (c instanceof JButton && "prova".equals(c.getName())) {
                prova[0] = (JButton) c;
            }
            if (c instanceof Container) {
                cerca((Container) c, righe, prova);
            }
        }
    }

    @Test
    void retiWifiElencateEProvate() {
        // Calls the static helpers directly with the window's command object, with no dialog
        // involved.
        String[] reti = MainGUI.elencoRetiWifi(finestra.getComandi());

        assertEquals(3, reti.length);
        // Each line is a raw +CWLAP reply, and only its start up to the SSID is checked.
        assertTrue(reti[0].startsWith("+CWLAP:(3,\"CASA_ROSSI\","), reti[0]);
        assertTrue(reti[1].startsWith("+CWLAP:(0,\"OSPITI_LIBERA\","), reti[1]);
        assertTrue(reti[2].startsWith("+CWLAP:(4,\"UFFICIO_WIFI\","), reti[2]);

        // An empty string means the test join succeeded; otherwise the returned text describes the
        // error.
        assertEquals("", MainGUI.collegaReteDiProva(finestra.getComandi(), "OSPITI_LIBERA", ""));
        String errata = MainGUI.collegaReteDiProva(finestra.getComandi(), "UFFICIO_WIFI", "sbagliata");
        // Compared in upper case, so the check does not depend on the case of the error text.
        assertTrue(errata.toUpperCase().contains("CHIAVE SSID ERRATA"), errata);
    }
}
