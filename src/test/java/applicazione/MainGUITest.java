package applicazione;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The program as the README starts it: main window (J1), new configuration (J2), save and open
 * (J3), and the exit check.
 */
class MainGUITest {

    @TempDir
    Path cartella;

    @Test
    void finestraPrincipaleAperta() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        assertTrue(finestra.getFrame().isShowing());
        assertEquals(2, finestra.getFrame().getJMenuBar().getMenuCount());
    }

    @Test
    void modificaAreeSalvataERiaperta() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        File file = cartella.resolve("prova.cfg").toFile();
        boolean[] esito = new boolean[3];
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            finestra.mostraSezione(MainGUI.AREE);
            String nomeIniziale = finestra.getConfigurazione().aree[0].getNomeArea();
            JTextField nome = AvvioApplicazione.trova(finestra.getPannelloCorrente(), JTextField.class,
                    campo -> campo.getText().equals(nomeIniziale));
            nome.setText("Magazzino");
            esito[0] = finestra.getConfSalvata();
            esito[1] = finestra.salvaConfigurazioneSuFile(file);
            finestra.nuovaConfigurazione(1, false);
            esito[2] = finestra.apriConfigurazioneDaFile(file);
            finestra.mostraSezione(MainGUI.AREE);
        });
        assertFalse(esito[0]);
        assertTrue(esito[1]);
        assertTrue(esito[2]);
        assertEquals("Magazzino", finestra.getConfigurazione().aree[0].getNomeArea());
        assertNotNull(AvvioApplicazione.trova(finestra.getPannelloCorrente(), JTextField.class,
                campo -> campo.getText().equals("Magazzino")));
        assertTrue(finestra.getConfSalvata());
    }

    @Test
    void uscitaSenzaDomandaSoloSeSalvataOSullaPaginaIniziale() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        File file = cartella.resolve("uscita.cfg").toFile();
        ConfirmExit conferma = new ConfirmExit(finestra);
        boolean[] esito = new boolean[3];
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(0, false);
            esito[0] = conferma.canExit(null);
            finestra.mostraSezione(MainGUI.AREE);
            esito[1] = finestra.getConfSalvata();
            finestra.salvaConfigurazioneSuFile(file);
            esito[2] = conferma.canExit(null);
        });
        assertTrue(esito[0], "sulla pagina iniziale si esce senza domande");
        assertFalse(esito[1], "una configurazione nuova non è salvata: l'uscita chiederebbe di salvarla");
        assertTrue(esito[2], "salvata, si esce senza domande");
    }
}
