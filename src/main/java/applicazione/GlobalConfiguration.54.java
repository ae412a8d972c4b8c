package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiAvvisi;
import zaldeNor.datiVeltaro;
import zaldeNor.datiEspansioniChiave;
import zaldeNor.datiEspansioniTastiera;
import zaldeNor.datiFunzioniAvanzate;
import zaldeNor.datiGestioneCredito;
import zaldeNor.datiKappaNet;
import zaldeNor.datiLifeTest;
import zaldeNor.datiMessaggi;
import zaldeNor.datiParametriChiamata;
import zaldeNor.datiPerifericheGestioneImpianto_PerReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds a whole panel configuration and turns it into report rows. Every object field must also be
 * serializable, or serializing this class throws NotSerializableException.
 */
public class GlobalConfiguration implements Serializable
{
  /**
   * Rows are returned in a fixed order: enabled keypads, then enabled key readers, then KappaNet,
   * then the communicator. Each one is added only when its getStatus() is true. The result is
   * never null, but may be empty.
   */
  public Collection getPerifericheGestioneImpiantoList()
  {
    Collection perifericheGestioneImpiantoConfigurate = new ArrayList();
    // The configured count sets the loop bound. espansioniTastiera must hold at least that many
    // entries, or indexing throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < numeroTastiereConfigurabili; i++)
    {
      datiPerifericheGestioneImpianto_PerReport perifericaConfigurata = new datiPerifericheGestioneImpianto_PerReport();
      if (espansioniTastiera[i].getStatus())  {
        perifericaConfigurata.setTipoPeriferica("Tastiere");
        perifericaConfigurata.setNomePeriferica(espansioniTastiera[i].getNomeEspansione());
        perifericaConfigurata.setIdPeriferica(espansioniTastiera[i].getIdEspansione()); 
        perifericaConfigurata.setCanalePeriferica(espansioniTastiera[i].getCanaleEspansione());
        perifericaConfigurata.setTipo(espansioniTastiera[i].getTastieraTD_plus());
        perifericaConfigurata.setTipologiaUtilizzo(espansioniTastiera[i].getFlagsTastiera()[4]);
        perifericaConfigurata.setRichiestaSoccorso(espansioniTastiera[i].getRichiestaSoccorsoAbilitata());
        // The source flag means "do not show", so it is negated to give the report's "show" value.
        perifericaConfigurata.setVisMemAllAreeAperte(!espansioniTastiera[i].getNonVisualizzaMemoriaDisinserite());
        perifericaConfigurata.setStandby(espansioniTastiera[i].getStandbyAttivo(),espansioniTastiera[i].getLabelStandby());
       
        boolean[] areeDaVisualizzare = espansioniTastiera[i].getAreeDaVisualizzare();
        String nomiInColonna[] = {"","","",""};
        int numTot = 0;
        int count = 0;
        String nome = "";
        // Selected area names are dealt round-robin into four columns. For example, the 1st, 5th
        // and 9th selected areas all go to column 0.
        for (int k = 0; k < areeDaVisualizzare.length; k++)
        {
          if (areeDaVisualizzare[k])
          {
            numTot++;
            // If reading aree[k] fails, the name is skipped and count does not advance, so the
            // columns stay evenly filled. numTot has already been incremented, though.
            try
            {
              nome = aree[k].getNomeArea();
              nomiInColonna[count] = nomiInColonna[count] + nome+"\n";
              if (count == 3 ) count = 0;
              else count++;
            }
            catch (Exception e) {}
          }
        }
        // When every flag is selected, one summary text replaces the name lists. An empty
        // areeDaVisualizzare array also gives 0 == 0 and takes this branch.
        if (numTot == areeDaVisualizzare.length)
        {
          perifericaConfigurata.setAreeDaVisualizzare1("Tutte le aree configurate");
          perifericaConfigurata.setAreeDaVisualizzare2("");
          perifericaConfigurata.setAreeDaVisualizzare3("");
          perifericaConfigurata.setAreeDaVisualizzare4("");
        }
        else
        {
          perifericaConfigurata.setAreeDaVisualizzare1(nomiInColonna[0]);
          perifericaConfigurata.setAreeDaVisualizzare2(nomiInColonna[1]);
          perifericaConfigurata.setAreeDaVisualizzare3(nomiInColonna[2]);
          perifericaConfigurata.setAreeDaVisualizzare4(nomiInColonna[3]);
        }
        
         boolean flag[] = espansioniTastiera[i].getFlagsTastieraAvanzate();
         boolean EntUsc = espansioniTastiera[i].getSuonoEntrataUscita();
         
         String suoni = "";
         // The flag indices are checked in this order, so the labels print in this order, not in
         // index order. The trailing spaces separate the labels on a single line.
         if (flag[3])
           suoni = suoni+"Beep Tasti        ";
         if (flag[0])
           suoni = suoni+"Din Don        ";
         if (flag[5])
           suoni = suoni+"Allarmi in corso        ";
         if (flag[2])
           suoni = suoni+"Guasti in corso        ";
        
         if (EntUsc)
           suoni = suoni + "Tempo in entrata o in uscita in corso        ";
         
        perifericaConfigurata.setSegnalazioniAcusticheBuzzer(suoni);
        perifericheGestioneImpiantoConfigurate.add(perifericaConfigurata);
      }
    }
    // espansioniChiave must hold at least numeroLettoriChiaveConfigurabili entries.
    for (int i = 0; i < numeroLettoriChiaveConfigurabili; i++)
    {
      datiPerifericheGestioneImpianto_PerReport perifericaConfigurata = new datiPerifericheGestioneImpianto_PerReport();
      if (espansioniChiave[i].getStatus())
      {
        perifericaConfigurata.setTipoPeriferica("Inseritori");
        perifericaConfigurata.setNomePeriferica(espansioniChiave[i].getNomeEspansione());
        perifericaConfigurata.setIdPeriferica(espansioniChiave[i].getIdEspansione());
        perifericaConfigurata.setCanalePeriferica(espansioniChiave[i].getCanaleEspansione());
        perifericaConfigurata.setTipo(espansioniChiave[i].getL4());
        perifericaConfigurata.setTipologiaUtilizzo(espansioniChiave[i].getFlags()[0]);
        // flags[2] is negated for the same reason as on the keypads.
        perifericaConfigurata.setVisAreeAperte(!espansioniChiave[i].getFlags()[2]);
        perifericaConfigurata.setStandby(espansioniChiave[i].getStandbyAbilitato(),espansioniChiave[i].getLabelStandby());        
        String AreeLabel = "";
        String nome = "";
        String nomiInRiga = "";
        for (int k = 0; k < espansioniChiave[i].getAreeAssociateLed1().length; k++)
        {
          if (espansioniChiave[i].getAreeAssociateLed1()[k])
          {
            try
            {
                nome = aree[k].getNomeArea();
              
              nomiInRiga = nome;
            }
            catch (Exception e) {}
          }
        }
        AreeLabel = "LED 1:  "+nomiInRiga;
        nome = "";
        nomiInRiga = "";      
        for (int k = 0; k < espansioniChiave[i].getAreeAssociateLed2().length; k++)
        {
          if (espansioniChiave[i].getAreeAssociateLed2()[k])
          {
            try
            {
                nome = aree[k].getNomeArea();
              
              nomiInRiga = nome;
            }
            catch (Exception e) {}
          }
        }
        AreeLabel = AreeLabel+"\nLED 2.  "+nomiInRiga;
        nome = "";
        nomiInRiga = "";
        for (int k = 0; k < espansioniChiave[i].getAreeAssociateLed3().length; k++)
        {
          if (espansioniChiave[i].getAreeAssociateLed3()[k])
          {
            try
            {
                nome = aree[k].getNomeArea();
              
              nomiInRiga = nome;
            }
            catch (Exception e) {}
          }
        }
        AreeLabel = AreeLabel+"\nLED 3:  "+nomiInRiga;
        
        if (espansioniChiave[i].getL4())
        {
          nome = "";
          nomiInRiga = "";
          for (int k = 0; k < espansioniChiave[i].getAreeAssociateLed4().length; k++)
          {
            if (espansioniChiave[i].getAreeAssociateLed4()[k])
            {
              try
              {
                nome = aree[k].getNomeArea();
              
              nomiInRiga = nome;
              }
              catch (Exception e) {}
            }
          }
          AreeLabel = AreeLabel+"\nLED 4:  "+nomiInRiga;
        }
        perifericaConfigurata.setAreeLed(AreeLabel);
        perifericheGestioneImpiantoConfigurate.add(perifericaConfigurata);
      }
    }
    // KappaNet and veltaro are read without a null check, so both must be set before this
    // method is called.
    if (KappaNet.getStatus())
    {
      datiPerifericheGestioneImpianto_PerReport perifericaConfigurata = new datiPerifericheGestioneImpianto_PerReport();
      perifericaConfigurata.setTipoPeriferica("KappaNET");
      perifericaConfigurata.setNomePeriferica(KappaNet.getNomeNet());
      perifericaConfigurata.setIndirizzoIP(KappaNet.getIP());
      perifericaConfigurata.setSubnet(KappaNet.getSubnet());
      perifericaConfigurata.setGateway(KappaNet.getGateway());
      perifericaConfigurata.setDNS(KappaNet.getDNS());
      perifericaConfigurata.setPorta(KappaNet.getPorta());
      perifericheGestioneImpiantoConfigurate.add(perifericaConfigurata);
    }
    // The communicator row also reads funzioniAvanzate, lifeTest, messaggi, parametriChiamata,
    // gestioneCredito and avvisi, so all of them must be non-null here.
    if (veltaro.getStatus())
    {
      datiPerifericheGestioneImpianto_PerReport perifericaConfigurata = new datiPerifericheGestioneImpianto_PerReport();
      perifericaConfigurata.setTipoPeriferica("Veltaro");
      perifericaConfigurata.setNomePeriferica(veltaro.getNomeEspansione());
      
      perifericaConfigurata.setTipoVeltaro(veltaro.getGSMAbilitato(),veltaro.getPSTNAbilitato());
      perifericaConfigurata.setTelegestione(funzioniAvanzate.getTelegestioneVeltaro(),funzioniAvanzate.getTelegestioneNomiRubrica());             
      perifericaConfigurata.setLifeTest(lifeTest.getSmsSopravvivenza(),lifeTest.getNumeroTelefonico(),lifeTest.getNumeroGiorni());            
      perifericaConfigurata.setMessaggisticaStatus(messaggi.getStatus());             
      perifericaConfigurata.setParametriChiamata1(parametriChiamata.getNumeroRipetizioniChiamate(),parametriChiamata.getNumeroRipetizioniMessaggi());    
      perifericaConfigurata.setParametriChiamata2(parametriChiamata.getTempoAttesaRisposta(),parametriChiamata.getTempoPreallarmeInsDis());
      perifericaConfigurata.setAbbonamento(gestioneCredito.getSimAbbonamento(), gestioneCredito.getSogliaCredito(), gestioneCredito.getControlloCredito());           
      perifericaConfigurata.setAbbonamento1(gestioneCredito.getSimAbbonamento(), gestioneCredito.getCreditoDopoAllarme(), gestioneCredito.getControlloScadenzaSim());
      perifericaConfigurata.setAvanzate(funzioniAvanzate.getResetChiamateLocale(),funzioniAvanzate.getRichiamataDaSquillo(), funzioniAvanzate.getAbilitazioneUsciteDaSquillo());       
      perifericaConfigurata.setAvanzate1(funzioniAvanzate.getAbilitazioneSMSCreditoSquillo(),funzioniAvanzate.getSquilloInsDis());       
      // This array and avvStrVeltaro are parallel and both sized 17. Adding a notice means
      // growing both and keeping their indices aligned.
      boolean[] avvisiVeltaro = new boolean[17];
      avvisiVeltaro[0] = avvisi.getAvvisoAllarmeContatti();
      avvisiVeltaro[1] = avvisi.getAvvisoTamperContatti();
      avvisiVeltaro[2] = avvisi.getAvvisoMaskContatti();
      avvisiVeltaro[3] = avvisi.getAvvisoTamperPeriferiche();
      avvisiVeltaro[4] = avvisi.getAvvisoTamperSW();
      avvisiVeltaro[5] = avvisi.getAvvisoMancataRispostaPeriferiche();
      avvisiVeltaro[6] = avvisi.getAvvisoGuastoRete();
      avvisiVeltaro[7] = avvisi.getAvvisoGuastoBatteria();
      avvisiVeltaro[8] = avvisi.getAvvisoGuastoFusibili();
      avvisiVeltaro[9] = avvisi.getAvvisoDisinserimento();
      avvisiVeltaro[10]= avvisi.getAvvisoInserimento();
      avvisiVeltaro[11]= avvisi.getAvvisoRapina();
      avvisiVeltaro[12]= avvisi.getAvvisoSoccorso();
      avvisiVeltaro[13]= avvisi.getAvvisoMancanzaCollegamento();
      avvisiVeltaro[14]= avvisi.getAvvisoAssenzaGSM();
      avvisiVeltaro[15]= avvisi.getAvvisoAssenzaPSTN();
      avvisiVeltaro[16]= avvisi.getAvvisoMancanzaCampo();
      // labels follow the same order as the flags above
      String[] avvStrVeltaro = new String[17];
      avvStrVeltaro[0] = "Allarme Contatti";
      avvStrVeltaro[1] = "Allarme Tamper Contatti";
      avvStrVeltaro[2] = "Allarme AntiMascheramento";
      avvStrVeltaro[3] = "Allarme Tamper Periferiche";
      avvStrVeltaro[4] = "Allarme Tamper Software";
      avvStrVeltaro[5] = "Allarme Mancata Risposta Periferiche";
      avvStrVeltaro[6] = "Guasto Rete";
      avvStrVeltaro[7] = "Guasto Batteria";
      avvStrVeltaro[8] = "Guasto Fusibile";
      avvStrVeltaro[9] = "Disinserimento";
      avvStrVeltaro[10]="Inserimento";
      avvStrVeltaro[11]="Rapina";
      avvStrVeltaro[12]="Soccorso";
      avvStrVeltaro[13]="Mancato collegamento con Centrale";
      avvStrVeltaro[14]="GSM assente";
      avvStrVeltaro[15]="PSTN assente";
      avvStrVeltaro[16]="Mancanza campo globale";
      
      // Only three of the four slots are filled, because count wraps after 2. With 17 notices,
      // column 0 gets indices 0,3,…,15 (6 entries), column 1 gets 1,4,…,16 (6), and column 2 gets
      // 2,5,…,14 (5).
      String avvisiInColonna[] = {"","","",""};
      int count = 0;
      String nome = "";
      for (int k = 0; k < avvisiVeltaro.length; k++)
      {
        // Every notice is listed with SI or NO, so the text always has 17 lines, whatever the
        // flags are.
        if (avvisiVeltaro[k]) nome = avvStrVeltaro[k]+": SI";
        else nome = avvStrVeltaro[k]+": NO";
        avvisiInColonna[count] = avvisiInColonna[count] + nome+"\n";
        if (count == 2 ) count = 0;
        else count++;
      }
      perifericaConfigurata.setAvvisi(avvisiInColonna[0]);
      perifericaConfigurata.setAvvisi1(avvisiInColonna[1]);
      perifericaConfigurata.setAvvisi2(avvisiInColonna[2]);
      
      perifericheGestioneImpiantoConfigurate.add(perifericaConfigurata);
    }
    
    return perifericheGestioneImpiantoConfigurate;
  }

  /**
   * These counts bound the two device loops and may be smaller than the arrays. Entries past the
   * count are never read.
   */
  private int numeroLettoriChiaveConfigurabili;
  private int numeroTastiereConfigurabili;

  public datiAree[] aree;
  public datiEspansioniChiave[] espansioniChiave;
  public datiEspansioniTastiera[] espansioniTastiera;
  public datiKappaNet KappaNet;
  public datiVeltaro veltaro;

  public datiAvvisi avvisi;
  public datiParametriChiamata parametriChiamata;
  public datiFunzioniAvanzate funzioniAvanzate;
  public datiLifeTest lifeTest;
  public datiGestioneCredito gestioneCredito;
  public datiMessaggi messaggi;


}
