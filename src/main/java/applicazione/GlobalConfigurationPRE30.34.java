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
 * Serializable holder of a panel configuration, read here only to build report rows. The list
 * order is keypads, key readers, KappaNET, then communicator.
 */
public class GlobalConfigurationPRE30 implements Serializable
{
	/**
	 * Loop bound for espansioniChiave. The loop uses this count, not the array length, so the
	 * array must hold at least this many entries.
	 */
	private int numeroLettoriChiaveConfigurabili;
	/**
	 * Loop bound for espansioniTastiera. The array must hold at least this many entries or the
	 * loop throws.
	 */
	private int numeroTastiereConfigurabili;

	/**
	 * Indexed in step with the per-area boolean arrays of keypads and key readers. A missing or
	 * failing entry is skipped silently by the callers' catch blocks.
	 */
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

	/**
	 * Builds the report list of the configured peripherals: keypads, key readers,
	 * KappaNET and the communicator with its related settings.
	 */
	public Collection getPerifericheGestioneImpiantoList()
	{
		Collection perifericheGestioneImpiantoConfigurate = new ArrayList();
		for(int i = 0; i < numeroTastiereConfigurabili; i++)
		{
			datiPerifericheGestioneImpianto_PerReport perifericaConfigurata = new datiPerifericheGestioneImpianto_PerReport();
			// Only enabled keypads produce a row. Disabled ones add nothing to the list.
			if(espansioniTastiera[i].getStatus())
			{
				perifericaConfigurata.setTipoPeriferica("Tastiere");
				perifericaConfigurata.setNomePeriferica(espansioniTastiera[i].getNomeEspansione());
				perifericaConfigurata.setIdPeriferica(espansioniTastiera[i].getIdEspansione());
				perifericaConfigurata.setCanalePeriferica(espansioniTastiera[i].getCanaleEspansione());
				perifericaConfigurata.setTipo(espansioniTastiera[i].getTastieraTD_plus());
				// Index 4 is the usage type. Indexes up to 11 are read below, so the flags array
				// needs at least 12 entries.
				perifericaConfigurata.setTipologiaUtilizzo(espansioniTastiera[i].getFlagsTastiera()[4]);
				perifericaConfigurata.setRichiestaSoccorso(espansioniTastiera[i].getRichiestaSoccorsoAbilitata());
				perifericaConfigurata.setVisMemAllAreeAperte(!espansioniTastiera[i].getNonVisualizzaMemoriaDisinserite());
				perifericaConfigurata.setStandby(espansioniTastiera[i].getStandbyAttivo(), espansioniTastiera[i].getLabelStandby());
	
				boolean[] areeDaVisualizzare = espansioniTastiera[i].getAreeDaVisualizzare();
				String[] nomiInColonna = { "", "", "", "" };
				int numTot = 0, count = 0;
				String nome = "";
				// Selected area names are dealt round-robin into four columns. For example, six
				// selected areas land in columns 0,1,2,3,0,1.
				for(int k = 0; k < areeDaVisualizzare.length; k++)
				{
					if(areeDaVisualizzare[k] == true)
					{
						// The selection is counted before the name lookup. An area whose lookup
						// throws still counts toward the total but gets no column and does not
						// advance the column cursor.
						numTot++;
						try { nome = aree[k].getNomeArea(); nomiInColonna[count] += nome + "\n"; //Questo mi permette di mettere l'area successiva in colonna
							if(count == 3)
								count = 0;
							else
								count++;
						}
						catch(Exception e) {}
					}
				}
				// If every flag is set, one summary label replaces the column list. An empty
				// selection array also takes this branch, since 0 equals 0.
				if(numTot == areeDaVisualizzare.length)
				{ perifericaConfigurata.setAreeDaVisualizzare1("Tutte le aree configurate"); perifericaConfigurata.setAreeDaVisualizzare2(""); perifericaConfigurata.setAreeDaVisualizzare3(""); perifericaConfigurata.setAreeDaVisualizzare4(""); }
				else
				{ perifericaConfigurata.setAreeDaVisualizzare1(nomiInColonna[0]); perifericaConfigurata.setAreeDaVisualizzare2(nomiInColonna[1]); perifericaConfigurata.setAreeDaVisualizzare3(nomiInColonna[2]); perifericaConfigurata.setAreeDaVisualizzare4(nomiInColonna[3]); }

				//SEGNALAZIONI ACUSTICHE - FLAGS TASTIERA[7] = DingDon, FLAGS TASTIERA[8] = Suono Guasti, FLAGS TASTIERA[9] = Suono Tasti, FLAGS_TASTIERA[11] = Allarmi in corso, SUONO ENTRATA USCITA = suono entrata uscita
				boolean[] flag = espansioniTastiera[i].getFlagsTastiera();
				boolean EntUsc = espansioniTastiera[i].getSuonoEntrataUscita();
				// Each enabled sound adds a label with trailing spaces as the separator. With no
				// sounds enabled, the string stays empty.
				String suoni = "";
				if(flag[9] == true)  //beep tasti
					suoni += "Beep Tasti        ";
				if(flag[7] == true)  //dindon
					suoni += "Din Don        ";
				if(flag[11] == true)
					suoni += "Allarmi in corso        ";
				if(flag[8] == true)
					suoni += "Guasti in corso        ";
				if(EntUsc == true)
					suoni += "Tempo in entrata o in uscita in corso        ";
				perifericaConfigurata.setSegnalazioniAcusticheBuzzer(suoni);
	
				perifericheGestioneImpiantoConfigurate.add(perifericaConfigurata);
			}
		}
		for(int i = 0; i < numeroLettoriChiaveConfigurabili; i++)
		{
			datiPerifericheGestioneImpianto_PerReport perifericaConfigurata = new datiPerifericheGestioneImpianto_PerReport();
			if(espansioniChiave[i].getStatus())
			{
				perifericaConfigurata.setTipoPeriferica("Lettori Chiave");
				perifericaConfigurata.setNomePeriferica(espansioniChiave[i].getNomeEspansione());
				perifericaConfigurata.setIdPeriferica(espansioniChiave[i].getIdEspansione());
				perifericaConfigurata.setCanalePeriferica(espansioniChiave[i].getCanaleEspansione());
				perifericaConfigurata.setTipo(espansioniChiave[i].getL4());
				perifericaConfigurata.setTipologiaUtilizzo(espansioniChiave[i].getFlags()[0]);
				perifericaConfigurata.setVisAreeAperte(!espansioniChiave[i].getFlags()[2]);
				perifericaConfigurata.setStandby(espansioniChiave[i].getStandbyAbilitato(), espansioniChiave[i].getLabelStandby());
				String AreeLabel = "";
				String nome = "";
				String nomiInRiga = "";
				// Only the last selected area survives, because each match overwrites nomiInRiga.
				// With no match, the LED line ends after its prefix.
				for(int k = 0; k < espansioniChiave[i].getAreeAssociateLed1().length; k++)
				{
					if(espansioniChiave[i].getAreeAssociateLed1()[k] == true)
					{
						try { nome = aree[k].getNomeArea(); nomiInRiga = nome; }
						catch(Exception e) {}
					}
				}
				// Resetting here keeps one LED's area name from leaking into the next LED line.
				AreeLabel = "LED 1:  " + nomiInRiga; nome = ""; nomiInRiga = "";
	
				for(int k = 0; k < espansioniChiave[i].getAreeAssociateLed2().length; k++)
				{
					if(espansioniChiave[i].getAreeAssociateLed2()[k] == true)
					{
						try { nome = aree[k].getNomeArea(); nomiInRiga = nome; }
						catch(Exception e) {}
					}
				}
				AreeLabel = AreeLabel + "\nLED 2:  " + nomiInRiga; nome = ""; nomiInRiga = "";
	
				for(int k = 0; k < espansioniChiave[i].getAreeAssociateLed3().length; k++)
				{
					if(espansioniChiave[i].getAreeAssociateLed3()[k] == true)
					{
						try { nome = aree[k].getNomeArea(); nomiInRiga = nome; }
						catch(Exception e) {}
					}
				}
				AreeLabel = AreeLabel + "\nLED 3:  " + nomiInRiga;
	
				// The fourth LED line appears only when getL4() is true. The same flag is also
				// reported as the reader type.
				if(espansioniChiave[i].getL4() == true)
				{
					nome = ""; nomiInRiga = "";
					for(int k = 0; k < espansioniChiave[i].getAreeAssociateLed4().length; k++)
					{
						if(espansioniChiave[i].getAreeAssociateLed4()[k] == true)
						{
							try { nome = aree[k].getNomeArea(); nomiInRiga = nome; }
							catch(Exception e) {}
						}
					}
					AreeLabel = AreeLabel + "\nLED 4:  " + nomiInRiga;
				}
				perifericaConfigurata.setAreeLed(AreeLabel);
	
				perifericheGestioneImpiantoConfigurate.add(perifericaConfigurata);
			}
		}
		// KappaNet and veltaro are dereferenced unconditionally, so both must be non-null.
		if(KappaNet.getStatus() == true)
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
		// An enabled communicator also reads funzioniAvanzate, lifeTest, messaggi,
		// parametriChiamata, gestioneCredito and avvisi. All of them must be non-null then.
		if(veltaro.getStatus() == true)
		{
			datiPerifericheGestioneImpianto_PerReport perifericaConfigurata = new datiPerifericheGestioneImpianto_PerReport();
			perifericaConfigurata.setTipoPeriferica("Veltaro");
			perifericaConfigurata.setNomePeriferica(veltaro.getNomeEspansione());
			perifericaConfigurata.setTipoVeltaro(veltaro.getGSMAbilitato(), veltaro.getPSTNAbilitato());
			perifericaConfigurata.setTelegestione(funzioniAvanzate.getTelegestioneVeltaro(),funzioniAvanzate.getTelegestioneNomiRubrica());
			perifericaConfigurata.setLifeTest(lifeTest.getSmsSopravvivenza(), lifeTest.getNumeroTelefonico(), lifeTest.getNumeroGiorni());
			perifericaConfigurata.setMessaggisticaStatus(messaggi.getStatus());
			perifericaConfigurata.setParametriChiamata1(parametriChiamata.getNumeroRipetizioniChiamate(), parametriChiamata.getNumeroRipetizioniMessaggi());
			perifericaConfigurata.setParametriChiamata2(parametriChiamata.getTempoAttesaRisposta(), parametriChiamata.getTempoPreallarmeInsDis());
			perifericaConfigurata.setAbbonamento(gestioneCredito.getSimAbbonamento(), gestioneCredito.getSogliaCredito(), gestioneCredito.getControlloCredito());
			perifericaConfigurata.setAbbonamento1(gestioneCredito.getSimAbbonamento(), gestioneCredito.getCreditoDopoAllarme(), gestioneCredito.getControlloScadenzaSim());
			perifericaConfigurata.setAvanzate(funzioniAvanzate.getResetChiamateLocale(), funzioniAvanzate.getRichiamataDaSquillo(), funzioniAvanzate.getAbilitazioneUsciteDaSquillo());
			perifericaConfigurata.setAvanzate1(funzioniAvanzate.getAbilitazioneSMSCreditoSquillo(), funzioniAvanzate.getSquilloInsDis());
			
			// Parallel to avvStrVeltaro. Index k here must match label k there, and both
			// sizes must change together.
			boolean[] avvisiVeltaro = new boolean[17];
			avvisiVeltaro[0] = avvisi.getAvvisoAllarmeContatti(); avvisiVeltaro[1] = avvisi.getAvvisoTamperContatti(); avvisiVeltaro[2] = avvisi.getAvvisoMaskContatti();
			avvisiVeltaro[3] = avvisi.getAvvisoTamperPeriferiche(); avvisiVeltaro[4] = avvisi.getAvvisoTamperSW(); avvisiVeltaro[5] = avvisi.getAvvisoMancataRispostaPeriferiche();
			avvisiVeltaro[6] = avvisi.getAvvisoGuastoRete(); avvisiVeltaro[7] = avvisi.getAvvisoGuastoBatteria(); avvisiVeltaro[8] = avvisi.getAvvisoGuastoFusibili();
			avvisiVeltaro[9] = avvisi.getAvvisoDisinserimento(); avvisiVeltaro[10] = avvisi.getAvvisoInserimento(); avvisiVeltaro[11] = avvisi.getAvvisoRapina();
			avvisiVeltaro[12] = avvisi.getAvvisoSoccorso(); avvisiVeltaro[13] = avvisi.getAvvisoMancanzaCollegamento(); avvisiVeltaro[14] = avvisi.getAvvisoAssenzaGSM();
			avvisiVeltaro[15] = avvisi.getAvvisoAssenzaPSTN(); avvisiVeltaro[16] = avvisi.getAvvisoMancanzaCampo();
			String[] avvStrVeltaro = new String[17];
			avvStrVeltaro[0] = "Allarme Contatti"; avvStrVeltaro[1] = "Allarme Tamper Contatti"; avvStrVeltaro[2] = "Allarme AntiMascheramento";
			avvStrVeltaro[3] = "Allarme Tamper Periferiche"; avvStrVeltaro[4] = "Allarme Tamper Software"; avvStrVeltaro[5] = "Allarme Mancata Risposta Periferiche";
			avvStrVeltaro[6] = "Guasto Rete"; avvStrVeltaro[7] = "Guasto Batteria"; avvStrVeltaro[8] = "Guasto Fusibile";
			avvStrVeltaro[9] = "Disinserimento"; avvStrVeltaro[10] = "Inserimento"; avvStrVeltaro[11] = "Rapina";
			avvStrVeltaro[12] = "Soccorso"; avvStrVeltaro[13] = "Mancato collegamento con Centrale"; avvStrVeltaro[14] = "GSM assente";
			avvStrVeltaro[15] = "PSTN assente"; avvStrVeltaro[16] = "Mancanza campo globale";

			// Four slots, but count cycles 0..2, so only three columns are filled. The 17 alerts
			// split 6/6/5: indexes 0,3,…,15 go to column 0, 1,4,…,16 to column 1, and 2,5,…,14 to
			// column 2. The fourth slot stays empty and is never passed on.
			String[] avvisiInColonna = { "", "", "", "" };
			int count = 0;
			String nome = "";
			for(int k = 0; k < avvisiVeltaro.length; k++)
			{
				if(avvisiVeltaro[k] == true)
					nome = avvStrVeltaro[k] + ": SI";
				else
					nome = avvStrVeltaro[k] + ": NO";
				
				avvisiInColonna[count] += nome + "\n"; //Questo mi permette di mettere l'avviso successivo in colonna
				if(count == 2)
					count = 0;
				else
					count++;
			}
			perifericaConfigurata.setAvvisi(avvisiInColonna[0]);
			perifericaConfigurata.setAvvisi1(avvisiInColonna[1]);
			perifericaConfigurata.setAvvisi2(avvisiInColonna[2]);
			perifericheGestioneImpiantoConfigurate.add(perifericaConfigurata);
		}

		// The list may be empty when nothing is enabled.
		return perifericheGestioneImpiantoConfigurate;
	}

}
