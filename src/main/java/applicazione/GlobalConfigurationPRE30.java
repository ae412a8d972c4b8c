package applicazione;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.LinkedHashMap;
import zaldeNor.datiAree;
import zaldeNor.datiAvvisi;
import zaldeNor.datiCentrale;
import zaldeNor.datiVeltaro;
import zaldeNor.datiEspansioniChiave;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniTastiera;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiFestivitue0;
import zaldeNor.datiFunzioniAvanzate;
import zaldeNor.datiGestioneCredito;
import zaldeNor.datiGestioneLinea;
import zaldeNor.datiGruppiRitardo;
import zaldeNor.datiKappaNet;
import zaldeNor.datiLifeTest;
import zaldeNor.datiMessaggi;
import zaldeNor.datiNumeriTelefonici;
import zaldeNor.datiParametriChiamata;
import zaldeNor.datiPrefestivitue0;
import zaldeNor.datiProgrammaOrario;
import zaldeNor.datiTimer;
import zaldeNor.datiUtente;
import java.util.Calendar;
import zaldeNor.datiIngresso;
import zaldeNor.datiUscita;
import java.util.ArrayList;
import java.util.Collection;
import zaldeNor.datiPerifericheGestioneImpianto_PerReport;
import zaldeNor.datiPerifericheDiSistema_PerReport;
import zaldeNor.datiUtenti_PerReport;
import zaldeNor.datiFeste_PreFeste;
import zaldeNor.datiTimer_PerReport;
import zaldeNor.numeriTelefonici_PerReport;


/**
 * Serializable with no explicit serialVersionUID, so the runtime derives one from the class shape;
 * adding, removing or retyping a field changes it and makes instances written before the change
 * unreadable.
 */
public class GlobalConfigurationPRE30 implements Serializable
{	
	private char[] alfabeto;
	
	private String [] parole;
	
	/**
	 * These arrays are public and handed out as is, so writing an element changes it for every
	 * holder of this object.
	 */
	public String [] tempiResetTapparella;
	public String [] numeroScattiTapparella;
	public String [] autoesclusione;
	public String [] tempiAree;
	public String [] tempiPreavviso;
	public String [] tempiRitardo;
	public String [] tempiCentrale;
	public String [] tempiAttivazione;
	public String [] tempiRitardoUscita;
	public String [] eventi;
	public String[] tipoUtente;
	public String[] tipoTimer;
	public String[] tipoTimer1;
	public String[] tipoProgrammazioneTimer;
	public String[] tipoProgrammazioneTimer1;
	public String[] azioniTimer;
	
	private String settoriCentrale;
	private String settoriInserimentoRapido;
	private String settoriSerialNumber;
	private String[] settoriAree;
	private String[] settoriGruppi;
	private String[] settoriEspansioniIngressi;
	private String[] settoriModalitaIngressi;
	private String[] settoriFunzionamentoIngressi1;
	private String[] settoriFunzionamentoIngressi2;
	private String[] settoriEspansioniUscite;
	private String[] settoriFunzionamentoUscite1;
	private String[] settoriFunzionamentoUscite2;
	private String[] settoriEspansioniChiave;
	private String[] settoriEspansioniTastiera;
	private String[] settoriUtentiTastiera;
	private String[] settoriProgrammiInserimento;
	private String[] settoriUtentiChiave;
	private String[] settoriLed4;
	private String settoriVeltaro;
	private String settoriAvvisi;
	private String settoriParametriChiamata;
	private String settoriLifeTest;
	private String settoriFunzioniAvanzate;
	private String settoriGestioneLinea;
	private String[] settoriGestioneCredito;
	private String[] settoriMessaggi;
	private String[] settoriNumeriTelefonici;
	private String[] settoriFestività;
	private String[] settoriPreFestività;
	private String[] settoriTimer;
	private String settoriKappaNet;
	
	private Utili utility;
		
	private boolean confCaricata;
	
	private String SerialNumber;
	
	/**
	 * LinkedHashMap keeps insertion order, so iteration yields entries in the order they were put;
	 * swapping in a plain HashMap would lose that order.
	 */
	private LinkedHashMap tipoUscite;
	private LinkedHashMap tipoFunzionamentoIngressi;
	private LinkedHashMap tipoLetturaIngressi;
	private ObjectOutputStream oos;
	private ObjectInputStream ois;
	/**
	 * The constructor never assigns these three, so they start null and stay so unless
	 * setVersioneCentrale or inizializza sets them.
	 */
	private LinkedHashMap tipoUsciteDaFile;
	private LinkedHashMap tipoFunzIngressiDaFile;
	private LinkedHashMap tipoLetturaIngressiDaFile;
	
	
	public GlobalConfigurationPRE30(int versioneCentralePassata)
	{
		// Empty rather than null, so string calls on it do not throw before a value is set.
		SerialNumber = "";
		tipoUscite = new LinkedHashMap();
		tipoFunzionamentoIngressi = new LinkedHashMap();
		tipoLetturaIngressi = new LinkedHashMap();		
		utility = new Utili();
		
		// Index 0 is "Selezionare" and indexes 1 to 20 hold "Uno" to "Venti", so the word at index
		// n names the number n. The repeated "NON IMPOSTATO" entries keep their slots; removing
		// one shifts every later word to a new index.
		parole = new String[]{"Selezionare", "Uno", "Due", "Tre", "Quattro", "Cinque", "Sei", "Sette", "Otto", "Nove", "Dieci", "Undici", "Dodici", "Tredici", "Quattordici", 
				"Quindici", "Sedici", "Diciassette", "Diciotto", "Diciannove", "Venti", 
				"Sensore", "Contatto", "NON IMPOSTATO", "Volumetrico", "Rilevatore", "Barriera", "Rottura", "Vetro", "NON IMPOSTATO", 
				"Vibrazione", "Antimascheramento", "NON IMPOSTATO", "NON IMPOSTATO", 
				"Porta", "Finestra", "Tapparella", "Serranda", "Cancello", "Muro", "Vetri", "NON IMPOSTATO", "NON IMPOSTATO", 
				"Piano", "Cucina", "Bagno", "Sala", "Letto", "Pranzo", "Camera", "NON IMPOSTATO", "Reparto", "NON IMPOSTATO", "Tavernetta", "NON IMPOSTATO", "NON IMPOSTATO", 
				"Balcone","Terrazzo", "NON IMPOSTATO", "Scala", "NON IMPOSTATO", "Tetto",
				"Inserito", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", 
				"Magazzino", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "Telefonica",
				"GSM", "Blocco", 
				"NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "Guasto", "Fusibile", "Rete", "Mancanza",
				"Ripristino", "Batteria", "Scarica",
				"Numero", "Allarme", "Area", "Linea",
				"Aperta", "Attivata", "Attivato", "Disattivata",
				"NON IMPOSTATO", "Rapina", "Soccorso", "NON IMPOSTATO", "Sabotaggio", 
				"Casa", "Garage", "Perimetrale", "Volumetrici", 
				"Giorno", "Notte", "NON IMPOSTATO", "NON IMPOSTATO",
				"Impianto", "NON IMPOSTATO", "NON IMPOSTATO",
				"Ascolto", "Ambientale",
				"Assente", "Fumo", "Gas", "Incendio", "Allagamento",
				"Ingresso", "Uscita", "Esterno", "Esterna", "Nessuna", "Collegamento", "Centrale",
				"Connessione",
				"Basso", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", 
				"Superiore", "Inferiore", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", 
				"Lato", "NON IMPOSTATO", "NON IMPOSTATO", 
				"Grande", "Piccola", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO",
				"Comando", "NON IMPOSTATO", "NON IMPOSTATO", 
				"Di", "Per", "NON IMPOSTATO", "NON IMPOSTATO", 
				"Da", "NON IMPOSTATO", "NON IMPOSTATO", 
				"NON IMPOSTATO",
				"In", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO", "NON IMPOSTATO",
				"Non", "NON IMPOSTATO",  
				"Irrigazione", "Luci", "Condizionatore", "Caldaia", "Elettrovalvola",
				"Registrato 1", "Registrato 2", "Registrato 3", "Registrato 4", "Registrato 5", "Registrato 6", "Registrato 7", "Registrato 8",
				};
		
		// 26 lowercase letters, index 0 is 'a' and index 25 is 'z'.
		alfabeto = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r',
				's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
		
		/*scatti delle tapparelle*/
		numeroScattiTapparella = new String []{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"};
		
		//tempi di reset delle tapparelle
		tempiResetTapparella = new String []{"2 secondi", "4 secondi", "6 secondi", "8 secondi", "10 secondi", "12 secondi", "14 secondi", "16 secondi", "18 secondi", "20 secondi", "22 secondi", "24 secondi", "26 secondi", "28 secondi", "30 secondi"}; 
		
		// esclusioni
		autoesclusione = new String []{"1 allarme", "2 allarmi", "3 allarmi", "4 allarmi", "5 allarmi", "6 allarmi", "7 allarmi", "8 allarmi", "9 allarmi", "10 allarmi",
				 					   "11 allarmi", "12 allarmi", "13 allarmi", "14 allarmi", "15 allarmi"}; 
		
		//tempi delle aree
		tempiAree = new String [] {"5 s", "10 s", "15 s", "20 s", "25 s", "30 s", "40 s", "50 s", "60 s", "70 s", "80 s", "90 s", "100 s", "110 s", "2 min", "3 min", "4 min", "5 min", 
		                            "6 min", "7 min", "8 min", "9 min", "10 min", "12 min", "15 min", "18 min", "20 min", "25 min", "30 min", "40 min"}; 
		
		// 14 entries starting at 4 minutes, with uneven steps after "10 min".
		tempiPreavviso = new String []{"4 min", "5 min", "6 min", "7 min", "8 min", "9 min", "10 min", 
				"12 min", "15 min", "18 min", "20 min", "25 min", "30 min", "40 min"};
		
		//tempi di ritardo
		tempiRitardo = new String [] {"IMMEDIATO", "5 secondi", "10 secondi", "15 secondi", "20 secondi", "25 secondi", "30 secondi", "35 secondi", "40 secondi", "45 secondi", "50 secondi",
				"55 secondi", "60 secondi", "65 secondi", "70 secondi", "75 secondi", "80 secondi", "85 secondi", "90 secondi", "95 secondi", "100 secondi", "105 secondi",
				"110 secondi", "115 secondi", "120 secondi"}; 
		
		//tempi della centrale
		tempiCentrale = new String []{"1 secondi", "2 secondi", "3 secondi", "4 secondi", "5 secondi", "6 secondi", "7 secondi", "8 secondi", "9 secondi", "10 secondi"}; 
		
		//tempi di uscita
		tempiRitardoUscita = new String[] {"0 secondi", "10 secondi", "20 secondi", "30 secondi", "40 secondi", "50 secondi", "60 secondi" };
		
		//tempi di attivazione uscite
		tempiAttivazione = new String[] { "0,2 secondi", "0,4 secondi", "0,6 secondi", "0,8 secondi", "1 secondi", "2 secondi", "3 secondi", "5 secondi", "10 secondi",
		                                  "15 secondi", "20 secondi", "30 secondi", "40 secondi", "50 secondi","1 minuto","2 minuti","3 minuti","5 minuti","10 minuti",
		                                  "15 minuti","20 minuti","30 minuti","40 minuti","50 minuti","1 ora","2 ore","3 ore","4 ore","8 ore","12 ore",};
		
		// 41 event labels; their position in the array is their index.
		eventi = new String []{
				"Allarme aree", "Allarme ingressi", "Allarme periferiche", "Memoria allarme aree", "Memoria allarme ingressi", "Memoria allarme periferiche", "Reset allarme aree",
				"Anomalia aree", "Anomalia periferiche", "Guasto aree", "Guasto periferiche", "Test guasto aree", "Test guasto periferiche", "Memoria guasto aree", "Memoria guasto periferiche",
				"Apertura aree", "Apertura ingressi", "Apertura periferiche", "Inserimento aree", "Disinserimento aree", "Inserimento ingressi",
				"Login aree", "Login utente", "Logout aree", "Logout utente", 
				"Soccorso", "Comando manuale", "Tempo di entrata in corso",
				"Tempo di uscita in corso", "Esclusione aree", "Esclusione ingressi", "Esclusione periferiche", 
				"Eventi di servizio", "Stato veltaro",
				"Preallarme rapina aree", "Rapina aree", "Reset rapina aree", "Guasto veltaro", "Memoria guasto veltaro", "Sirena notte", "Timer"};
		
		//tipo di utente
		tipoUtente = new String []{"BASE", "PROPRIETARIO", "INSTALLATORE"};
		
		// Same as tipoTimer1 plus "Fascia oraria di inibizione codici" at index 3; the first three
		// entries match in both.
		tipoTimer = new String [] {"Timer", "Fascia oraria di inserimento", "Fascia oraria di disinserimento", "Fascia oraria di inibizione codici"};
		
		tipoTimer1 = new String [] {"Timer", "Fascia oraria di inserimento", "Fascia oraria di disinserimento"};
			
		// Same as tipoProgrammazioneTimer1 minus "Data Fissa" at index 4; the shared entries sit
		// at the same indexes.
		tipoProgrammazioneTimer = new String[] {"Quotidiano", "Settimanale", "Mensile", "Annuale"};
		
		tipoProgrammazioneTimer1 = new String[] {"Quotidiano", "Settimanale", "Mensile", "Annuale", "Data Fissa"};
		
		azioniTimer = new String[] {"Inserimento aree", "Disinserimento aree", "Comando a uscita",
				   					"Esclusione ingresso", "Reinclusione ingresso", "Esclusione ingresso di servizio",
				   					"Reinclusione ingresso di servizio", "Abilitazione installatore", "Disabilitazione installatore", 
				   					"Abilitazione modalità test", "Disabilitazione modalità test",
									"Riavvia centrale", "Cancella storico eventi",
									"Mostra avviso su tastiere", "Fai uno squillo", "Chiama", "Invia un SMS"};
		
		//-------------------------------connotati della form del modello----------------
		settoriSerialNumber = "08286";
		// Sector strings are five hex digits. Many lists below step evenly and one often starts
		// right after another ends, so an edit to one entry can break that spacing.
		settoriCentrale = "08230";
		settoriInserimentoRapido = "08284";
		// 16 entries 0x20 apart, 03DC0 to 03FA0; 03FA0 + 0x20 = 03FC0, the first settoriGruppi
		// entry.
		settoriAree = new String [] {"03DC0", "03DE0", "03E00", "03E20", "03E40", "03E60", "03E80", "03EA0", "03EC0",
									 "03EE0", "03F00", "03F20", "03F40","03F60", "03F80", "03FA0"};
		// 32 entries 2 apart, 03FC0 to 03FFE.
		settoriGruppi = new String[] {"03FC0", "03FC2", "03FC4", "03FC6","03FC8", "03FCA", "03FCC", "03FCE","03FD0", "03FD2",
									 "03FD4", "03FD6","03FD8", "03FDA", "03FDC", "03FDE","03FE0", "03FE2", "03FE4", "03FE6","03FE8", "03FEA",
									 "03FEC", "03FEE","03FF0", "03FF2", "03FF4", "03FF6","03FF8", "03FFA", "03FFC", "03FFE"};
		// 32 entries 0x70 apart, e.g. 06230 + 0x70 = 062A0.
		settoriEspansioniIngressi = new String []{"06230", "062A0", "06310", "06380", "063F0", "06460", "064D0", "06540", "065B0",
													"06620", "06690", "06700", "06770", "067E0", "06850", "068C0","06930", "069A0", "06A10", "06A80",
													"06AF0", "06B60", "06BD0", "06C40", "06CB0", "06D20", "06D90", "06E00", "06E70", "06EE0", "06F50", "06FC0"};
		// Entry i is settoriEspansioniIngressi[i] + 0x40, e.g. 06230 + 0x40 = 06270, through 06FC0
		// + 0x40 = 07000.
		settoriModalitaIngressi = new String []{"06270", "062E0", "06350", "063C0", "06430", "064A0", "06510", "06580", "065F0",
				"06660", "066D0", "06740", "067B0", "06820", "06890", "06900", "06970", "069E0", "06A50", "06AC0",
				"06B30", "06BA0", "06C10", "06C80", "06CF0", "06D60", "06DD0", "06E40", "06EB0", "06F20", "06F90", "07000"};
		// 30 entries 0xC0 apart; 025C0 + 0xC0 = 02680, the first settoriFunzionamentoUscite1
		// entry.
		settoriFunzionamentoIngressi1 = new String []{"01000", "010C0", "01180", "01240", "01300", "013C0", "01480",
								 "01540", "01600", "016C0", "01780", "01840","01900", "019C0", "01A80", "01B40", "01C00", "01CC0",
								 "01D80", "01E40", "01F00", "01FC0", "02080", "02140", "02200", "022C0",
								 "02380", "02440", "02500", "025C0"};
		// Entry i is settoriFunzionamentoIngressi1[i] + 0x60, e.g. 01000 + 0x60 = 01060.
		settoriFunzionamentoIngressi2 = new String []{"01060", "01120", "011E0", "012A0", "01360", "01420", "014E0",
				         "015A0", "01660", "01720", "017E0", "018A0","01960", "01A20", "01AE0", "01BA0", "01C60",
				         "01D20", "01DE0", "01EA0", "01F60", "02020", "020E0", "021A0",
				         "02260", "02320",  "023E0", "024A0", "02560", "02620"};
		// 32 entries 0x30 apart; 07600 + 0x30 = 07630 starts settoriEspansioniTastiera.
		settoriEspansioniUscite = new String []{"07030", "07060", "07090", "070C0", "070F0", "07120", "07150", "07180", "071B0",
				"071E0", "07210", "07240", "07270", "072A0", "072D0","07300", "07330", "07360", "07390", "073C0",
				"073F0", "07420", "07450", "07480", "074B0", "074E0", "07510", "07540", "07570", "075A0", "075D0", "07600"};
		// 31 entries 0xC0 apart, 02680 to 03D00.
		settoriFunzionamentoUscite1 = new String []{"02680", "02740", "02800", "028C0", "02980", "02A40", "02B00", "02BC0", "02C80",
								 "02D40", "02E00", "02EC0","02F80", "03040", "03100", "031C0", "03280", "03340",
								 "03400", "034C0", "03580", "03640", "03700", "037C0", "03880",
								 "03940", "03A00", "03AC0", "03B80", "03C40", "03D00"};
		// Entry i is settoriFunzionamentoUscite1[i] + 0x60, e.g. 02680 + 0x60 = 026E0.
		settoriFunzionamentoUscite2 = new String []{"026E0", "027A0", "02860", "02920", "029E0", "02AA0", "02B60", "02C20", "02CE0",
				         "02DA0", "02E60", "02F20","02FE0", "030A0", "03160", "03220", "032E0", "033A0",
				         "03460", "03520", "035E0", "036A0", "03760", "03820", "038E0",
				         "039A0", "03A60", "03B20", "03BE0", "03CA0", "03D60"};
		// 64 entries 0x20 apart; 04860 + 0x20 = 04880 starts settoriUtentiChiave.
		settoriUtentiTastiera = new String []{"04080", "040A0", "040C0", "040E0", "04100", "04120", "04140","04160",  "04180", "041A0",
												"041C0", "041E0", "04200",  "04220", "04240", "04260", "04280", "042A0", "042C0", "042E0",
												"04300", "04320",  "04340", "04360", "04380", "043A0", "043C0", "043E0", "04400", "04420",
												"04440", "04460",  "04480", "044A0", "044C0", "044E0", "04500", "04520", "04540", "04560",
												"04580", "045A0", "045C0", "045E0",  "04600", "04620", "04640", "04660", "04680", "046A0",
												"046C0", "046E0", "04700", "04720",  "04740", "04760", "04780", "047A0", "047C0", "047E0",
												"04800", "04820",  "04840", "04860"
											 };
		// 64 entries 0x10 apart, 05880 to 05C70.
		settoriProgrammiInserimento = new String []{"05880", "05890", "058A0", "058B0", "058C0", "058D0", "058E0","058F0",  "05900", "05910",
				 									"05920", "05930", "05940",  "05950", "05960", "05970", "05980", "05990", "059A0", "059B0",
				 									"059C0", "059D0",  "059E0", "059F0", "05A00", "05A10", "05A20", "05A30", "05A40", "05A50",
				 									"05A60", "05A70",  "05A80", "05A90", "05AA0", "05AB0", "05AC0", "05AD0", "05AE0", "05AF0",
				 									"05B00", "05B10", "05B20", "05B30",  "05B40", "05B50", "05B60", "05B70", "05B80", "05B90",
				 									"05BA0", "05BB0", "05BC0", "05BD0",  "05BE0", "05BF0", "05C00", "05C10", "05C20", "05C30",
				 									"05C40", "05C50",  "05C60", "05C70"
		 									};
		// 64 entries 0x20 apart; 05060 + 0x20 = 05080 starts settoriTimer.
		settoriUtentiChiave =  new String []{"04880", "048A0", "048C0", "048E0", "04900", "04920", "04940","04960",  "04980", "049A0",
				"049C0", "049E0", "04A00",  "04A20", "04A40", "04A60", "04A80", "04AA0", "04AC0", "04AE0",
				"04B00", "04B20",  "04B40", "04B60", "04B80", "04BA0", "04BC0", "04BE0", "04C00", "04C20",
				"04C40", "04C60",  "04C80", "04CA0", "04CC0", "04CE0", "04D00", "04D20", "04D40", "04D60",
				"04D80", "04DA0", "04DC0", "04DE0",  "04E00", "04E20", "04E40", "04E60", "04E80", "04EA0",
				"04EC0", "04EE0", "04F00", "04F20",  "04F40", "04F60", "04F80", "04FA0", "04FC0", "04FE0",
				"05000", "05020",  "05040", "05060"
};
		// 32 entries 0x30 apart, 07C30 to 08200.
		settoriEspansioniChiave = new String []{"07C30", "07C60", "07C90", "07CC0", "07CF0", "07D20", "07D50", "07D80",
				"07DB0", "07DE0", "07E10", "07E40", "07E70", "07EA0", "07ED0", "07F00", "07F30", "07F60", "07F90",
				"07FC0", "07FF0", "08020", "08050", "08080", "080B0", "080E0", "08110", "08140", "08170", "081A0",
				"081D0", "08200"};
		// 32 entries 0x30 apart; 07C00 + 0x30 = 07C30 starts settoriEspansioniChiave.
		settoriEspansioniTastiera = new String []{"07630", "07660", "07690", "076C0", "076F0", "07720", "07750", "07780",
				"077B0", "077E0", "07810", "07840", "07870", "078A0", "078D0",
				"07900", "07930", "07960", "07990", "079C0", "079F0", "07A20", "07A50", "07A80", "07AB0", "07AE0",
				"07B10", "07B40", "07B70", "07BA0", "07BD0", "07C00"};
		
		settoriVeltaro = "08290";
		settoriAvvisi =  "082C1";		
		settoriParametriChiamata = "082C4";
		settoriFunzioniAvanzate = "082CA";
		settoriLifeTest = "082CF";
		settoriGestioneLinea = "082D8";
		settoriGestioneCredito = new String[]{"082E4",
											  "082E8",
											  "08328"
		};
		settoriMessaggi = new String[]{"082CE",
									   "08368",
									   "083A8",
									   "08408",
									   "08468",
									   "084C8",
									   "08528",
									   "08588",
									   "085E8",
									   "08648",
									   "086A8",
									   "08708",
									   "08768"};
		// 16 entries 0x40 apart, 08790 to 08B50.
		settoriNumeriTelefonici = new String[] { "08790",
                          				   		 "087D0",
                          				   		 "08810",
                          				   		 "08850",
                          				   		 "08890",
                          				   		 "088D0",
                          				   		 "08910",
                          				   		 "08950",
                          				   		 "08990",
                          				   		 "089D0",
                          				   		 "08A10",
                          				   		 "08A50",
                          				   		 "08A90",
                          				   		 "08AD0",
                          				   		 "08B10",
                          				   		 "08B50"
                          				   		 };
		
		// 64 entries 2 apart, 08D10 to 08D8E.
		settoriLed4 = new String []{"08D10", "08D12", "08D14", "08D16", "08D18", "08D1A", "08D1C", "08D1E", "08D20",
									"08D22", "08D24", "08D26", "08D28", "08D2A", "08D2C", "08D2E", "08D30", "08D32",
									"08D34", "08D36", "08D38", "08D3A", "08D3C", "08D3E", "08D40", "08D42", "08D44",
									"08D46", "08D48", "08D4A", "08D4C", "08D4E", "08D50", "08D52", "08D54", "08D56",
									"08D58", "08D5A", "08D5C", "08D5E", "08D60", "08D62", "08D64", "08D66", "08D68",
									"08D6A", "08D6C", "08D6E", "08D70", "08D72", "08D74", "08D76", "08D78", "08D7A",
									"08D7C", "08D7E", "08D80", "08D82", "08D84", "08D86", "08D88", "08D8A", "08D8C",
									"08D8E"};
		
		// 16 entries 0x12 apart, e.g. 06080 + 15 * 0x12 = 0618E; settoriPreFestività picks up at
		// 0618E + 0x12 = 061A0.
		settoriFestività=new String [] { "06080", "06092", "060A4", "060B6", "060C8", "060DA", "060EC", "060FE", "06110", "06122", "06134",
				 						 "06146", "06158", "0616A", "0617C", "0618E"};
		// 8 entries, same 0x12 step.
		settoriPreFestività=new String [] { "061A0", "061B2", "061C4", "061D6", "061E8", "061FA", "0620C", "0621E"};
		
		// 64 entries 0x20 apart, 05080 to 05860; 05860 + 0x20 = 05880 starts
		// settoriProgrammiInserimento.
		settoriTimer = new String[]{"05080", "050A0", "050C0", "050E0", "05100", "05120", "05140", "05160",
									"05180", "051A0", "051C0", "051E0", "05200", "05220", "05240", "05260", 
									"05280", "052A0", "052C0", "052E0", "05300", "05320", "05340", "05360", 
									"05380", "053A0", "053C0", "053E0", "05400", "05420", "05440", "05460", 
									"05480", "054A0", "054C0", "054E0", "05500", "05520", "05540", "05560", 
									"05580", "055A0", "055C0", "055E0", "05600", "05620", "05640", "05660", 
									"05680", "056A0", "056C0", "056E0", "05700", "05720", "05740", "05760", 
									"05780", "057A0", "057C0", "057E0", "05800", "05820", "05840", "05860"			
		};
		
		settoriKappaNet = "08CA4";
		
		// Cleared before the two calls below, so they always start from this state.
		confCaricata = false;

		// Runs only after every table above is set, so it can read any of them; inizializza runs
		// only once this call returns.
		setVersioneCentrale(versioneCentralePassata);
		
		inizializza();
	}
/**
 * Holds the configuration of the control panel: the configuration fields, the
 * decoding of the panel version from a programming string, and the default
 * configuration for each supported panel model.
 */


    /**
     * Panel model code: 0 is KAPPA48, 1 is KAPPA96 and 2 is KAPPA240, as produced by
     * decifraVersioneCentrale and read by inizializza. Any other value makes inizializza skip all
     * model-specific tables.
     */
    private int versioneCentrale;

    //TABELLE DI CONVERSIONE
    public String[] idEspansioniIngressiPossibili; //mappa gli ID delle espansioni
    /**
     * One flag per expansion ID 0..14 on the first channel. inizializza recreates it with 15
     * entries, all false.
     */
    private boolean[] idEspansioniIngressiUsateCanale1; //mappa gli ID delle espansioni
    /**
     * Same as the first-channel flags, for the second channel. It also has 15 entries, reset to
     * false by inizializza.
     */
    private boolean[] idEspansioniIngressiUsateCanale2; //mappa gli ID delle espansioni
    public String[] idEspansioniUscitePossibili; //mappa gli ID delle espansioni
    private boolean[] idEspansioniUsciteUsateCanale1; //mappa gli ID delle espansioni
    private boolean[] idEspansioniUsciteUsateCanale2;
    private int numeroAreeConfigurabili;
    private int numeroGruppiRitardoConfigurabili;
    private int numeroEspansioniIngressiConfigurabili;
    private int numeroEspansioniUsciteConfigurabili;
    /**
     * Kept apart from the configurable counts. Those counts size the arrays (30 inputs, 31 outputs
     * on every model), while these maxima vary by model: 6, 12, or 30/31.
     */
    private int numeroEspansioniIngressiMassimi;
    private int numeroEspansioniUsciteMassimi;
    private int numeroLettoriChiaveConfigurabili;
    private int numeroTastiereConfigurabili;
    private int numeroTimerConfigurabili;
    private int numeroUtentiChiaveConfigurabili;
    private int numeroUtentiTastieraConfigurabili;

    //DICHIARAZIONE TABELLE E ARRAY
    public datiCentrale centrale;
    /**
     * No initializer here. inizializza creates these tables, so they are null until it has run for
     * a supported model.
     */
    public datiAree[] aree;
    public datiGruppiRitardo[] gruppiDiRitardo;
    public datiEspansioniIngressi[] espansioniIngressi;
    public datiEspansioniUscite[] espansioniUscite;
    public datiEspansioniChiave[] espansioniChiave;
    public datiEspansioniTastiera[] espansioniTastiera;

    public datiUtente[] utentiChiave;
    public datiUtente[] utentiTastiera;
    public datiProgrammaOrario ProOrario;
    public datiFestivitue0 Feste;
    public datiPrefestivitue0 PreFeste;
    public datiTimer[] espansioniTimer;

    public datiKappaNet KappaNet;
    public datiVeltaro veltaro;
    public datiAvvisi avvisi;
    public datiParametriChiamata parametriChiamata;
    public datiFunzioniAvanzate funzioniAvanzate;
    public datiLifeTest lifeTest;
    public datiGestioneLinea gestioneLinea;
    public datiGestioneCredito gestioneCredito;
    public datiMessaggi messaggi;
    public datiNumeriTelefonici[] numeriTelefonici;
    /**
     * A separate field from KappaNet above. KappaNet is built only in the per-model branches,
     * while this one is built on every call to inizializza.
     */
    public datiKappaNet kappaNet;

    //STRINGHE VARIE
    public String[] modalitaIngresso;
    public String[] modalitaUscita;
    public String[] modalitaUscitaReset;
    public String[] tipoIngresso;
    public String[] espansioniChiaveModel;
    public String[] espansioniTastieraModel;
    public String[] parametriStandard;
    public String[] parametriInerziale;
    public String[] parametriTapparella;

    /**
     * Must be called before inizializza, which picks the model branch from this value.
     */
    public void setVersioneCentrale(int nuovaVersione) {
        versioneCentrale = nuovaVersione;
        }
        public int getVersioneCentrale() {
        return versioneCentrale;
        }

        /**
         * Reads the panel model from a programming string and returns 0, 1 or 2. It does not store
         * the result, so the caller has to pass it to setVersioneCentrale. A null string throws
         * NullPointerException at the first replace.
         */
        public int decifraVersioneCentrale(String programmazioneLetta) {

            //Decidi quale versione assegnare
            int versione=0;

            //Elimina caratteri speciali
            programmazioneLetta=programmazioneLetta.replace("\r", "");
            // Character positions used below are counted after CR, LF and '#' are removed. A
            // leading '#' in the raw string therefore does not shift them.
            programmazioneLetta=programmazioneLetta.replace("\n", "");
            // If "HW" is missing after stripping, the else branch falls back to version 0 and
            // prints the whole stripped string.
            programmazioneLetta=programmazioneLetta.replace("#", "");

            //RIENTRI IN SINTASSI CENTRALE
            if(programmazioneLetta.contains("HW")) {

                String flags="";

                //LEGGI SE IL VELTARO E' A BORDO
                flags=programmazioneLetta.substring(7,8);
                // Index 7 (the eighth character) is the on-board communicator flag. It is only
                // printed and has no effect on the returned version. A string containing "HW" but
                // shorter than 10 characters makes substring throw StringIndexOutOfBoundsException
                // here or at the model read.
                if(flags.equalsIgnoreCase("1")) System.out.println("VELTARO: A BORDO");
                else System.out.println("VELTARO: NON A BORDO");

                //LEGGI QUALE MODEL E' LA CENTRALE
                flags=programmazioneLetta.substring(9,10);
                // Index 9 holds the model digit. For example "1" gives 0 (KAPPA48), "2" gives 1
                // (KAPPA96) and "3" gives 2 (KAPPA240).
                if(flags.equalsIgnoreCase("1")) {
                    versione=0;
                    System.out.println("CENTRALE: KAPPA48");
                }
                else if(flags.equalsIgnoreCase("2")) {
                    versione=1;
                    System.out.println("CENTRALE: KAPPA96");
                }
                else if(flags.equalsIgnoreCase("3")) {
                    versione=2;
                    System.out.println("CENTRALE: KAPPA240");
                }
                else {
                    // Any other character at index 9 falls back to KAPPA48 (version 0) and prints
                    // the unexpected character.
                    System.out.println("!!!! PROBLEMA NELLA LETTURA DEL TIPO CENTRALE. IMPOSTATA K48 !!!!");
                    System.out.println("!!!! "+flags+" !!!!");
                    versione=0;
                }
            } else {
                System.out.println("!!!! PROBLEMA NELLA LETTURA DELLA VERSIONE CENTRALE. IMPOSTATA K48 !!!!");
                System.out.println("!!!! "+programmazioneLetta+" !!!!");
                versione=0;
            }

        // Every path assigns a value, so the result is always 0, 1 or 2.
        return versione;
    }

    /**
     * Rebuilds every table for the model in versioneCentrale, replacing what the fields held
     * before. Versions outside 0..2 run none of the model branches, but the shared tables at the
     * end are still rebuilt.
     */
    public void inizializza() {

        // KAPPA48: 4 areas and 4 delay groups. Array sizes match the other models; only the maxima
        // (6) differ.
        if(getVersioneCentrale()==0) {

            /*IMPOSTAZIONE PARAMETRI 1: LIMITI DI PROGRAMMAZIONE DELLA TIPOLOGIA CENTRALE*/
            this.numeroAreeConfigurabili=4;
            this.numeroGruppiRitardoConfigurabili=4;
            // Slot 0 is the panel's own inputs, so 30 slots leave 29 for expansions (indices
            // 1..29).
            this.numeroEspansioniIngressiConfigurabili=30;
            // Slot 0 is the panel's own outputs, so 31 slots leave 30 for expansions (indices
            // 1..30).
            this.numeroEspansioniUsciteConfigurabili=31;
            this.numeroEspansioniIngressiMassimi=6;
            this.numeroEspansioniUsciteMassimi=6;
            this.numeroTimerConfigurabili=64;
            this.numeroLettoriChiaveConfigurabili=30;
            this.numeroTastiereConfigurabili=30;
            this.numeroUtentiChiaveConfigurabili=64;
            this.numeroUtentiTastieraConfigurabili=64;

            /*IMPOSTAZIONE PARAMETRI 2: TABELLE DI CONVERSIONE*/
            idEspansioniIngressiPossibili =new String[15];
            // Labels cover IDs 0..14. Each label is the decimal ID followed, in brackets, by
            // Integer.toBinaryString of the ID passed to padSinistra with width 4 and '0'. For i=5
            // the binary string before padding is "101". On KAPPA48 the label has no extra spaces
            // around the number, unlike the other two models.
            idEspansioniIngressiUsateCanale1 =new boolean[15];
            idEspansioniIngressiUsateCanale2 =new boolean[15];

            idEspansioniUscitePossibili =new String[15];
            idEspansioniUsciteUsateCanale1 =new boolean[15];
            idEspansioniUsciteUsateCanale2 =new boolean[15];

            for(int i=0;i<15;i++) {
                idEspansioniIngressiPossibili[i]=""+Integer.toString(i)+" ("+utility.padSinistra(Integer.toBinaryString(i),4,'0')+")";
                idEspansioniIngressiUsateCanale1[i]=false;
                idEspansioniIngressiUsateCanale2[i]=false;
            }
            for(int i=0;i<15;i++) {
                idEspansioniUscitePossibili[i]=""+Integer.toString(i)+" ("+utility.padSinistra(Integer.toBinaryString(i),4,'0')+")";
                idEspansioniUsciteUsateCanale1[i]=false;
                idEspansioniUsciteUsateCanale2[i]=false;
            }

            /*IMPOSTAZIONE PARAMETRI 3: IMPOSTO INSTANZA E STRUTTURE CENTRALE*/
            centrale = new datiCentrale();
            // The area count goes into centrale first, because the aree array and its loop are
            // sized from centrale.getNumeroAree().
            centrale.setNumeroAree(this.getNumeroAreeConfigurabili());
            centrale.setName("KAPPA 48");

            aree = new datiAree[centrale.getNumeroAree()];
            for (int i=0;i<centrale.getNumeroAree();i++) {
                aree[i] = new datiAree();
                // Names come from alfabeto indexed by area number, upper-cased. alfabeto must
                // therefore hold at least as many characters as there are areas (4, 8 or 16).
                aree[i].setNomeArea("Area "+Character.toString(alfabeto[i]).toUpperCase());
                aree[i].setStatus(true);
            } //Tabella aree

            gruppiDiRitardo = new datiGruppiRitardo[numeroGruppiRitardoConfigurabili];
            for (int i=0;i<numeroGruppiRitardoConfigurabili;i++) {
                gruppiDiRitardo[i] = new datiGruppiRitardo();
                // Delay group IDs are 1-based, so array index 0 has ID 1.
                gruppiDiRitardo[i].setIdGruppoRitardo(i+1);
            } //Tabella gruppi di ritardo

            espansioniIngressi = new datiEspansioniIngressi[numeroEspansioniIngressiConfigurabili];
            // Slot 0 is the panel's own inputs: ID 0, channel 1, enabled. All expansion slots
            // start disabled.
            espansioniIngressi[0] = new datiEspansioniIngressi(0);
            espansioniIngressi[0].setIdEspansione(0);
            espansioniIngressi[0].setCanaleEspansione(1);
            espansioniIngressi[0].setNomeEspansione("Ingr. centrale");
            espansioniIngressi[0].setStatus(true);
            // j counts expansion slots from 0. Slots i=1..15 (j=0..14) go to channel 0 with ID j.
            // Slots i=16..29 (j=15..28) go to channel 1 with ID j-14, which gives IDs 1..14; for
            // example i=16 gives ID 1.
            int j=0;
            for (int i=1;i<numeroEspansioniIngressiConfigurabili;i++) {
                espansioniIngressi[i] = new datiEspansioniIngressi(i);
                if(j<15) {
                    espansioniIngressi[i].setIdEspansione(j);
                    espansioniIngressi[i].setCanaleEspansione(0);
                } else {
                    espansioniIngressi[i].setIdEspansione(j-14);
                    espansioniIngressi[i].setCanaleEspansione(1);
                }
                espansioniIngressi[i].setNomeEspansione("Esp.Ingr. "+i);
                espansioniIngressi[i].setStatus(false);
                j++;
            } //Tabella espansioni ingressi

            espansioniUscite = new datiEspansioniUscite[numeroEspansioniUsciteConfigurabili];
            espansioniUscite[0] = new datiEspansioniUscite(0);
            // Slot 0 is the panel's own outputs: ID 1, channel -1, enabled.
            espansioniUscite[0].setIdEspansione(1);
            espansioniUscite[0].setCanaleEspansione(-1);
            espansioniUscite[0].setNomeEspansione("Uscite centrale");
            espansioniUscite[0].setStatus(true);
            j=0;
            // Slots i=1..15 (j=0..14) go to channel 0 with ID j. Slots i=16..30 (j=15..29) go to
            // channel 1 with ID j-15, which gives IDs 0..14; for example i=30 gives ID 14.
            for (int i=1;i<numeroEspansioniUsciteConfigurabili;i++) {
                espansioniUscite[i] = new datiEspansioniUscite(i);
                if(j<15) {
                    espansioniUscite[i].setIdEspansione(j);
                    espansioniUscite[i].setCanaleEspansione(0);
                } else {
                    espansioniUscite[i].setIdEspansione(j-15);
                    espansioniUscite[i].setCanaleEspansione(1);
                }
                espansioniUscite[i].setNomeEspansione("Esp.Usc. "+i);
                espansioniUscite[i].setStatus(false);
                j++;
            } //Tabella espansioni uscite

            espansioniChiave = new datiEspansioniChiave[numeroLettoriChiaveConfigurabili];
            j=0;
            // j always equals i here. Readers 0..14 go to channel 0 with ID i, and readers 15..29
            // go to channel 1 with ID i-15, so reader 29 gets ID 14. No status is set, and there
            // is no panel slot 0.
            for (int i=0;i<numeroLettoriChiaveConfigurabili;i++) {
                espansioniChiave[i] = new datiEspansioniChiave(i);
                if(j<15) {
                    espansioniChiave[i].setIdEspansione(i);
                    espansioniChiave[i].setCanaleEspansione(0);
                } else {
                    espansioniChiave[i].setIdEspansione(i-15);
                    espansioniChiave[i].setCanaleEspansione(1);
                }
                j++;
            } //Tabella espansioni lettori di chiave

            espansioniTastiera = new datiEspansioniTastiera[numeroTastiereConfigurabili];
            j=0;
            // Same split as the key readers: keypads 0..14 go to channel 0, and keypads 15..29 go
            // to channel 1 with IDs 0..14.
            for (int i=0;i<numeroTastiereConfigurabili;i++) {
                espansioniTastiera[i] = new datiEspansioniTastiera(i);
                if(j<15) {
                    espansioniTastiera[i].setIdEspansione(i);
                    espansioniTastiera[i].setCanaleEspansione(0);
                } else {
                    espansioniTastiera[i].setIdEspansione(i-15);
                    espansioniTastiera[i].setCanaleEspansione(1);
                }
                j++;
            } //Tabella espansioni tastiera

            utentiChiave = new datiUtente[numeroUtentiChiaveConfigurabili];
            for (int i=0;i<numeroUtentiChiaveConfigurabili;i++) {
                utentiChiave[i] = new datiUtente();
                // Usernames are 1-based: Spinotto1 to Spinotto64.
                utentiChiave[i].setUsername("Spinotto"+(i+1));
            } //Tabella utenti spinotto
            // Only the KAPPA48 branch sets the first key user's status here.
            utentiChiave[0].setStatus(false);
            utentiTastiera = new datiUtente[numeroUtentiTastieraConfigurabili];
            for (int i=0;i<numeroUtentiTastieraConfigurabili;i++) {
                utentiTastiera[i] = new datiUtente();
                utentiTastiera[i].setUsername("Utente"+(i+1));
            } //Tabella utenti tastiera
            //setto utente installatore
            utentiTastiera[0].lock();
            utentiTastiera[0].setStatus(true);
            utentiTastiera[0].setTipo(2);
            utentiTastiera[0].setUtenteProprietario(false);
            utentiTastiera[0].setUtenteInstallatore(true);
            utentiTastiera[0].setUtentePC(true);
            utentiTastiera[0].setUtenteScade(false);
            utentiTastiera[0].setPassword("12345678");
            //settaggio utente proprietario
            utentiTastiera[1].lock1();
            utentiTastiera[1].setStatus(true);
            utentiTastiera[1].setTipo(1);
            utentiTastiera[1].setUtenteProprietario(true);
            utentiTastiera[1].setUtenteInstallatore(false);
            utentiTastiera[1].setModificheCombinatore(true);
            utentiTastiera[1].setUtenteScade(false);
            utentiTastiera[1].setPassword("1234");
            ProOrario = new datiProgrammaOrario(); //Tabella programma orario
            Feste = new datiFestivitue0(); //Tabella Festività
            PreFeste = new datiPrefestivitue0(); //Tabella Prefestività
            // 64 timers on every model. Each timer is constructed with its own array index.
            espansioniTimer = new datiTimer[numeroTimerConfigurabili];
            for(int i=0;i<numeroTimerConfigurabili;i++) {
                espansioniTimer[i] = new datiTimer(i);
            } //Tabella timers
            KappaNet = new datiKappaNet(); //Tabella KappaNet

            // The label order defines which position maps to which input mode. Reordering or
            // inserting entries changes the meaning of every later index. The same 20 entries are
            // repeated in each model branch.
            modalitaIngresso = new String[20];
            modalitaIngresso[0]="Immediato";
            modalitaIngresso[1]="Immediato con blocco";
            modalitaIngresso[2]="Immediato con blocco e richiusura";
            modalitaIngresso[3]="H24";
            modalitaIngresso[4]="Ritardato";
            modalitaIngresso[5]="Ritardato con blocco";
            modalitaIngresso[6]="Ritardato con blocco e richiusura";
            modalitaIngresso[7]="Ritardato se aperto 1";
            modalitaIngresso[8]="Ritardato se aperto 2";
            modalitaIngresso[9]="Porta di uscita";
            modalitaIngresso[10]="Rapina";
            modalitaIngresso[11]="Conteggio rapina";
            modalitaIngresso[12]="Inserimento impulsivo";
            modalitaIngresso[13]="Disinserimento impulsivo";
            modalitaIngresso[14]="Inserimento Passo-Passo";
            modalitaIngresso[15]="Simulazione chiave one-shot";
            modalitaIngresso[16]="Percorso di entrata";
            modalitaIngresso[17]="Richiesta di soccorso";
            modalitaIngresso[18]="Ronda";
            modalitaIngresso[19]="Servizio";

            // Five output modes, the same list on every model.
            modalitaUscita = new String[5];
            modalitaUscita[0]="Impulsiva Fissa";
            modalitaUscita[1]="Impulsiva Interrompibile";
            modalitaUscita[2]="Doppio Impulso";
            modalitaUscita[3]="Segue la condizione";
            modalitaUscita[4]="Lampeggio";

            // The reset output has a single choice.
            modalitaUscitaReset = new String[1];
            modalitaUscitaReset[0]="Impulsiva Fissa";

            // Three input types, the same on every model.
            tipoIngresso = new String[3];
            tipoIngresso[0]="Standard";
            tipoIngresso[1]="Inerziale";
            tipoIngresso[2]="Tapparella";

            // The standard and inertial parameter lists hold the same seven entries in the same
            // order.
            parametriStandard = new String[7];
            parametriStandard[0]="NC";
            parametriStandard[1]="NA";
            parametriStandard[2]="Singolo bilanciamento 3.3kOhm";
            parametriStandard[3]="Singolo bilanciamento 8.2kOhm";
            parametriStandard[4]="Doppio bilanciamento 3.3kOhm";
            parametriStandard[5]="Doppio bilanciamento 8.2kOhm";
            parametriStandard[6]="Triplo bilanciamento";

            parametriInerziale = new String[7];
            parametriInerziale[0]="NC";
            parametriInerziale[1]="NA";
            parametriInerziale[2]="Singolo bilanciamento 3.3kOhm";
            parametriInerziale[3]="Singolo bilanciamento 8.2kOhm";
            parametriInerziale[4]="Doppio bilanciamento 3.3kOhm";
            parametriInerziale[5]="Doppio bilanciamento 8.2kOhm";
            parametriInerziale[6]="Triplo bilanciamento";

            // The roller-shutter type only offers the first two contact choices.
            parametriTapparella = new String[2];
            parametriTapparella[0]="NC";
            parametriTapparella[1]="NA";

            espansioniChiaveModel = new String[30];
            for (int i=0; i<30; i++) {
                // Labels run from 1 to 30 (i+1). From 16 upward the binary string already has 5
                // digits, more than the width of 4 passed to padSinistra; for example 30 gives
                // "11110".
                espansioniChiaveModel[i]="   "+Integer.toString(i+1)+"   ("+utility.padSinistra(Integer.toBinaryString(i+1),4,'0')+")";
            }
            espansioniTastieraModel = new String[30];
            for (int i=0; i<30; i++) {
                // Keypad labels also run from 1 to 30. In this branch there are no spaces around
                // the number.
                espansioniTastieraModel[i]=Integer.toString(i+1)+" ("+utility.padSinistra(Integer.toBinaryString(i+1),4,'0')+")";
            }

        } else if(getVersioneCentrale()==1) {

             /*IMPOSTAZIONE PARAMETRI 1: LIMITI DI PROGRAMMAZIONE DELLA TIPOLOGIA CENTRALE*/
            this.numeroAreeConfigurabili=8;
            // KAPPA96: 8 areas and 8 delay groups.
            this.numeroGruppiRitardoConfigurabili=8;
            this.numeroEspansioniIngressiConfigurabili=30;
            this.numeroEspansioniUsciteConfigurabili=31;
            // Maximum expansion counts on KAPPA96 are 12 for inputs and 12 for outputs.
            this.numeroEspansioniIngressiMassimi=12;
            this.numeroEspansioniUsciteMassimi=12;
            this.numeroLettoriChiaveConfigurabili=30;
            this.numeroTastiereConfigurabili=30;
            this.numeroUtentiChiaveConfigurabili=64;
            this.numeroUtentiTastieraConfigurabili=64;
            this.numeroTimerConfigurabili=64;

            /*IMPOSTAZIONE PARAMETRI 2: TABELLE DI CONVERSIONE*/
            idEspansioniIngressiPossibili =new String[15];
            idEspansioniIngressiUsateCanale1 =new boolean[15];
            idEspansioniIngressiUsateCanale2 =new boolean[15];

            idEspansioniUscitePossibili =new String[15];
            idEspansioniUsciteUsateCanale1 =new boolean[15];
            idEspansioniUsciteUsateCanale2 =new boolean[15];


            for(int i=0;i<15;i++) {
                // On KAPPA96 and KAPPA240 the decimal ID is surrounded by three spaces on each
                // side before the bracketed binary form.
                idEspansioniIngressiPossibili[i]="   "+Integer.toString(i)+"   ("+utility.padSinistra(Integer.toBinaryString(i),4,'0')+")";
                idEspansioniIngressiUsateCanale1[i]=false;
                idEspansioniIngressiUsateCanale2[i]=false;
            }
            for(int i=0;i<15;i++) {
                idEspansioniUscitePossibili[i]="   "+Integer.toString(i)+"   ("+utility.padSinistra(Integer.toBinaryString(i),4,'0')+")";
                idEspansioniUsciteUsateCanale1[i]=false;
                idEspansioniUsciteUsateCanale2[i]=false;
            }

            /*IMPOSTAZIONE PARAMETRI 3: IMPOSTO INSTANZA E STRUTTURE CENTRALE*/
            centrale = new datiCentrale();
            centrale.setNumeroAree(this.getNumeroAreeConfigurabili());
            centrale.setName("KAPPA 96");

            aree = new datiAree[centrale.getNumeroAree()];
            for (int i=0;i<centrale.getNumeroAree();i++) {
                aree[i] = new datiAree();
                aree[i].setNomeArea("Area "+Character.toString(alfabeto[i]).toUpperCase());
                aree[i].setStatus(true);
            } //Tabella aree

            gruppiDiRitardo = new datiGruppiRitardo[numeroGruppiRitardoConfigurabili];
            for (int i=0;i<numeroGruppiRitardoConfigurabili;i++) {
                gruppiDiRitardo[i] = new datiGruppiRitardo();
                gruppiDiRitardo[i].setIdGruppoRitardo(i+1);
            } //Tabella gruppi di ritardo

            espansioniIngressi = new datiEspansioniIngressi[numeroEspansioniIngressiConfigurabili];
            espansioniIngressi[0] = new datiEspansioniIngressi(0);
            espansioniIngressi[0].setIdEspansione(0);
            espansioniIngressi[0].setCanaleEspansione(1);
            espansioniIngressi[0].setNomeEspansione("Ingr. centrale");
            espansioniIngressi[0].setStatus(true);
            int j=0;
            for (int i=1;i<numeroEspansioniIngressiConfigurabili;i++) {
                espansioniIngressi[i] = new datiEspansioniIngressi(i);
                if(j<15) {
                    espansioniIngressi[i].setIdEspansione(j);
                    espansioniIngressi[i].setCanaleEspansione(0);
                } else {
                    espansioniIngressi[i].setIdEspansione(j-14);
                    espansioniIngressi[i].setCanaleEspansione(1);
                }
                espansioniIngressi[i].setNomeEspansione("Esp.Ingr. "+i);
                espansioniIngressi[i].setStatus(false);
                j++;
            } //Tabella espansioni ingressi

            espansioniUscite = new datiEspansioniUscite[numeroEspansioniUsciteConfigurabili];
            espansioniUscite[0] = new datiEspansioniUscite(0);
            espansioniUscite[0].setIdEspansione(1);
            espansioniUscite[0].setCanaleEspansione(-1);
            espansioniUscite[0].setNomeEspansione("Uscite centrale");
            espansioniUscite[0].setStatus(true);
            j=0;
            for (int i=1;i<numeroEspansioniUsciteConfigurabili;i++) {
                espansioniUscite[i] = new datiEspansioniUscite(i);
                if(j<15) {
                    espansioniUscite[i].setIdEspansione(j);
                    espansioniUscite[i].setCanaleEspansione(0);
                } else {
                    espansioniUscite[i].setIdEspansione(j-15);
                    espansioniUscite[i].setCanaleEspansione(1);
                }
                espansioniUscite[i].setNomeEspansione("Esp.Usc. "+i);
                espansioniUscite[i].setStatus(false);
                j++;
            } //Tabella espansioni uscite

            espansioniChiave = new datiEspansioniChiave[numeroLettoriChiaveConfigurabili];
            j=0;
            for (int i=0;i<numeroLettoriChiaveConfigurabili;i++) {
                espansioniChiave[i] = new datiEspansioniChiave(i);
                if(j<15) {
                    espansioniChiave[i].setIdEspansione(i);
                    espansioniChiave[i].setCanaleEspansione(0);
                } else {
                    espansioniChiave[i].setIdEspansione(i-15);
                    espansioniChiave[i].setCanaleEspansione(1);
                }
                j++;
            } //Tabella espansioni lettori di chiave

            espansioniTastiera = new datiEspansioniTastiera[numeroTastiereConfigurabili];
            j=0;
            for (int i=0;i<numeroTastiereConfigurabili;i++) {
                espansioniTastiera[i] = new datiEspansioniTastiera(i);
                if(j<15) {
                    espansioniTastiera[i].setIdEspansione(i);
                    espansioniTastiera[i].setCanaleEspansione(0);
                } else {
                    espansioniTastiera[i].setIdEspansione(i-15);
                    espansioniTastiera[i].setCanaleEspansione(1);
                }
                j++;
            } //Tabella espansioni tastiera

            utentiChiave = new datiUtente[numeroUtentiChiaveConfigurabili];
            for (int i=0;i<numeroUtentiChiaveConfigurabili;i++) {
                utentiChiave[i] = new datiUtente();
                utentiChiave[i].setUsername("Spinotto"+(i+1));
            } //Tabella utenti spinotto
            utentiTastiera = new datiUtente[numeroUtentiTastieraConfigurabili];
            for (int i=0;i<numeroUtentiTastieraConfigurabili;i++) {
                utentiTastiera[i] = new datiUtente();
                utentiTastiera[i].setUsername("Utente"+(i+1));
            } //Tabella utenti tastiera
            //settaggio primo utente
            utentiTastiera[0].lock();
            utentiTastiera[0].setStatus(true);
            utentiTastiera[0].setTipo(2);
            utentiTastiera[0].setUtenteProprietario(true);
            utentiTastiera[0].setUtenteInstallatore(false);
            utentiTastiera[0].setUtentePC(true);
            utentiTastiera[0].setUtenteScade(false);
            utentiTastiera[0].setPassword("12345678");
            //settaggio utente proprietario
            utentiTastiera[1].lock1();
            utentiTastiera[1].setStatus(true);
            utentiTastiera[1].setTipo(1);
            utentiTastiera[1].setUtenteProprietario(true);
            utentiTastiera[1].setUtenteInstallatore(false);
            utentiTastiera[1].setUtenteScade(false);
            utentiTastiera[1].setPassword("1234");

            ProOrario = new datiProgrammaOrario(); //Tabella programma orario
            Feste = new datiFestivitue0(); //Tabella Festività
            PreFeste = new datiPrefestivitue0(); //Tabella Prefestività
            espansioniTimer = new datiTimer[numeroTimerConfigurabili];
            for(int i=0;i<numeroTimerConfigurabili;i++) {
                espansioniTimer[i] = new datiTimer(i);
            } //Tabella timers
            KappaNet = new datiKappaNet(); //Tabella KappaNet

            modalitaIngresso = new String[20];
            modalitaIngresso[0]="Immediato";
            modalitaIngresso[1]="Immediato con blocco";
            modalitaIngresso[2]="Immediato con blocco e richiusura";
            modalitaIngresso[3]="H24";
            modalitaIngresso[4]="Ritardato";
            modalitaIngresso[5]="Ritardato con blocco";
            modalitaIngresso[6]="Ritardato con blocco e richiusura";
            modalitaIngresso[7]="Ritardato se aperto 1";
            modalitaIngresso[8]="Ritardato se aperto 2";
            modalitaIngresso[9]="Porta di uscita";
            modalitaIngresso[10]="Rapina";
            modalitaIngresso[11]="Conteggio rapina";
            modalitaIngresso[12]="Inserimento impulsivo";
            modalitaIngresso[13]="Disinserimento impulsivo";
            modalitaIngresso[14]="Inserimento Passo-Passo";
            modalitaIngresso[15]="Simulazione chiave one-shot";
            modalitaIngresso[16]="Percorso di entrata";
            modalitaIngresso[17]="Richiesta di soccorso";
            modalitaIngresso[18]="Ronda";
            modalitaIngresso[19]="Servizio";

            modalitaUscita = new String[5];
            modalitaUscita[0]="Impulsiva Fissa";
            modalitaUscita[1]="Impulsiva Interrompibile";
            modalitaUscita[2]="Doppio Impulso";
            modalitaUscita[3]="Segue la condizione";
            modalitaUscita[4]="Lampeggio";

            modalitaUscitaReset = new String[1];
            modalitaUscitaReset[0]="Impulsiva Fissa";

            tipoIngresso = new String[3];
            tipoIngresso[0]="Standard";
            tipoIngresso[1]="Inerziale";
            tipoIngresso[2]="Tapparella";

            parametriStandard = new String[7];
            parametriStandard[0]="NC";
            parametriStandard[1]="NA";
            parametriStandard[2]="Singolo bilanciamento 3.3kOhm";
            parametriStandard[3]="Singolo bilanciamento 8.2kOhm";
            parametriStandard[4]="Doppio bilanciamento 3.3kOhm";
            parametriStandard[5]="Doppio bilanciamento 8.2kOhm";
            parametriStandard[6]="Triplo bilanciamento";

            parametriInerziale = new String[7];
            parametriInerziale[0]="NC";
            parametriInerziale[1]="NA";
            parametriInerziale[2]="Singolo bilanciamento 3.3kOhm";
            parametriInerziale[3]="Singolo bilanciamento 8.2kOhm";
            parametriInerziale[4]="Doppio bilanciamento 3.3kOhm";
            parametriInerziale[5]="Doppio bilanciamento 8.2kOhm";
            parametriInerziale[6]="Triplo bilanciamento";

            parametriTapparella = new String[2];
            parametriTapparella[0]="NC";
            parametriTapparella[1]="NA";

            espansioniChiaveModel = new String[30];
            for (int i=0; i<30; i++) {
                espansioniChiaveModel[i]="   "+Integer.toString(i+1)+"   ("+utility.padSinistra(Integer.toBinaryString(i+1),4,'0')+")";
            }
            espansioniTastieraModel = new String[30];
            for (int i=0; i<30; i++) {
                // KAPPA96 keypad labels run from 1 to 30, with three spaces only after the number.
                espansioniTastieraModel[i]=Integer.toString(i+1)+"   ("+utility.padSinistra(Integer.toBinaryString(i+1),4,'0')+")";
            }

        } else if(getVersioneCentrale()==2) {

            /*IMPOSTAZIONE PARAMETRI 1: LIMITI DI PROGRAMMAZIONE DELLA TIPOLOGIA CENTRALE*/
            this.numeroAreeConfigurabili=16;
            // KAPPA240: 16 areas and 16 delay groups. alfabeto needs at least 16 characters for
            // the area names.
            this.numeroGruppiRitardoConfigurabili=16;
            this.numeroEspansioniIngressiConfigurabili=30;
            this.numeroEspansioniUsciteConfigurabili=31;
            // On KAPPA240 the maxima equal the array sizes: 30 inputs and 31 outputs.
            this.numeroEspansioniIngressiMassimi=30;
            this.numeroEspansioniUsciteMassimi=31;
            this.numeroLettoriChiaveConfigurabili=30;
            this.numeroTastiereConfigurabili=30;
            this.numeroUtentiChiaveConfigurabili=64;
            this.numeroUtentiTastieraConfigurabili=64;
            this.numeroTimerConfigurabili=64;

            /*IMPOSTAZIONE PARAMETRI 2: TABELLE DI CONVERSIONE*/
            idEspansioniIngressiPossibili =new String[15];
            idEspansioniIngressiUsateCanale1 =new boolean[15];
            idEspansioniIngressiUsateCanale2 =new boolean[15];

            idEspansioniUscitePossibili =new String[15];
            idEspansioniUsciteUsateCanale1 =new boolean[15];
            idEspansioniUsciteUsateCanale2 =new boolean[15];


            for(int i=0;i<15;i++) {
                idEspansioniIngressiPossibili[i]="   "+Integer.toString(i)+"   ("+utility.padSinistra(Integer.toBinaryString(i),4,'0')+")";
                idEspansioniIngressiUsateCanale1[i]=false;
                idEspansioniIngressiUsateCanale2[i]=false;
            }
            for(int i=0;i<15;i++) {
                idEspansioniUscitePossibili[i]="   "+Integer.toString(i)+"   ("+utility.padSinistra(Integer.toBinaryString(i),4,'0')+")";
                idEspansioniUsciteUsateCanale1[i]=false;
                idEspansioniUsciteUsateCanale2[i]=false;
            }

            /*IMPOSTAZIONE PARAMETRI 3: IMPOSTO INSTANZA E STRUTTURE CENTRALE*/
            centrale = new datiCentrale();
            centrale.setNumeroAree(this.getNumeroAreeConfigurabili());
            centrale.setName("KAPPA 240");

            aree = new datiAree[centrale.getNumeroAree()];
            for (int i=0;i<centrale.getNumeroAree();i++) {
                aree[i] = new datiAree();
                aree[i].setNomeArea("Area "+Character.toString(alfabeto[i]).toUpperCase());
                aree[i].setStatus(true);
            } //Tabella aree

            gruppiDiRitardo = new datiGruppiRitardo[numeroGruppiRitardoConfigurabili];
            for (int i=0;i<numeroGruppiRitardoConfigurabili;i++) {
                gruppiDiRitardo[i] = new datiGruppiRitardo();
                gruppiDiRitardo[i].setIdGruppoRitardo(i+1);
            } //Tabella gruppi di ritardo

            espansioniIngressi = new datiEspansioniIngressi[numeroEspansioniIngressiConfigurabili];
            espansioniIngressi[0] = new datiEspansioniIngressi(0);
            espansioniIngressi[0].setIdEspansione(0);
            espansioniIngressi[0].setCanaleEspansione(1);
            espansioniIngressi[0].setNomeEspansione("Ingr. centrale");
            espansioniIngressi[0].setStatus(true);
            int j=0;
            for (int i=1;i<numeroEspansioniIngressiConfigurabili;i++) {
                espansioniIngressi[i] = new datiEspansioniIngressi(i);
                if(j<15) {
                    espansioniIngressi[i].setIdEspansione(j);
                    espansioniIngressi[i].setCanaleEspansione(0);
                } else {
                    espansioniIngressi[i].setIdEspansione(j-14);
                    espansioniIngressi[i].setCanaleEspansione(1);
                }
                espansioniIngressi[i].setNomeEspansione("Esp.Ingr. "+i);
                espansioniIngressi[i].setStatus(false);
                j++;
            } //Tabella espansioni ingressi

            espansioniUscite = new datiEspansioniUscite[numeroEspansioniUsciteConfigurabili];
            espansioniUscite[0] = new datiEspansioniUscite(0);
            espansioniUscite[0].setIdEspansione(1);
            espansioniUscite[0].setCanaleEspansione(-1);
            espansioniUscite[0].setNomeEspansione("Uscite centrale");
            espansioniUscite[0].setStatus(true);
            j=0;
            for (int i=1;i<numeroEspansioniUsciteConfigurabili;i++) {
                espansioniUscite[i] = new datiEspansioniUscite(i);
                if(j<15) {
                    espansioniUscite[i].setIdEspansione(j);
                    espansioniUscite[i].setCanaleEspansione(0);
                } else {
                    espansioniUscite[i].setIdEspansione(j-15);
                    espansioniUscite[i].setCanaleEspansione(1);
                }
                espansioniUscite[i].setNomeEspansione("Esp.Usc. "+i);
                espansioniUscite[i].setStatus(false);
                j++;
            } //Tabella espansioni uscite

            espansioniChiave = new datiEspansioniChiave[numeroLettoriChiaveConfigurabili];
            j=0;
            for (int i=0;i<numeroLettoriChiaveConfigurabili;i++) {
                espansioniChiave[i] = new datiEspansioniChiave(i);
                if(j<15) {
                    espansioniChiave[i].setIdEspansione(i);
                    espansioniChiave[i].setCanaleEspansione(0);
                } else {
                    espansioniChiave[i].setIdEspansione(i-15);
                    espansioniChiave[i].setCanaleEspansione(1);
                }
                j++;
            } //Tabella espansioni lettori di chiave

            espansioniTastiera = new datiEspansioniTastiera[numeroTastiereConfigurabili];
            j=0;
            for (int i=0;i<numeroTastiereConfigurabili;i++) {
                espansioniTastiera[i] = new datiEspansioniTastiera(i);
                if(j<15) {
                    espansioniTastiera[i].setIdEspansione(i);
                    espansioniTastiera[i].setCanaleEspansione(0);
                } else {
                    espansioniTastiera[i].setIdEspansione(i-15);
                    espansioniTastiera[i].setCanaleEspansione(1);
                }
                j++;
            } //Tabella espansioni tastiera

            utentiChiave = new datiUtente[numeroUtentiChiaveConfigurabili];
            for (int i=0;i<numeroUtentiChiaveConfigurabili;i++) {
                utentiChiave[i] = new datiUtente();
                utentiChiave[i].setUsername("Spinotto"+(i+1));
            } //Tabella utenti spinotto
            utentiTastiera = new datiUtente[numeroUtentiTastieraConfigurabili];
            for (int i=0;i<numeroUtentiTastieraConfigurabili;i++) {
                utentiTastiera[i] = new datiUtente();
                utentiTastiera[i].setUsername("Utente"+(i+1));
            } //Tabella utenti tastiera
            //settaggio primo utente
            utentiTastiera[0].lock();
            utentiTastiera[0].setStatus(true);
            utentiTastiera[0].setTipo(2);
            utentiTastiera[0].setUtenteProprietario(true);
            utentiTastiera[0].setUtenteInstallatore(false);
            utentiTastiera[0].setUtentePC(true);
            utentiTastiera[0].setUtenteScade(false);
            utentiTastiera[0].setPassword("12345678");
            //settaggio utente proprietario
            utentiTastiera[1].lock1();
            utentiTastiera[1].setStatus(true);
            utentiTastiera[1].setTipo(1);
            utentiTastiera[1].setUtenteProprietario(true);
            utentiTastiera[1].setUtenteInstallatore(false);
            utentiTastiera[1].setUtenteScade(false);
            utentiTastiera[1].setPassword("1234");

            ProOrario = new datiProgrammaOrario(); //Tabella programma orario
            Feste = new datiFestivitue0(); //Tabella Festività
            PreFeste = new datiPrefestivitue0(); //Tabella Prefestività
            espansioniTimer = new datiTimer[numeroTimerConfigurabili];
            for(int i=0;i<numeroTimerConfigurabili;i++) {
                espansioniTimer[i] = new datiTimer(i);
            } //Tabella timers
            KappaNet = new datiKappaNet(); //Tabella KappaNet

            modalitaIngresso = new String[20];
            modalitaIngresso[0]="Immediato";
            modalitaIngresso[1]="Immediato con blocco";
            modalitaIngresso[2]="Immediato con blocco e richiusura";
            modalitaIngresso[3]="H24";
            modalitaIngresso[4]="Ritardato";
            modalitaIngresso[5]="Ritardato con blocco";
            modalitaIngresso[6]="Ritardato con blocco e richiusura";
            modalitaIngresso[7]="Ritardato se aperto 1";
            modalitaIngresso[8]="Ritardato se aperto 2";
            modalitaIngresso[9]="Porta di uscita";
            modalitaIngresso[10]="Rapina";
            modalitaIngresso[11]="Conteggio rapina";
            modalitaIngresso[12]="Inserimento impulsivo";
            modalitaIngresso[13]="Disinserimento impulsivo";
            modalitaIngresso[14]="Inserimento Passo-Passo";
            modalitaIngresso[15]="Simulazione chiave one-shot";
            modalitaIngresso[16]="Percorso di entrata";
            modalitaIngresso[17]="Richiesta di soccorso";
            modalitaIngresso[18]="Ronda";
            modalitaIngresso[19]="Servizio";

            modalitaUscita = new String[5];
            modalitaUscita[0]="Impulsiva Fissa";
            modalitaUscita[1]="Impulsiva Interrompibile";
            modalitaUscita[2]="Doppio Impulso";
            modalitaUscita[3]="Segue la condizione";
            modalitaUscita[4]="Lampeggio";

            modalitaUscitaReset = new String[1];
            modalitaUscitaReset[0]="Impulsiva Fissa";

            tipoIngresso = new String[3];
            tipoIngresso[0]="Standard";
            tipoIngresso[1]="Inerziale";
            tipoIngresso[2]="Tapparella";

            parametriStandard = new String[7];
            parametriStandard[0]="NC";
            parametriStandard[1]="NA";
            parametriStandard[2]="Singolo bilanciamento 3.3kOhm";
            parametriStandard[3]="Singolo bilanciamento 8.2kOhm";
            parametriStandard[4]="Doppio bilanciamento 3.3kOhm";
            parametriStandard[5]="Doppio bilanciamento 8.2kOhm";
            parametriStandard[6]="Triplo bilanciamento";

            parametriInerziale = new String[7];
            parametriInerziale[0]="NC";
            parametriInerziale[1]="NA";
            parametriInerziale[2]="Singolo bilanciamento 3.3kOhm";
            parametriInerziale[3]="Singolo bilanciamento 8.2kOhm";
            parametriInerziale[4]="Doppio bilanciamento 3.3kOhm";
            parametriInerziale[5]="Doppio bilanciamento 8.2kOhm";
            parametriInerziale[6]="Triplo bilanciamento";

            parametriTapparella = new String[2];
            parametriTapparella[0]="NC";
            parametriTapparella[1]="NA";

            espansioniChiaveModel = new String[30];
            for (int i=0; i<30; i++) {
                espansioniChiaveModel[i]="   "+Integer.toString(i+1)+"   ("+utility.padSinistra(Integer.toBinaryString(i+1),4,'0')+")";
            }
            espansioniTastieraModel = new String[30];
            for (int i=0; i<30; i++) {
                // On KAPPA240 keypad labels use i rather than i+1, so they run from 0 to 29. The
                // key reader labels above still run from 1 to 30.
                espansioniTastieraModel[i]=Integer.toString(i)+"   ("+utility.padSinistra(Integer.toBinaryString(i),4,'0')+")";
            }
        }

        //INIZIALIZZO SEMPRE EXTRA
        veltaro = new datiVeltaro(this.versioneCentrale); //Tabella Veltaro
        avvisi = new datiAvvisi(); //Tabella Avvisi
        parametriChiamata = new datiParametriChiamata(); //Tabella parametri di chiamata
        funzioniAvanzate = new datiFunzioniAvanzate(); //Tabella funzioni avanzate
        lifeTest = new datiLifeTest(); //Tabella life test
        gestioneLinea = new datiGestioneLinea(); //Tabella gestione linea
        gestioneCredito = new datiGestioneCredito(); //Tabella gestione credito
        // Must come after the model branch, because the size comes from the input expansion count
        // set there (30 on every model). For an unsupported version it takes whatever the field
        // already holds, which is 0 on an instance that never ran a branch.
        messaggi = new datiMessaggi(this.getNumeroEspansioniIngressiConfigurabili()); //Tabella messaggi
        // 16 phone number entries on every model, each constructed with its index.
        numeriTelefonici = new datiNumeriTelefonici[16]; //Tabella numeriTelefonici
        for (int i=0; i<numeriTelefonici.length; i++) {
           numeriTelefonici[i] = new datiNumeriTelefonici(i);
           // The name is "Utente " followed by i+1 passed to padSinistra with width 2 and '0'. The
           // numbering is 1-based, from 1 to 16.
           numeriTelefonici[i].setNome("Utente "+utility.padSinistra(Integer.toString(i+1),2,'0'));
        }
        // Rebuilt on every call regardless of model. It is separate from the KappaNet field set in
        // the model branches.
        kappaNet = new datiKappaNet();
    }
/**
 * Holds the configurable counts, the data blocks and the sector lists for a control panel. It also
 * builds the programming command strings for the communicator, alerts, call parameters, advanced
 * functions, life test and line management.
 */

	/**
	 * -1 means no programming sequence number has been set yet.
	 */
	private int progressivoProgrammazione=-1;

	public void setProgressivoProgrammazione(int prog)
	{
		this.progressivoProgrammazione=prog;
	}
	
	public int getProgressivoProgrammazione()
	{
		return this.progressivoProgrammazione;
	}
	
	public String getSerialNumber()
	{
		return SerialNumber;
	}
	
	public void setSerialNumber(String stato)
	{
		SerialNumber=stato;
	}
	
	/**
	* DESCRIZIONE (stato): indica se è stata caricata o no una configurazione
	*/
	public boolean getConfigurazioneCaricata()
	{
		return confCaricata;
	}
	
	public void setConfigurazioneCaricata(boolean stato)
	{
		confCaricata=stato;
	}

	/**
	* DESCRIZIONE (nuovoNumero): numero di aree della centrale, fisse alla totalità del sistema, indipendentemente dal modello acquistato
	*/
	public void setNumeroAreeConfigurabili(int nuovoNumero)
	{
		// A negative value is rejected and the previous value is kept; the only other effect is a
		// message on stderr. Zero is accepted.
		if(nuovoNumero>=0)
		{
			this.numeroAreeConfigurabili=nuovoNumero;
		}
		else
		{
			System.err.println("IL NUMERO DI AREE CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	}
	
	/**
	* DESCRIZIONE (nuovoNumero): numero di aree della centrale, fisse alla totalità del sistema, indipendentemente dal modello acquistato
	*/
	public int getNumeroAreeConfigurabili()
	{
		return this.numeroAreeConfigurabili;
	}
	
	/**
	* DESCRIZIONE (nuovoNumero): numero di Gruppi di ritardo della centrale, fisse alla totalità del sistema, indipendentemente dal modello acquistato
	*/
	public void setNumeroGruppiRitardoConfigurabili(int nuovoNumero)
	{
		if(nuovoNumero>=0)
		{
			this.numeroGruppiRitardoConfigurabili=nuovoNumero;
		}
		else
		{
			System.err.println("IL NUMERO DI GRUPPI DI RITARDO CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	}
	
	/**
	* DESCRIZIONE (nuovoNumero): numero di Gruppi di ritardo della centrale, fisse alla totalità del sistema, indipendentemente dal modello acquistato
	*/
	public int getNumeroGruppiRitardoConfigurabili()
	{
		return this.numeroGruppiRitardoConfigurabili;
	}
	
	/**
	* DESCRIZIONE (nuovoNumero): numero di Espansioni Ingressi della centrale, fisse alla totalità del sistema, indipendentemente dal modello acquistato
	*/
	public void setNumeroEspansioniIngressiConfigurabili(int nuovoNumero)
	{
		if(nuovoNumero>=0)
		{
			this.numeroEspansioniIngressiConfigurabili=nuovoNumero;
		}
		else
		{
			System.err.println("IL NUMERO DI ESPANSIONI INGRESSI CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	}
	
	/**
	* DESCRIZIONE (nuovoNumero): numero di Espansioni Ingressi della centrale, fisse alla totalità del sistema, indipendentemente dal modello acquistato
	*/
	public int getNumeroEspansioniIngressiConfigurabili()
	{
		return this.numeroEspansioniIngressiConfigurabili;
	}
	
	/**
	 * Every expansion is treated as having 8 inputs, whatever its type.
	 */
	public int getNumeroIngressiPerEspansione()
	{
		return 8;
	}
	
	public int getNumeroUscitePerEspansione()
	{
		return 8;
	}

	public void setNumeroEspansioniUsciteConfigurabili(int numeroEspansioni)
	{
		if(numeroEspansioni>=0)
		{
			this.numeroEspansioniUsciteConfigurabili=numeroEspansioni;
		}
		else
		{
			System.err.println("IL NUMERO DI ESPANSIONI USCITE CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	}
	
	public int getNumeroEspansioniUsciteConfigurabili()
	{
		return this.numeroEspansioniUsciteConfigurabili;
	}

	public void setNumeroLettoriChiaveConfigurabili(int numeroLettori)
	{
		if(numeroLettori>=0)
		{
			this.numeroLettoriChiaveConfigurabili=numeroLettori;
		}
		else
		{
			System.err.println("IL NUMERO DI INSERITORI CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	}
	
	public int getNumeroLettoriChiaveConfigurabili()
	{
		return numeroLettoriChiaveConfigurabili;
	}
	public void setNumeroTastiereConfigurabili(int numeroTastiere)
	{
		if(numeroTastiere>=0)
		{
			this.numeroTastiereConfigurabili=numeroTastiere;
		}
		else
		{
			System.err.println("IL NUMERO DI TASTIERE CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	}
	
	public int getNumeroTastiereConfigurabili()
	{
		return this.numeroTastiereConfigurabili;
	}

	public void setNumeroTimerConfigurabili(int numeroTimer)
	{
		if(numeroTimer>=0)
		{
			this.numeroTimerConfigurabili=numeroTimer;
		}
		else
		{
			System.err.println("IL NUMERO DI TIMER CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	}
	
	public int getNumeroTimerConfigurabili()
	{
		return this.numeroTimerConfigurabili;
	}
	
	public void setNumeroUtentiChiaveConfigurabili(int nuovoNumero)
	{
		// Unlike the other count setters, this one accepts any value, including a negative one.
		this.numeroUtentiChiaveConfigurabili=nuovoNumero;
	}
	
	public int getNumeroUtentiChiaveConfigurabili()
	{
		return this.numeroUtentiChiaveConfigurabili;
	}

	public void setNumeroUtentiTastieraConfigurabili(int nuovoNumero)
	{
		this.numeroUtentiTastieraConfigurabili=nuovoNumero;
	}
	
	public int getNumeroUtentiTasieraConfigurabili()
	{
		return this.numeroUtentiTastieraConfigurabili;
	}

	/**
	 * Channel 0 selects the first channel's array; any other value selects the second. nuovoId
	 * must be within the array bounds, otherwise an ArrayIndexOutOfBoundsException is thrown.
	 */
	public boolean idIngressiUsato(int nuovoId,int canale)
	{
		boolean usato=false;
		if(canale==0)
		{
			usato=idEspansioniIngressiUsateCanale1[nuovoId];
		}
		else
		{
			usato=idEspansioniIngressiUsateCanale2[nuovoId];
		}
		
		return usato;
	}
	/**
	 * This only marks an id as used; no method here clears the mark.
	 */
	public void setIdEspansioneIngressi(int nuovoId,int canale)
	{
		if(canale==0)
		{
			idEspansioniIngressiUsateCanale1[nuovoId]=true;
		}
		else
		{
			idEspansioniIngressiUsateCanale2[nuovoId]=true;
		}
	}
	
	public boolean idUsciteUsato(int nuovoId,int canale)
	{
		boolean usato=false;
		if(canale==0)
		{
			usato=idEspansioniUsciteUsateCanale1[nuovoId];
		}	
		else
		{
			usato=idEspansioniUsciteUsateCanale2[nuovoId];
		}	
		return usato;
	}
		
	public void setIdEspansioneUscite(int nuovoId,int canale)
	{
		if(canale==0)
		{
			idEspansioniUsciteUsateCanale1[nuovoId]=true;
		}
		else
		{
			idEspansioniUsciteUsateCanale2[nuovoId]=true;
		}
	}
	
	/**
	* SETTORI CENTRALE
	*/
	public String getSettoriCentrale()
	{
		return settoriCentrale;
	}
	
	/**
	* SETTORI INSERIMENTO RAPIDO
	*/
	public String getSettoriInserimentoRapido()
	{
		return settoriInserimentoRapido;
	}

	/**
	* SETTORI LED PANNELLO FRONTALE
	*/
	public String[] getSettoriLed4()
	{
		return settoriLed4;
	}
	
	/**
	* SETTORI SERIAL NUMBER
	*/
	public String getSettoriSerialNumber()
	{
		return settoriSerialNumber;
	}
	
	/**
	* SETTORI AREE GESTITE DALLA CENTRALE
	*/
	public String[] getSettoriAree()
	{
		return settoriAree;
	}
	

	/**
	* SETTORI GRUPPI DI RITARDO
	*/
	public String[] getSettoriGruppi()
	{
		return settoriGruppi;
	}
	
	/**
	* SETTORI ESPANSIONI INGRESSI
	*/
	public String[] getSettoriEspansioniIngressi()
	{
		return settoriEspansioniIngressi;
	}
		
	/**
	* SETTORI MODALITA' INGRESSI
	*/
	public String[] getSettoriModalitaIngressi()
	{
		return settoriModalitaIngressi;
	}

	/**
	* SETTORI FUNZIONAMENTO INGRESSI
	*/
	public String[] getSettoriFunzionamentoIngressi1()
	{
		return settoriFunzionamentoIngressi1;
	}
	
	public String[] getSettoriFunzionamentoIngressi2()
	{
		return settoriFunzionamentoIngressi2;
	}	
	/**
	* SETTORI ESPANSIONI USCITE
	*/
	public String[] getSettoriEspansioniUscite()
	{
		return settoriEspansioniUscite;
	}
	
	/**
	* SETTORI FUNZIONAMENTO USCITE
	*/
	public String[] getSettoriFunzionamentoUscite1()
	{
		return settoriFunzionamentoUscite1;
	}
	public String[] getSettoriFunzionamentoUscite2()
	{
		return settoriFunzionamentoUscite2;
	}
	
	/**
	* SETTORI LETTORI CHIAVE
	*/
	public String[] getSettoriEspansioniChiave()
	{
		return settoriEspansioniChiave;
	}

	/**
	* SETTORI TASTIERA
	*/
	public String[] getSettoriEspansioniTastiera()
	{
		return settoriEspansioniTastiera;
	}
	
	/**
	* SETTORI UTENTI CHIAVE
	*/
	public String[] getSettoriUtentiChiave()
	{
		return settoriUtentiChiave;
	}
	
	/**
	* SETTORI UTENTI TASTIERA
	*/
	public String[] getSettoriUtentiTastiera()
	{
		return settoriUtentiTastiera;
	}
	
	/**
	* SETTORI PROGRAMMI DI INSERIMENTO
	*/
	public String[] getSettoriProgrammiInserimento()
	{
		return settoriProgrammiInserimento;
	}
	
	/**
	* SETTORI CONFIGURAZIONE VELTARO
	*/
	public String getSettoriVeltaro()
	{
		return settoriVeltaro;
	}
	
	/**
	* SETTORI CONFIGURAZIONE AVVISI
	*/
	public String getSettoriAvvisi()
	{
		return settoriAvvisi;
	}

	/**
	* SETTORI CONFIGURAZIONE PARAMETRI CHIAMATA
	*/
	public String getSettoriParametriChiamata()
	{
		return settoriParametriChiamata;
	}

	/**
	* SETTORI CONFIGURAZIONE FUNZIONI AVANZATE
	*/
	public String getSettoriFunzioniAvanzate()
	{
		return settoriFunzioniAvanzate;
	}

	/**
	* SETTORI CONFIGURAZIONE PARAMETRI LIFE-TEST
	*/
	public String getSettoriLifeTest()
	{
		return settoriLifeTest;
	}

	/**
	* SETTORI CONFIGURAZIONE PARAMETRI GESTIONE LINEA
	*/
	public String getSettoriGestioneLinea()
	{
		return settoriGestioneLinea;
	}

	/**
	* SETTORI CONFIGURAZIONE PARAMETRI GESTIONE CREDITO SIM
	*/
	public String[] getSettoriGestioneCredito()
	{
		return settoriGestioneCredito;
	}
	
	/**
	* SETTORI CONFIGURAZIONE MESSAGGI VOCALI
	*/
	public String[] getSettoriMessaggi()
	{
		return settoriMessaggi;
	}
	
	/**
	* SETTORI CONFIGURAZIONE NUMERI TELEFONICI
	*/
	public String[] getSettoriNumeriTelefonici()
	{
		return settoriNumeriTelefonici;
	}
	
	/**
	* SETTORI CONFIGURAZIONE FESTIVITA'
	*/
	public String[] getSettoriFestività()
	{
		return settoriFestività;
	}

	/**
	* SETTORI CONFIGURAZIONE PRE-FESTIVITA'
	*/
	public String[] getSettoriPreFestività()
	{
		return settoriPreFestività;
	}
	
	/**
	* SETTORI CONFIGURAZIONE TIMER
	*/
	public String[] getSettoriTimer()
	{
		return settoriTimer;
	}
	
	/**
	* SETTORI CONFIGURAZIONE KAPPANET
	*/
	public String getSettoriKappaNet()
	{
		return settoriKappaNet;
	}

	/**
	* PROGRAMMO IL VELTARO
	*/
	public String programmaVeltaro()
	{
		
		//AREE DI SERVIZIO
		String comando="";
		String associazioneAree="";
		boolean[] areeServizioAssociate=veltaro.getAreeAssociate();
		// The loop runs to centrale.getNumeroAree(), so both the association array and aree must
		// hold at least that many entries. An area sets its bit only when it is associated and its
		// status is true.
		for(int j=0;j<centrale.getNumeroAree();j++)
		{
			if(areeServizioAssociate[j]&&aree[j].getStatus())
			{
				associazioneAree+="1";
			}
			else
			{
				associazioneAree+="0";
			}
		}
		// The bits are padded to 16 and then reversed, so area 0 ends up in the rightmost
		// position. Example: three areas with associations 1,0,1 give "101", then
		// "1010000000000000", then "0000000000000101".
		associazioneAree=utility.padDestra(associazioneAree, 16, '0');
		associazioneAree=utility.invertiStringa(associazioneAree);
		associazioneAree=utility.convertiMask(associazioneAree);
		associazioneAree=utility.padSinistra(associazioneAree, 4, '0');
		
		//OPZIONI GENERALI
		String flags="";
		if(veltaro.getGeneraEventoAllarmeComunicazione())
			flags+="1";
		else
			flags+="0";
		if(veltaro.getGestisciMancataComunicazione())
			flags+="1";
		else
			flags+="0";
		if(veltaro.getRicicloTamper())
			flags+="1";
		else
			flags+="0";
		if(veltaro.getCanaleEspansione()==1)
			flags+="1";
		else
			flags+="0";
		if(veltaro.getStatus())
			flags+="1";
		else
			flags+="0";
		// The five flags are left-padded to 8, so they sit in the low bits of the first byte. With
		// all flags true this gives "00011111"; the next line appends a zero byte, for 16 bits in
		// all.
		flags=utility.padSinistra(flags, 8, '0');
		flags=flags+"00000000";
		flags=utility.convertiMask(flags);
		
		//NOME ESPANSIONE KAPPANET
		String testo=veltaro.getNomeEspansione();
		// The name is padded to 16 before conversion, and the converted text is then right-padded
		// with '0' to 32 characters.
		testo=utility.padStringa(testo, 16);
		testo=utility.convertiStringa(testo);
		testo=utility.padDestra(testo, 32, '0');
		
		//CANALE PRINCIPALE
		String associazioneAree2=associazioneAree;
		String vuote="0000000000000000000000000000000000000000000000";
		String flagsVari="";
		// The order of these eight flags is their bit order: PSTN end of fault comes first and
		// PSTN enabled comes last.
		if(veltaro.getFineAnomaliaPSTN())
			flagsVari+="1";
		else
			flagsVari+="0";
		if(veltaro.getInizioAnomaliaPSTN())
			flagsVari+="1";
		else
			flagsVari+="0";
		if(veltaro.getFineAnomaliaGSM())
			flagsVari+="1";
		else
			flagsVari+="0";
		if(veltaro.getInizioAnomaliaGSM())
			flagsVari+="1";
		else
			flagsVari+="0";
		if(veltaro.getGSMPresente())
			flagsVari+="1";
		else
			flagsVari+="0";
		if(veltaro.getPSTNPresente())
			flagsVari+="1";
		else
			flagsVari+="0";
		if(veltaro.getGSMAbilitato())
			flagsVari+="1";
		else
			flagsVari+="0";
		if(veltaro.getPSTNAbilitato())
			flagsVari+="1";
		else
			flagsVari+="0";
		flagsVari=utility.convertiMask(flagsVari);

		// The concatenation order is the layout of the command; moving a block shifts every field
		// after it.
		comando=associazioneAree+flags+testo+associazioneAree2+vuote+flagsVari;
		
		// The result is right-padded with '0' to 98 characters.
		comando=utility.padDestra(comando, 98, '0');
		return comando;
	}
	
	/**
	* PROGRAMMO GLI AVVISI
	*/
	public String programmaAvvisi()
	{
		String comando="";
		if(avvisi.getAvvisoDisinserimento())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoInserimento())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoMancataRispostaPeriferiche())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoTamperSW())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoTamperPeriferiche())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoMaskContatti())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoTamperContatti())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoAllarmeContatti())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoRapina())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoMancanzaCollegamento())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoAssenzaPSTN())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoAssenzaGSM())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoGuastoFusibili())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoGuastoBatteria())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoGuastoRete())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoSoccorso())
			comando+="1";
		else
			comando+="0";
		// Sixteen alert bits are followed by seven fixed zero bits and then the missing-signal
		// bit, making 24 bits in all.
		comando+="0000000";
		if(avvisi.getAvvisoMancanzaCampo())
			comando+="1";
		else
			comando+="0";
		
		comando=utility.convertiMask(comando);
		comando=utility.padDestra(comando, 6, '0');
		return comando;
	}

	/**
	* PROGRAMMO I PARAMETRI CHIAMATA
	*/
	public String programmaParametriChiamata()
	{
		String comando="";
		String temp="";
		// Each value adds as many lowercase hex digits as it needs, with no padding (3 gives "3",
		// 20 gives "14"), so where each later value starts depends on the earlier ones. The whole
		// string is then right-padded with '0' to 12.
		int interoInUso=parametriChiamata.getNumeroRipetizioniChiamate();
		temp=Integer.toHexString(interoInUso);
		comando+=temp;
		
		interoInUso=parametriChiamata.getNumeroRipetizioniMessaggi();
		temp=Integer.toHexString(interoInUso);
		comando+=temp;
		interoInUso=parametriChiamata.getTempoPreallarmeInsDis();
		temp=Integer.toHexString(interoInUso);
		comando+=temp;
		interoInUso=parametriChiamata.getTempoAttesaRisposta();
		temp=Integer.toHexString(interoInUso);
		comando+=temp;
		
		comando=utility.padDestra(comando, 12, '0');
		
		return comando;
	}
	
	/**
	* PROGRAMMO I PARAMETRI FUNZIONI AVANZATE
	*/
	public String programmaFunzioniAvanzate()
	{
		String comando="";
		if(funzioniAvanzate.getSquilloInsDis())
			comando+="1";
		else
			comando+="0";		
		
		// Of this bit and the one built from the same two options below, at most one is set. This
		// bit is set when both name-book and communicator remote management are on; the later one
		// is set when only the communicator is on.
		if(funzioniAvanzate.getTelegestioneNomiRubrica()&&funzioniAvanzate.getTelegestioneVeltaro())
			comando+="1";
		else
			comando+="0";

		// This bit position is always sent as 0.
		comando+="0";
		
		if(funzioniAvanzate.getAbilitazioneUsciteDaSquillo())
			comando+="1";
		else
			comando+="0";		

		if(funzioniAvanzate.getAbilitazioneSMSCreditoSquillo())
			comando+="1";
		else
			comando+="0";		

		if(funzioniAvanzate.getResetChiamateLocale())
			comando+="1";
		else
			comando+="0";		

		if(funzioniAvanzate.getTelegestioneVeltaro()&&!funzioniAvanzate.getTelegestioneNomiRubrica())
			comando+="1";
		else
			comando+="0";		

		if(funzioniAvanzate.getRichiamataDaSquillo())
			comando+="1";
		else
			comando+="0";		

		System.out.println("Comando FUNZIONI AVANZATE "+comando);
		
		comando=utility.convertiMask(comando);

		comando=utility.padDestra(comando, 8, '0');
		
		return comando;
	}
	
	/**
	* PROGRAMMO I PARAMETRI LIFETEST
	*/
	public String programmaLifeTest()
	{
		String comando="";

		int giorni=lifeTest.getNumeroGiorni();
		// The day count fills 7 bits, so 0 to 127 fit. Example: 30 days gives "0011110", and the
		// survival SMS bit is appended as the eighth bit.
		comando=Integer.toBinaryString(giorni);
		comando=utility.padSinistra(comando, 7, '0');
		
		if(lifeTest.getSmsSopravvivenza())
			comando+="1";
		else
			comando+="0";
		
		comando=utility.convertiMask(comando);
		

		boolean senzaNumero=false;

		// The phone number must not be null, since equals is called on it. An empty number is sent
		// as sixteen 'F' characters.
		if(lifeTest.getNumeroTelefonico().equals(""))
		{
			System.out.println("Numero Telefonico per life test non inserito!");
			senzaNumero=true;
		}
		
		//Aggiungo il numero di telefono
		String numero="";
		
		if(senzaNumero)
		{
			numero="FFFFFFFFFFFFFFFF";
		}
		else
		{
			numero=lifeTest.getNumeroTelefonico();
		}
		// A number shorter than 16 characters is filled with 'F' on the right.
		numero=utility.padDestra(numero, 16, 'F');
		
		comando+=numero;
		
		return comando;
	}
	
	/**
	* PROGRAMMO I PARAMETRI GESTIONE LINEA
	*/
	public String programmaGestioneLinea()
	{
		String comando="";
		if(gestioneLinea.getControlloToniPSTN())
			comando+="1";
		else
			comando+="0";
		if(gestioneLinea.getSaltoSquillo())
			comando+="1";
		else
			comando+="0";
		if(gestioneLinea.getPrioritaPSTN())
			comando+="1";
		else
			comando+="0";	
		
		// The three line flags are left-padded to 8, so they take the low bits of the first byte.
		comando=utility.padSinistra(comando, 8, '0');
		
		comando=utility.convertiMask(comando);
		String temp="";

		int squilli=gestioneLinea.getNumeroSquilli();
		// The ring count is written as two hex digits, so 0 to 255 fit. Example: 5 gives "05".
		temp=Integer.toHexString(squilli);
		temp=utility.padSinistra(temp, 2, '0');
		
		comando+=temp;
		
		boolean senzaNumero=false;
		// The switchboard number must not be null. When it is empty, "FF" is sent in its place.
		if(gestioneLinea.getNumeroCentralino().equals(""))
		{
			System.out.println("Numero Telefonico per gestioneLinea non inserito!");
			senzaNumero=true;
		}
		
		//Aggiungo il numero di telefono
		String numero="";
		
		if(senzaNumero)
		{
			numero="FF";
		}
		else
		{
			numero=gestioneLinea.getNumeroCentralino();
		}
		// The number field is 2 characters long; a shorter value is filled with 'F' on the right.
		numero=utility.padDestra(numero, 2, 'F');
		comando+=numero;
				
		int tempoPSTN=gestioneLinea.getPreallarmePSTN();
		temp=Integer.toHexString(tempoPSTN);
		temp=utility.padSinistra(temp, 2, '0');
		
		comando+=temp;

		int tempoGSM=gestioneLinea.getPreallarmeGSM();
		temp=Integer.toHexString(tempoGSM);
		temp=utility.padSinistra(temp, 2, '0');

		comando+=temp;
		
		// The result is right-padded with '0' to 24 characters.
		comando=utility.padDestra(comando, 24, '0');
		
		return comando;
	}
/**
 * Builds the credit-management and message configuration commands from the two data objects.
 */

	
    public String[] programmaGestioneCredito(){
    	// Command 0 holds flags, threshold and expiry; command 1 the TIM and Vodafone blocks;
    	// command 2 the Wind and Altro blocks. Each operator block is position, request type,
    	// validity, number, SMS text and ten zeros, in that order.
    	String[] comando = new String[3];
    	// The leading "00" plus the six flag characters below make an 8-character bit string.
    	comando[0] = "00";
    	comando[1] = "";
    	comando[2] = "";
    	if(gestioneCredito.getSimAbbonamento()){
    		comando[0] += "10";
    	}else{
    		comando[0] += "00";
    	}
    	if(gestioneCredito.getControlloScadenzaSim()){
    		comando[0] += "1";
    	}else{
    		comando[0] += "0";
    	}
    	
    	if(gestioneCredito.getCreditoDopoAllarme()){
    		comando[0] += "1";
    	}else{
    		comando[0] += "0";
    	}
    	
    	if(gestioneCredito.getControlloCredito()){
    		comando[0] += "10";
    	}else{
    		comando[0] += "00";
    	}
    	
    	// trasformazione mask
    	comando[0] = utility.convertiMask(comando[0]);
    	
    	//Gestione SOGLIA CREDITO
    	int soglia = gestioneCredito.getSogliaCredito();
    	// Integer.toHexString gives "a" for 10 and "12c" for 300; only values up to 255 fit the
    	// two digits requested.
    	String temp = Integer.toHexString(soglia);
    	temp = utility.padSinistra(temp, 2, '0');
    	comando[0] += temp;
    	
    	//Gestione Scadenza SIM
    	String scadenza = "";
    	Calendar data = gestioneCredito.getDataScadenzaSim();
    	String giorno = Integer.toBinaryString(data.get(Calendar.DAY_OF_MONTH));
    	// Calendar.MONTH counts from 0, so one is added to get 1 to 12.
    	String mese = Integer.toBinaryString(data.get(Calendar.MONTH)+1);
    	// Only years 2000 to 2063 fit in 6 bits; an earlier year gives a negative value, and
    	// Integer.toBinaryString then returns 32 characters.
    	String anno = Integer.toBinaryString(data.get(Calendar.YEAR)-2000);
    	
    	giorno = utility.padSinistra(giorno, 5, '0');
    	mese = utility.padSinistra(mese, 4, '0');
    	anno = utility.padSinistra(anno, 6, '0');
    	// Packs the expiry date into 16 bit characters: 5 for the day, 4 for the month, 6 for the
    	// year since 2000, then a trailing 0. For 15 March 2024 this gives 01111 0011 011000 0,
    	// i.e. "0111100110110000".
    	scadenza = giorno+mese+anno+"0";
    	
    	System.out.println("SCADENZA: " + scadenza);
    	
    	scadenza = utility.convertiMask(scadenza);
    	
    	comando[0] += scadenza;
    	
    	//Gestione CREDITO TIM
    	int posizioneCifre=1;
    	String tipoRichiesta = "";
    	String numero = "FFFFFFFFFFFFFFFF";
    	String sms = "";
    	int scadenzaSim = 12;
    	String vuoto = "0000000000";
    	
    	posizioneCifre = gestioneCredito.getPosizioneCifreTim();
    	temp = Integer.toHexString(posizioneCifre);
    	temp = utility.padSinistra(temp, 2, '0');
    	
    	comando[1] += temp;
    	
    	System.out.println("POSIZIONE CIFRE TIM: " + temp);
    	
    	// 0 maps to C, 1 to S and any other value to U; the same mapping is repeated for each
    	// operator.
    	if(gestioneCredito.getTipoRichiestaTim()==0){
    		tipoRichiesta = "C";
    	}else if(gestioneCredito.getTipoRichiestaTim()==1){
    		tipoRichiesta = "S";
    	}else{
    		tipoRichiesta = "U";
    	}
    	
    	tipoRichiesta = utility.convertiStringa(tipoRichiesta);
    	
    	System.out.println("TIPO RICHIESTA TIM: " + tipoRichiesta);
    	
    	comando[1] += tipoRichiesta;
    	
    	scadenzaSim = gestioneCredito.getPeriodoValiditaTim();
    	temp = Integer.toHexString(scadenzaSim);
    	temp = utility.padSinistra(temp, 2, '0');
    	
    	comando[1] += temp;
    	
    	System.out.println("SCADENZA SIM TIM: " + temp);
    	
    	boolean senzaNumero=false;
    	
    	// A null number throws NullPointerException here; only an empty one is treated as missing.
    	if (gestioneCredito.getNumeroDaContattareTim().equals(""))
    	{
    		System.out
    		.println("Numero Telefonico per gest credito TIM non inserito!");
    		senzaNumero=true;
    	}

    	
    	numero="";
    	if(senzaNumero){
    		// A missing number is sent as sixteen F characters, the same width the padding below
    		// gives a real number.
    		numero="FFFFFFFFFFFFFFFF";
    	}else{
    		numero = gestioneCredito.getNumeroDaContattareTim();
    		numero = utility.filtraNumeroTelefonico(numero);
    	}
    	
    	// Right-padding with F fills the number field to 16 characters.
    	numero = utility.padDestra(numero, 16, 'F');
    	
    	comando[1] += numero;
    	
    	System.out.println("NUMERO TIM: " + numero);
    	
    	sms = gestioneCredito.getTestoSmsTim();
    	sms = utility.convertiPaddaSms(sms,16);
    	
    	// Ten zero characters close every operator block after the SMS text.
    	comando[1] += sms + vuoto;
    	
    	System.out.println("SMS TIM: " + sms);
    	System.out.println("VUOTO TIM: " + vuoto);
    	
    	//Gestione CREDITO VODAFONE
    	posizioneCifre = gestioneCredito.getPosizioneCifreVodafone();
		temp = Integer.toHexString(posizioneCifre);
		temp = utility.padSinistra(temp, 2, '0');
		
		comando[1] += temp;
    	
		if(gestioneCredito.getTipoRichiestaVodafone()==0){
    		tipoRichiesta = "C";
    	}else if(gestioneCredito.getTipoRichiestaVodafone()==1){
    		tipoRichiesta = "S";
    	}else{
    		tipoRichiesta = "U";
    	}
    	
    	tipoRichiesta = utility.convertiStringa(tipoRichiesta);
    	
    	comando[1] += tipoRichiesta;
    	
    	scadenzaSim = gestioneCredito.getPeriodoValiditaVodafone();
    	temp = Integer.toHexString(scadenzaSim);
    	temp = utility.padSinistra(temp, 2, '0');
    	
    	comando[1] += temp;
    	
    	senzaNumero=false;
    	
    	if (gestioneCredito
    															.getNumeroDaContattareVodafone().equals(""))
    	{
    		System.out
    		.println("Numero Telefonico per gest credito Vodafone non inserito!");
    		senzaNumero=true;
    	}
    	
    	numero="";
    	if(senzaNumero){
    		numero="FFFFFFFFFFFFFFFF";
    	}else{
    		numero = gestioneCredito.getNumeroDaContattareVodafone();
    		numero = utility.filtraNumeroTelefonico(numero);
    	}
    	
    	numero = utility.padDestra(numero, 16, 'F');
    	
    	comando[1] += numero;
    	
    	sms = gestioneCredito.getTestoSmsVodafone();
    	sms = utility.convertiPaddaSms(sms,16);
    	
    	comando[1] += sms + vuoto;
    	
    	//Gestione CREDITO WIND
    	posizioneCifre = gestioneCredito.getPosizioneCifreWind();
		temp = Integer.toHexString(posizioneCifre);
		temp = utility.padSinistra(temp, 2, '0');
		
		comando[2] += temp;
    	
		if(gestioneCredito.getTipoRichiestaWind()==0){
    		tipoRichiesta = "C";
    	}else if(gestioneCredito.getTipoRichiestaWind()==1){
    		tipoRichiesta = "S";
    	}else{
    		tipoRichiesta = "U";
    	}
    	
    	tipoRichiesta = utility.convertiStringa(tipoRichiesta);
    	
    	comando[2] += tipoRichiesta;
    	
    	scadenzaSim = gestioneCredito.getPeriodoValiditaWind();
    	temp = Integer.toHexString(scadenzaSim);
    	temp = utility.padSinistra(temp, 2, '0');
    	
    	comando[2] += temp;
    	
    	senzaNumero=false;
    	
    	if (gestioneCredito.getNumeroDaContattareWind().equals(""))
    	{
    		System.out
    		.println("Numero Telefonico per gest credito Wind non inserito!");
    		senzaNumero=true;
    	}
    	
    	numero="";
    	if(senzaNumero){
    		numero="FFFFFFFFFFFFFFFF";
    	}else{
    		numero = gestioneCredito.getNumeroDaContattareWind();
    		numero = utility.filtraNumeroTelefonico(numero);
    	}
    	
    	numero = utility.padDestra(numero, 16, 'F');
    	
    	comando[2] += numero;
    	
    	sms = gestioneCredito.getTestoSmsWind();
    	sms = utility.convertiPaddaSms(sms,16);
    	
    	comando[2] += sms + vuoto;
    	
    	//Gestione CREDITO ALTRO
    	posizioneCifre = gestioneCredito.getPosizioneCifreAltro();
		temp = Integer.toHexString(posizioneCifre);
		temp = utility.padSinistra(temp, 2, '0');
		
		comando[2] += temp;
    	
		if(gestioneCredito.getTipoRichiestaAltro()==0){
    		tipoRichiesta = "C";
    	}else if(gestioneCredito.getTipoRichiestaAltro()==1){
    		tipoRichiesta = "S";
    	}else{
    		tipoRichiesta = "U";
    	}
    	
    	tipoRichiesta = utility.convertiStringa(tipoRichiesta);
    	
    	comando[2] += tipoRichiesta;
    	
    	scadenzaSim = gestioneCredito.getPeriodoValiditaAltro();
    	temp = Integer.toHexString(scadenzaSim);
    	temp = utility.padSinistra(temp, 2, '0');
    	
    	comando[2] += temp;
    	
    	senzaNumero=false;
    	
    	if (gestioneCredito
    															.getNumeroDaContattareAltro().equals(""))
    	{
    		System.out
    		.println("Numero Telefonico per gest credito Altro Op. non inserito!");
    		senzaNumero=true;
    	}
    	
    	numero="";
    	if(senzaNumero){
    		numero="FFFFFFFFFFFFFFFF";
    	}else{
    		numero = gestioneCredito.getNumeroDaContattareAltro();
    		numero = utility.filtraNumeroTelefonico(numero);
    	}
    	
    	numero = utility.padDestra(numero, 16, 'F');
    	
    	comando[2] += numero;
    	
    	sms = gestioneCredito.getTestoSmsAltro();
    	sms = utility.convertiPaddaSms(sms,16);
    	
    	comando[2] += sms + vuoto;
    	
    	return comando;
    }
    /**Configurazione messaggi: stato, aree, linee e uscite.
     * 
     * @return String[13] comandi di configurazione messaggi
     */
    public String[] programmaMessaggi(){
    	String [] comando = new String[13];
    	// Every slot starts empty because the code below only appends; a null slot would become
    	// the text "null" on the first +=.
    	for(int i=0;i<comando.length;i++){
    		comando[i] = "";
    	}
    	
    	// true is sent as "01", false as "00".
    	if(messaggi.getStatus()){
			comando[0]="01";
		}else{
			comando[0]="00";
		}
    	int [] selezioniAree = messaggi.getParoleAree();
    	
    	int selezione;
    	String temp = "";
    	
    	// Areas are read in groups of four, so the array length must be a multiple of four or the
    	// i+1 to i+3 reads throw ArrayIndexOutOfBoundsException.
    	for(int i=0;i<selezioniAree.length;i+=4){
    		selezione=selezioniAree[i];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[1] += temp;
    		selezione=selezioniAree[i+1];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[1] += temp;
    		selezione=selezioniAree[i+2];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[1] += temp;
    		selezione=selezioniAree[i+3];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[1] += temp;
    		
    	}
    	
    	// Commands 2 to 11 each carry three consecutive line groups: command i+2 gets groups 3i,
    	// 3i+1 and 3i+2, so 30 groups in all.
    	for(int i=0;i<10;i++){
    		int [] selezioniLinee1 = messaggi.getParoleLinee(3*i);
    		int [] selezioniLinee2 = messaggi.getParoleLinee((3*i)+1);
    		int [] selezioniLinee3 = messaggi.getParoleLinee((3*i)+2);
    		
    		// Same groups-of-four rule as the areas; each value becomes 8 bit characters, so only
    		// 0 to 255 keep that width.
    		for(int j=0;j<selezioniLinee1.length;j+=4){
    			selezione=selezioniLinee1[j];
    			temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee1[j+1];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee1[j+2];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee1[j+3];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
    		}
    		for(int j=0;j<selezioniLinee2.length;j+=4){
    			selezione=selezioniLinee2[j];
    			temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee2[j+1];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee2[j+2];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee2[j+3];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
    		}
    		for(int j=0;j<selezioniLinee3.length;j+=4){
    			selezione=selezioniLinee3[j];
    			temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee3[j+1];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee3[j+2];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee3[j+3];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
    		}
    		
    	}
    	
    	// Outputs go into command 12 in groups of four, with the same length rule as the areas.
    	int [] selezioniUscite = messaggi.getParoleUscite();
    	
    	for(int i=0;i<selezioniUscite.length;i+=4){
    		selezione=selezioniUscite[i];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[12] += temp;
    		selezione=selezioniUscite[i+1];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[12] += temp;
    		selezione=selezioniUscite[i+2];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[12] += temp;
    		selezione=selezioniUscite[i+3];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[12] += temp;
    		
    	}
    	
    	int[] usciteMap = messaggi.getUsciteMap();
    	
    	// Unlike the other arrays, the map is read one value at a time and may have any length; it
    	// is appended after the outputs in command 12.
    	for(int i=0;i<usciteMap.length;i++){
    		selezione=usciteMap[i];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[12] += temp;
    	}
    	
    	return comando;
    }
/**
 * Holds the panel, area and phone number data used to build the phone number programming commands.
 */


	/**
	 * Returns one command string per phone number, in the same order as numeriTelefonici; an empty
	 * array gives an empty result. Area bits depend on both the phone number's selections and the
	 * enabled state in aree.
	 */
	public String[] programmaNumeriTelefonici() {
		String[] comando = new String[numeriTelefonici.length];
		String associazioneAree;
		String numero, testo;
		boolean[] areeAssociate;

		for (int i = 0; i < comando.length; i++) {

			// Creazione Stringa Comando
			comando[i] = "";
			boolean senzaNumero = false;

			// Se non inserito stringa numero di riferimento
			if (numeriTelefonici[i].getNumero().equals("")) {
				System.out.println("Numero Telefonico " + (i + 1) + " non inserito!");
				senzaNumero = true;
			}

			// numero e nome
			numero = "";
			if (senzaNumero)
				numero = "FFFFFFFFFFFFFFFF";
			else
				numero = numeriTelefonici[i].getNumero();
			// The number field is always 16 characters; shorter numbers are filled on the right
			// with 'F'.
			numero = utility.padDestra(numero, 16, 'F');

			testo = numeriTelefonici[i].getNome();
			// The name is fixed at 16 characters before conversion, so the converted text fits the
			// 32-character slot.
			testo = utility.padStringa(testo, 16);
			testo = utility.convertiStringa(testo);
			testo = utility.padDestra(testo, 32, '0');

			comando[i] = numero + testo;

			// Chiamate allarmi
			associazioneAree = "";
			areeAssociate = numeriTelefonici[i].getAreeChiamataAllarme();
			// An area bit is 1 only when this phone number selects the area and the area itself is
			// enabled, so disabled areas are always sent as 0. Both areeAssociate and aree need at
			// least getNumeroAree() entries, or this throws ArrayIndexOutOfBoundsException.
			// Example: with 4 areas, where only areas 1 and 3 are selected and enabled, the loop
			// gives "1010".
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				if (areeAssociate[j] && aree[j].getStatus())
					associazioneAree = associazioneAree + "1";
				else
					associazioneAree = associazioneAree + "0";
			}
			// Padding to 16 comes before inversion, so each area bit lands in the same place
			// whatever the number of areas. Padding after inversion would move the bits. Each mask
			// ends up 4 characters wide.
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			comando[i] = comando[i] + associazioneAree;

			// sms allarmi
			associazioneAree = "";
			// This uses the same encoding as the alarm-call mask. The twelve masks follow in this
			// fixed order, each 4 characters wide, so their order must match the record layout.
			areeAssociate = numeriTelefonici[i].getAreeSMSAllarme();
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				if (areeAssociate[j] && aree[j].getStatus())
					associazioneAree = associazioneAree + "1";
				else
					associazioneAree = associazioneAree + "0";
			}
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			comando[i] = comando[i] + associazioneAree;

			// Chiamate Guasti
			associazioneAree = "";
			areeAssociate = numeriTelefonici[i].getAreeChiamataGuasti();
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				if (areeAssociate[j] && aree[j].getStatus())
					associazioneAree = associazioneAree + "1";
				else
					associazioneAree = associazioneAree + "0";
			}
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			comando[i] = comando[i] + associazioneAree;

			// sms guasti
			associazioneAree = "";
			areeAssociate = numeriTelefonici[i].getAreeSMSGuasti();
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				if (areeAssociate[j] && aree[j].getStatus())
					associazioneAree = associazioneAree + "1";
				else
					associazioneAree = associazioneAree + "0";
			}
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			comando[i] = comando[i] + associazioneAree;

			// Chiamate rapina
			associazioneAree = "";
			areeAssociate = numeriTelefonici[i].getAreeChiamataRapina();
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				if (areeAssociate[j] && aree[j].getStatus())
					associazioneAree = associazioneAree + "1";
				else
					associazioneAree = associazioneAree + "0";
			}
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			comando[i] = comando[i] + associazioneAree;

			// sms rapina
			associazioneAree = "";
			areeAssociate = numeriTelefonici[i].getAreeSMSRapina();
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				if (areeAssociate[j] && aree[j].getStatus())
					associazioneAree = associazioneAree + "1";
				else
					associazioneAree = associazioneAree + "0";
			}
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			comando[i] = comando[i] + associazioneAree;

			// Chiamate inserimenti
			associazioneAree = "";
			areeAssociate = numeriTelefonici[i].getAreeChiamataInserimento();
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				if (areeAssociate[j] && aree[j].getStatus())
					associazioneAree = associazioneAree + "1";
				else
					associazioneAree = associazioneAree + "0";
			}
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			comando[i] = comando[i] + associazioneAree;

			// sms inserimenti
			associazioneAree = "";
			areeAssociate = numeriTelefonici[i].getAreeSMSInserimento();
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				if (areeAssociate[j] && aree[j].getStatus())
					associazioneAree = associazioneAree + "1";
				else
					associazioneAree = associazioneAree + "0";
			}
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			comando[i] = comando[i] + associazioneAree;

			// Chiamate disinserimenti
			associazioneAree = "";
			areeAssociate = numeriTelefonici[i].getAreeChiamataDisinserimento();
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				if (areeAssociate[j] && aree[j].getStatus())
					associazioneAree = associazioneAree + "1";
				else
					associazioneAree = associazioneAree + "0";
			}
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			comando[i] = comando[i] + associazioneAree;

			// sms disinserimenti
			associazioneAree = "";
			areeAssociate = numeriTelefonici[i].getAreeSMSDisinserimento();
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				if (areeAssociate[j] && aree[j].getStatus())
					associazioneAree = associazioneAree + "1";
				else
					associazioneAree = associazioneAree + "0";
			}
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			comando[i] = comando[i] + associazioneAree;

			// Chiamate soccorso
			associazioneAree = "";
			areeAssociate = numeriTelefonici[i].getAreeChiamataSoccorso();
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				if (areeAssociate[j] && aree[j].getStatus())
					associazioneAree = associazioneAree + "1";
				else
					associazioneAree = associazioneAree + "0";
			}
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			comando[i] = comando[i] + associazioneAree;

			// sms soccorsi
			associazioneAree = "";
			areeAssociate = numeriTelefonici[i].getAreeSMSSoccorso();
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				if (areeAssociate[j] && aree[j].getStatus())
					associazioneAree = associazioneAree + "1";
				else
					associazioneAree = associazioneAree + "0";
			}
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			comando[i] = comando[i] + associazioneAree;

			// riempimento scarto
			comando[i] = comando[i] + "0000";

			// Stringa avvisi
			String flags = "";
			if (numeriTelefonici[i].getAbilitazioneAvvisiDisinserimento())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneAvvisiInserimento())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneAvvisiMancataRispostaPeriferiche())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneAvvisiTamperSoftware())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneAvvisiTamperPeriferiche())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneAvvisiMaskContatti())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneAvvisiTamperContatti())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneAvvisiAllarmeContatti())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneAvvisiRapina())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneAvvisiMancanzaCollegamentoCentrale())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneAvvisiMancanzaPSTN())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneAvvisiMancanzaGSM())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneAvvisiGuastoFusibili())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneAvvisiGuastoBatteria())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneAvvisiGuastoRete())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneAvvisiSoccorso())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneSMSMancanzaVettori())
				flags = flags + "1";
			else
				flags = flags + "0";

			if (numeriTelefonici[i].getAbilitazioneChiamataMancanzaVettori())
				flags = flags + "1";
			else
				flags = flags + "0";
			if (numeriTelefonici[i].getAbilitazioneTelegestione())
				flags = flags + "1";
			else
				flags = flags + "0";
			if (numeriTelefonici[i].getAbilitazioneSMSCreditoBasso())
				flags = flags + "1";
			else
				flags = flags + "0";
			if (numeriTelefonici[i].getAbilitazioneUscitaDaSquillo())
				flags = flags + "1";
			else
				flags = flags + "0";
			if (numeriTelefonici[i].getAbilitazioneSMSCreditoDaSquillo())
				flags = flags + "1";
			else
				flags = flags + "0";
			if (numeriTelefonici[i].getAbilitazioneRichiamataDaSquillo())
				flags = flags + "1";
			else
				flags = flags + "0";

			// The phone number's own enabled status is the last flag.
			if (numeriTelefonici[i].getStatus())
				flags = flags + "1";
			else
				flags = flags + "0";

			// Twenty-four flag characters are built above and appended without padding, unlike the
			// area masks. The if-blocks are positional: reordering, adding or removing one moves
			// every following flag.
			flags = utility.convertiMask(flags);

			comando[i] = comando[i] + flags;

			// riempimento scarto
			comando[i] = comando[i] + "00";
			int numeroUscita = numeriTelefonici[i].getNumeroUscitaCollegata();
			System.out.println("NUMERO PRIMA: " + numeroUscita);
			// nessuna uscita collegata
			if(numeroUscita==-1)numeroUscita=255;
			String uscitaCollegata = Integer.toHexString(numeroUscita);
			System.out.println("NUMERO DOPO: " + uscitaCollegata);
			uscitaCollegata=utility.padSinistra(uscitaCollegata, 2, '0');
			// The output field sits between two filler zeros and ten more filler zeros, before the
			// two time-band area masks.
			comando[i] = comando[i] + uscitaCollegata;

			// riempimento scarto
			comando[i] = comando[i] + "0000000000";

			// Aree inserimento Fascie
			associazioneAree = "";
			// These two masks use the same encoding as the twelve above, but sit after the output
			// field rather than with them.
			areeAssociate = numeriTelefonici[i].getAreeInsFascia();
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				if (areeAssociate[j] && aree[j].getStatus())
					associazioneAree = associazioneAree + "1";
				else
					associazioneAree = associazioneAree + "0";
			}
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			System.out.println("Maschera AreeIns Inverita: " + associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			System.out.println("Maschera AreeIns Esa: " + associazioneAree);
			comando[i] = comando[i] + associazioneAree;

			// Aree disinserimento Fascie
			associazioneAree = "";
			areeAssociate = numeriTelefonici[i].getAreeDisFascia();
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				if (areeAssociate[j] && aree[j].getStatus())
					associazioneAree = associazioneAree + "1";
				else
					associazioneAree = associazioneAree + "0";
			}
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			System.out.println("Maschera AreeDis Inverita: " + associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			System.out.println("Maschera AreeIns esa: " + associazioneAree);
			comando[i] = comando[i] + associazioneAree;

			// Riempimento scarti
			comando[i] = utility.padDestra(comando[i], 128, '0'); // 64byte

		}

		return comando;
	}
/**
 * Holds the control-unit settings (centrale, aree, ProOrario) and converts them to and from the
 * fixed-layout programming string. Both methods dereference utility and centrale, and
 * caricaCentrale also uses ProOrario, so these must be set before either method is called.
 */
				//Programma Orario programmabile

	/**
	 * Builds the programming string sent to the control unit from the current settings.
	 * @param timerAttivi true if the time programs are enabled
	 * @return the programming string, padded to 192 characters
	 */
	public String programmaCentrale(boolean timerAttivi){
		//Variabili locali utilizzate
		String programmazione="";
		// Layout of the result, matching the offsets caricaCentrale reads: 0-4 associated areas,
		// 4-6 tamper flags, 6-8 fault flags, 8-40 name, 40-42 and 42-44 flags C, 44-140 eight
		// 12-character blocks, 140-168 seven 4-character times, 168-172 fast-arming areas, then
		// '0' up to 192.
		String areeServizioCentrale = "";
		String flags_1 = "";
		String flags_c = "";
		String nomeCentrale = "";
		
		//Lettura dati aree - Aree associate alla centrale
		for(int i=0;i<centrale.getNumeroAree();i++){
			// The area field holds 16 bits, so getNumeroAree() is expected to be at most 16.
			if(aree[i].getStatus()){
				//Area associata alla centrale
				areeServizioCentrale = areeServizioCentrale + "1";
			}else{
				//Area non associata alla centrale
				areeServizioCentrale = areeServizioCentrale + "0";
			}
		}
		// Padding must come before the inversion, so that area 0 ends up as the rightmost, least
		// significant bit.
		areeServizioCentrale = utility.padDestra(areeServizioCentrale, 16, '0');	//Aggiungo tutti gli 0 dopo le aree abilitate
		areeServizioCentrale = utility.invertiStringa(areeServizioCentrale);			//Inverto la stringa
		areeServizioCentrale = utility.convertiMask(areeServizioCentrale);
		// caricaCentrale reads exactly 4 characters here, so the value is kept at 4 even when the
		// leading digits are zero.
		areeServizioCentrale = utility.padSinistra(areeServizioCentrale, 4, '0');
		
		//Generazione flags 1
		//Abilitazioni
		if(centrale.getTamper()){
			flags_1 = "1";
		}else{
			flags_1 = "0";
		}
		flags_1 = flags_1 + "01";
		// "T01" becomes "00000T01"; caricaCentrale reads the tamper bit back from index 5 of this
		// byte.
		flags_1 = utility.padSinistra(flags_1, 8, '0');
		
		//Associazioni
		if(centrale.getGuastoEsclusi()){
			// The next eight bits must stay in this order, because caricaCentrale maps indexes
			// 0..7 of characters 6-8 back to the same setters.
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		if(centrale.getAnomaliaEsclusi()){
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		//Fine Anomalie
		if(centrale.getFineAnomaliaFuse()){
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		if(centrale.getFineAnomaliaRete()){
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		if(centrale.getFineAnomaliaBatteria()){
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		//Inizio Anomalie
		if(centrale.getInizioAnomaliaFuse()){
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		if(centrale.getInizioAnomaliaRete()){
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		if(centrale.getInizioAnomaliaBatteria()){
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		flags_1 = utility.convertiMask(flags_1);
		
		//Generazione blocco stringhe e flag 1
		nomeCentrale = centrale.getName();
		nomeCentrale = utility.padStringa(nomeCentrale, 16);
		nomeCentrale = utility.convertiStringa(nomeCentrale);
		// 32 characters, which is the substring(8, 40) that caricaCentrale passes to
		// decifraStringa.
		nomeCentrale = utility.padDestra(nomeCentrale, 32, '0');
		flags_c = "";
		//Reset Sistema
		flags_c = flags_c + "1";
		//Livello password Utente
		flags_c = flags_c + "0";
		//Memoria Alm.Con Acc.Sistema
		if(centrale.getMemAccesSistema()){
			flags_c = flags_c + "1";
		}
		else{
			flags_c = flags_c + "0";
		}
		//Separa Reset da Disinserim.
		if(centrale.getSeparaResDisin()){
			flags_c = flags_c + "1";
		}
		else{
			flags_c = flags_c + "0";
		}
		//Ricicla comunicazione
		if(centrale.getRiciclaComunicazione()){
			flags_c = flags_c + "1";
		}
		else{
			flags_c = flags_c + "0";
		}
		//Can.mem.guasti al reset
		if(centrale.getCancMemGuasti()){
			flags_c = flags_c + "1";
		}
		else{
			flags_c = flags_c + "0";
		}
		//Riserva
		flags_c = flags_c + "0";
		//Prog.orari
		if(timerAttivi){
			flags_c = flags_c + "1";
		}
		else{
			flags_c = flags_c + "0";
		}
		System.out.println("PERIF_C_FLAGS_1: " + flags_c);
		flags_c = utility.convertiMask(flags_c);
		flags_c = utility.padSinistra(flags_c, 2, '0');
        //Aggiungo i flag al blocco di programmazione
        nomeCentrale = nomeCentrale + flags_c;
		
        
		//Blocco flags 2
		flags_c = "0";
		//Can.mem.guasti tast.
		if(centrale.getCancMemGuastiDaTastiere()) {
			flags_c = flags_c + "1";
        }
        else {
			flags_c = flags_c + "0";
		}
		//Mem.ap.esc.insert.
        if(centrale.getMemAperturaEscInserite()) {
			flags_c = flags_c + "1";
		}else {
			flags_c = flags_c + "0";
		}
		//Sens. R.S.
        if(centrale.getsensibilitaRS()) {
			flags_c = flags_c + "1";
		}else {
			flags_c = flags_c + "0";
		}
		//Regola R.S.
        if(centrale.getregolaRS()) {
			flags_c = flags_c + "1";
		}else {
			flags_c = flags_c + "0";
		}
		//Gen.all.con mask
        if(centrale.getGenAllarmeMask()) {
			flags_c = flags_c + "1";
		}else {
			flags_c = flags_c + "0";
		}
		//Gen.all.con tamper
        if(centrale.getGenAllarmeTamper()) {
			flags_c = flags_c + "1";
		}else {
			flags_c = flags_c + "0";
		}
		//Riserva
		flags_c = flags_c + "0";
		flags_c = utility.padSinistra(flags_c, 8, '0');
		System.out.println("PERIF_C_FLAGS_2: " + flags_c);
        
        //Formattazione per l'invio
		flags_c = utility.convertiMask(flags_c);
		flags_c = utility.padSinistra(flags_c, 2, '0');
        //Aggiungo i flag 2 al blocco
        nomeCentrale = nomeCentrale + flags_c;
        
        //Codice per blocco PERIF_C_READ
        String blocco;
        if(centrale.getLetturaTamper82()){
        	// The first byte is a marker that caricaCentrale compares with "00100111" to restore
        	// letturaTamper82.
        	blocco = "001001110100000011000000";
        }else{
        	blocco = "00100001";
        }
        // Each block is 48 bits, and the reader's offsets assume each one takes 12 characters once
        // converted.
        blocco = utility.padDestra(blocco, 48, '0');
        blocco = utility.convertiMask(blocco);
        String blocco_tensioni = "00100111";
        float Vmin = centrale.getVmin();
        // Scaled to one byte, for example 100 * 0.160619 = 16.06, which rounds to 16, giving
        // "00010000"; the reader divides by the same factor, and 16 / 0.160619 rounds back to 100.
        Vmin = Vmin*0.160619f;
        int interoTmp = Math.round(Vmin);
        String binary = Integer.toBinaryString(interoTmp);
        // Eight bits hold scaled values 0..255 only, which corresponds to settings up to about
        // 1587.
        binary = utility.padSinistra(binary, 8, '0');
        String binaryMin = binary;
        // Vmin is reused here and now holds the maximum voltage.
        Vmin = centrale.getVmax();
        Vmin = Vmin*0.160619f;
        interoTmp = Math.round(Vmin);
        binary = Integer.toBinaryString(interoTmp);
        binary = utility.padSinistra(binary, 8, '0');
        String binaryMax = binary;
        blocco_tensioni = blocco_tensioni + binaryMin + binaryMax;
        blocco_tensioni = utility.padDestra(blocco_tensioni, 48, '0');
        blocco_tensioni = utility.convertiMask(blocco_tensioni);
        String blocco_Rete = "00100011";
        blocco_Rete = utility.padDestra(blocco_Rete, 48, '0');
        blocco_Rete = utility.convertiMask(blocco_Rete);
        String blocco_1_Fuse = "00100001";
        blocco_1_Fuse = utility.padDestra(blocco_1_Fuse, 48, '0');
        blocco_1_Fuse = utility.convertiMask(blocco_1_Fuse);
        String blocco_2_Fuse = "00100001";
        blocco_2_Fuse = utility.padDestra(blocco_2_Fuse, 48, '0');
        blocco_2_Fuse = utility.convertiMask(blocco_2_Fuse);
        String blocco_3_Fuse = "00100001";
        blocco_3_Fuse = utility.padDestra(blocco_3_Fuse, 48, '0');
        blocco_3_Fuse = utility.convertiMask(blocco_3_Fuse);
        String blocco_4_Fuse = "00100001";
        blocco_4_Fuse = utility.padDestra(blocco_4_Fuse, 48, '0');
        blocco_4_Fuse = utility.convertiMask(blocco_4_Fuse);
        String ProOrario_Blocco = "00100011";
        ProOrario_Blocco = utility.padDestra(ProOrario_Blocco, 48, '0');
        ProOrario_Blocco = utility.convertiMask(ProOrario_Blocco);
        // Order matters: the tamper-82 block starts at 44, and the voltage block starts at 56, so
        // its Vmin and Vmax bytes sit at 58-60 and 60-62.
        String valoreInvioUsb = blocco + blocco_tensioni + blocco_Rete + blocco_1_Fuse + blocco_2_Fuse + blocco_3_Fuse + blocco_4_Fuse + ProOrario_Blocco;
        
        
        //Generazione dei tempi per gli ingressi ausiliari
        String tempo;
        int interoTempo;
        String T_Batteria = "";
        String T_Rete = "";
        String T_1_Fuse = "";
        String T_2_Fuse = "";
        String T_3_Fuse = "";
        String T_4_Fuse = "";
        // This value is fixed and is not read back by caricaCentrale.
        String T_5_Wifi = "0200";
        // Indexes 0/1 are battery minutes and seconds, 2/3 are mains minutes and seconds, and 4-7
        // are the four fuse times. Times are sent in half seconds: 1 min 30 s = 90 s, which gives
        // 180 = "b4" and then "00b4".
        interoTempo = centrale.getIngressiAusiliari()[0]*60+centrale.getIngressiAusiliari()[1];
        tempo = Integer.toHexString(2*interoTempo);
        // Zero is sent as 2, which is 1 second, so a zero time reads back as 0 min 1 s.
        if(tempo.equalsIgnoreCase("0")) tempo = "2";
        tempo = utility.padSinistra(tempo, 4, '0');
        T_Batteria = tempo;
        interoTempo = centrale.getIngressiAusiliari()[2]*60+centrale.getIngressiAusiliari()[3];
        tempo = Integer.toHexString(2*interoTempo);
        if(tempo.equalsIgnoreCase("0")) tempo = "2";
        tempo = utility.padSinistra(tempo, 4, '0');
        T_Rete = tempo;
        interoTempo = centrale.getIngressiAusiliari()[4];
        // Stored as (n+1)*2, so n = 4 gives 10, then "0a", then "0a00". This fits two hex digits
        // only for n = 0..126.
        tempo = Integer.toHexString((interoTempo+1)*2);
        tempo = utility.padSinistra(tempo, 2, '0');
        // Only the first two characters carry the value; the trailing "00" fills each time to 4
        // characters.
        tempo = utility.padDestra(tempo, 4, '0');
        T_1_Fuse = tempo;
        interoTempo = centrale.getIngressiAusiliari()[5];
        tempo = Integer.toHexString((interoTempo+1)*2);
        tempo = utility.padSinistra(tempo, 2, '0');
        tempo = utility.padDestra(tempo, 4, '0');
        T_2_Fuse = tempo;
        interoTempo = centrale.getIngressiAusiliari()[6];
        tempo = Integer.toHexString((interoTempo+1)*2);
        tempo = utility.padSinistra(tempo, 2, '0');
        tempo = utility.padDestra(tempo, 4, '0');
        T_3_Fuse = tempo;
        interoTempo = centrale.getIngressiAusiliari()[7];
        tempo = Integer.toHexString((interoTempo+1)*2);
        tempo = utility.padSinistra(tempo, 2, '0');
        tempo = utility.padDestra(tempo, 4, '0');
        T_4_Fuse = tempo;
        //Aggiungo al blocco i tempi
        tempo = T_Batteria + T_Rete + T_1_Fuse + T_2_Fuse + T_3_Fuse + T_4_Fuse + T_5_Wifi;	//Costruzione stringa con ingressi ausiliari

        
        //Costruzione per le aree a servizio con inserimento rapido
        String aree_rapidi = "";
        for(int i=0;i<centrale.getNumeroAree();i++){
        	if(aree[i].getInserimentoRapido()){
        		aree_rapidi = aree_rapidi + "1";
        	}else{
        		aree_rapidi = aree_rapidi + "0";
        	}
        }
        // Same encoding as the associated areas, read back from characters 168-172.
        aree_rapidi = utility.padDestra(aree_rapidi, 16, '0');
        aree_rapidi = utility.invertiStringa(aree_rapidi);
        aree_rapidi = utility.convertiMask(aree_rapidi);
        aree_rapidi = utility.padSinistra(aree_rapidi, 4, '0');
        
        //Assemblaggio di tutto il blocco di informazioni
        programmazione = areeServizioCentrale + flags_1 + nomeCentrale + valoreInvioUsb + tempo + aree_rapidi;
        // The fields use 172 characters, and the rest is filled with '0'.
        programmazione = utility.padDestra(programmazione, 192, '0');				//Aggiunge i caratteri 0 fino al completamento di tutti i bit necessari

        //Ritorna la programmazione della tabella
        return programmazione;
    }

	/**
	 * Reads a programming string received from the control unit back into the settings.
	 * A string made only of '0' characters is ignored.
	 * @param programmazioneLetta the programming string read from the control unit
     */
    public void caricaCentrale(String programmazioneLetta) {
        //Variabili locali utilizzate
        String flags;												//Stringa con mask per informazioni della tabella
        int Vmin;													//Variabile intero per valore di tensione minima di batteria
        int Vmax;													//Variabile intero per valore di tensione massima di batteria
        int tBatteria;												//Variabile per tempo mancata batteria
        int minutiBatteria;											//Variabile per minuti mancata batteria
        int secondiBatteria;										//Variabile per secondi mancata batteria
        int tRete;													//Variabile per tempo mancata rete
        int minutiRete;												//Variabile per minuti mancata rete
        int secondiRete;											//Variabile per secondi mancata rete
        int secondiFuse1;											//Variabile per secondi del tempo minimo per il primo fuse
        int secondiFuse2;											//Variabile per secondi del tempo minimo per il secondo fuse
        int secondiFuse3;											//Variabile per secondi del tempo minimo per il terzo fuse
        int secondiFuse4;											//Variabile per secondi del tempo minimo per il quarto fuse
        boolean[] areeServizioAssociate;							//Lista di boolean contenente le aree associate alla centrale
        String associazioneAree;
        
        //Rimuovo i caratteri di fine riga e i separatori
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        
        //Leggo se ci sono dati all'interno della stringa sottoforma di valori oppure solo 0
        boolean dataPresent = false;
        // An empty string or one made only of '0' leaves every setting unchanged.
        for(int j=0;j<programmazioneLetta.length();j++) {
        	if(programmazioneLetta.charAt(j)!='0') {
        		dataPresent = true;
        		break;
        	}else {
        		dataPresent = false;
        	}
        }
        // From here on the string must be at least 172 characters long and contain only hex digits
        // in the parsed fields; otherwise substring or parseInt throws.
        if(dataPresent) {
	        //Gestione associazione aree
	        associazioneAree = programmazioneLetta.substring(0, 4);						//Leggo le prime 4 CIFRE della stringa (16 bit)
	        System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
	        // For example "0005" gives "101", padded to "0000000000000101" and inverted, so areas
	        // 0 and 2 are set.
	        associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));	//Converto il valore ottenuto da esadecimale a binario
	        associazioneAree = utility.padSinistra(associazioneAree, 16, '0');			//Aggiungo 0 a sinistra
	        associazioneAree = utility.invertiStringa(associazioneAree);
	        System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
	        // All 16 entries are stored regardless of getNumeroAree(), while programmaCentrale
	        // builds this field from aree[i].getStatus().
	        areeServizioAssociate = new boolean[16];									//Dichiaro la lista di piu' bit
			for(int i = 0;i<associazioneAree.length();i++){								//Scorro tutti i bit del valore binario
	        	if(associazioneAree.charAt(i) == '1'){									//Se il bit corrispondente all'area e' a 1
	        		areeServizioAssociate[i] = true;
	        	}else{																	//Altrimenti
	        		areeServizioAssociate[i] = false;
	        	}
	        }
			centrale.setAreeAssociate(areeServizioAssociate);							//Aggiungo la lista di aree alla centrale
	        
			//Gestione flags
			flags = programmazioneLetta.substring(4, 6);								//Prendo le due cifre di FLAGS
			System.out.println("FLAGS 1: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));						//Converto il valore ottenuto da esadecimale a binario
			flags = utility.padSinistra(flags, 8, '0');									//Aggiungo 0 a sinistra
			System.out.println("FLAGS 1 IN BINARIO: " + flags);
			// Only the tamper bit at index 5 is used; the two fixed low bits are ignored.
			if(flags.charAt(5) == '1') {
				centrale.setTamper(true);
			}else {
				centrale.setTamper(false);
			}
			flags = programmazioneLetta.substring(6, 8);								//Prendo le due cifre di FLAGS 2
			System.out.println("FLAGS 2: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));						//Converto il valore ottenuto da esadecimale a binario
			flags = utility.padSinistra(flags, 8, '0');									//Aggiungo 0 a sinistra
			System.out.println("FLAGS 2 IN BINARIO: " + flags);
			// Index 0..7 follows the order in which programmaCentrale appends these flags.
			if(flags.charAt(0) == '1') {
				centrale.setGuastoEsclusi(true);
			}else {
				centrale.setGuastoEsclusi(false);
			}
			if(flags.charAt(1) == '1') {
				centrale.setAnomaliaEsclusi(true);
			}else {
				centrale.setAnomaliaEsclusi(false);
			}
			if(flags.charAt(2) == '1') {
				centrale.setFineAnomaliaFuse(true);
			}else {
				centrale.setFineAnomaliaFuse(false);
			}
			if(flags.charAt(3) == '1') {
				centrale.setFineAnomaliaRete(true);
			}else {
				centrale.setFineAnomaliaRete(false);
			}
			if(flags.charAt(4) == '1') {
				centrale.setFineAnomaliaBatteria(true);
			}else {
				centrale.setFineAnomaliaBatteria(false);
			}
			if(flags.charAt(5) == '1') {
				centrale.setInizioAnomaliaFuse(true);
			}else {
				centrale.setInizioAnomaliaFuse(false);
			}
			if(flags.charAt(6) == '1') {
				centrale.setInizioAnomaliaRete(true);
			}else {
				centrale.setInizioAnomaliaRete(false);
			}
			if(flags.charAt(7) == '1') {
				centrale.setInizioAnomaliaBatteria(true);
			}else {
				centrale.setInizioAnomaliaBatteria(false);
			}
	        
	        //Imposto il nome della centrale
	        String testo = programmazioneLetta.substring(8, 40);					//Prendo la stringa contenente il nome della centrale
	        System.out.println("TESTO: " + testo);
	        centrale.setName(utility.decifraStringa(testo));							//Imposto il nome della centrale
	        
	        //Codice per gestione flag FLAGS_C
			flags = "";
			flags = programmazioneLetta.substring(40, 42);
			System.out.println("FLAGS C 1: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));									//Converto il valore ottenuto da esadecimale a binario
			flags = utility.padSinistra(flags, 8, '0');									//Aggiungo 0 a sinistra
			System.out.println("FLAGS C 1 IN BINARIO: " + flags);
			//Lettura flags
			if(flags.charAt(2) == '1'){
				centrale.setMemAccesSistema(true);
			}else{
				centrale.setMemAccesSistema(false);
			}
			
			if(flags.charAt(3) == '1'){
				centrale.setSeparaResDisin(true);
			}else{
				centrale.setSeparaResDisin(false);
			}
			
			if(flags.charAt(4) == '1'){
				centrale.setRiciclaComunicazione(true);
			}else{
				centrale.setRiciclaComunicazione(false);
			}
			
			if(flags.charAt(5) == '1'){
				centrale.setCancMemGuasti(true);
			}else{
				centrale.setCancMemGuasti(false);
			}
			
			// Index 7 is the timer bit written from timerAttivi.
			if(flags.charAt(7) == '1'){
				ProOrario.setAbilita(true);
			}else{
				ProOrario.setAbilita(false);
			}
			
			flags = "";
			flags = programmazioneLetta.substring(42, 44);
			System.out.println("FLAGS C 2: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));									//Converto il valore ottenuto da esadecimale a binario
			flags = utility.padSinistra(flags, 8, '0');									//Aggiungo 0 a sinistra
			System.out.println("FLAGS C 2 IN BINARIO: " + flags);
			//Lettura flags
			if(flags.charAt(1) == '1'){
				centrale.setCancMemGuastiDaTastiere(true);
			}else{
				centrale.setCancMemGuastiDaTastiere(false);
			}
			
			if(flags.charAt(2) == '1'){
				centrale.setMemAperturaEscInserite(true);
			}else{
				centrale.setMemAperturaEscInserite(false);
			}
			
			if(flags.charAt(3) == '1'){
				centrale.setsensibilitaRS(true);
			}else{
				centrale.setsensibilitaRS(false);
			}
			
			if(flags.charAt(4) == '1'){
				centrale.setregolaRS(true);
			}else{
				centrale.setregolaRS(false);
			}
			
			if(flags.charAt(5) == '1'){
				centrale.setGenAllarmeMask(true);
			}else{
				centrale.setGenAllarmeMask(false);
			}
			
			if(flags.charAt(6) == '1'){
				centrale.setGenAllarmeTamper(true);
			}else{
				centrale.setGenAllarmeTamper(false);
			}
			
			
			
			flags = programmazioneLetta.substring(44, 46);
			System.out.println("Flags: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');
			System.out.println("Flags: " + flags);
			// Only an exact match with the marker byte counts as true; any other first byte sets
			// false.
			if(flags.equalsIgnoreCase("00100111")){
				centrale.setLetturaTamper82(true);
			}else{
				centrale.setLetturaTamper82(false);
			}
	        
	        //Prendo il byte contenente la tensione minima e trasformo il valore in un intero
	        flags = programmazioneLetta.substring(58, 60);
	        System.out.println("Vmin: " + flags);
	        Vmin = Integer.parseInt(flags, 16);
			Vmin = Math.round(Vmin/0.160619f);
	        centrale.setVmin(Vmin);
	        
	        //Prendo il byte contenente la tensione massima e trasformo il valore in un intero
			flags = programmazioneLetta.substring(60, 62);
	        System.out.println("Vmax: " + flags);
	        Vmax = Integer.parseInt(flags, 16);
			Vmax = Math.round(Vmax/0.160619f);
	        centrale.setVmax(Vmax);
	        
	        //Prendo i due byte contenenti il tempo di lettura della batteria e trasformo il valore in un intero
			flags = programmazioneLetta.substring(140, 144);
	        System.out.println("Tbatteria: " + flags);
	        tBatteria = Integer.parseInt(flags, 16);
	        // Integer division halves the half-second count, so "00b4" gives 90 s, which is 1 min
	        // 30 s.
	        tBatteria = Math.round(tBatteria/2);
	        minutiBatteria = tBatteria/60;
	        secondiBatteria = tBatteria%60;
	        
	        //Prendo i due byte contenenti il tempo di lettura della rete e trasformo il valore in un intero
	        flags = programmazioneLetta.substring(144, 148);
	        System.out.println("Trete: " + flags);
	        tRete = Integer.parseInt(flags, 16);
	        tRete = Math.round(tRete/2);
	        minutiRete = tRete/60;
	        secondiRete = tRete%60;
	        
	        //Prendo il byte contenente il tempo di lettura del primo fuse
	        flags = programmazioneLetta.substring(148, 150);
	        System.out.println("TFuse1: " + flags);
	        secondiFuse1 = Integer.parseInt(flags, 16);
	        secondiFuse1 = secondiFuse1/2;
	        secondiFuse1 = secondiFuse1 -1;
	        
	        //Prendo il byte contenente il tempo di lettura del secondo fuse
	        flags = programmazioneLetta.substring(152, 154);
	        System.out.println("TFuse2: " + flags);
	        secondiFuse2 = Integer.parseInt(flags, 16);
	        secondiFuse2 = secondiFuse2/2;
	        secondiFuse2 = secondiFuse2 -1;
	        
	        //Prendo il byte contenente il tempo di lettura del terzo fuse
	        flags = programmazioneLetta.substring(156, 158);
	        System.out.println("TFuse3: " + flags);
	        secondiFuse3 = Integer.parseInt(flags, 16);
	        secondiFuse3 = secondiFuse3/2;
	        secondiFuse3 = secondiFuse3 -1;
	        
	        //Prendo il byte contenente il tempo di lettura del quarto fuse
	        flags = programmazioneLetta.substring(160, 162);
	        System.out.println("TFuse4: " + flags);
	        secondiFuse4 = Integer.parseInt(flags, 16);
	        secondiFuse4 = secondiFuse4/2;
	        secondiFuse4 = secondiFuse4 -1;
	        
	        //Assegno i valori dei tempi letti
	        centrale.setIngressiAusiliari(minutiBatteria, secondiBatteria, minutiRete, secondiRete, secondiFuse1, secondiFuse2, secondiFuse3, secondiFuse4);
	        
	        associazioneAree = programmazioneLetta.substring(168, 172);						//Leggo le 4 cifre delle aree con inserimento rapido (16 bit)
	        System.out.println("ASSOCIAZIONE AREE INS RAPIDO: " + associazioneAree);
	        associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));	//Converto il valore ottenuto da esadecimale a binario
	        associazioneAree = utility.padSinistra(associazioneAree, 16, '0');			//Aggiungo 0 a sinistra
	        System.out.println("ASSOCIAZIONE AREE INS RAPIDO IN BINARIO: " + associazioneAree);
	        associazioneAree = utility.invertiStringa(associazioneAree);
	        // Requires getNumeroAree() to be at most 16 (the length of the bit string) and aree to
	        // have at least that many entries.
	        for(int i = 0;i<centrale.getNumeroAree();i++){								//Scorro tutti i bit del valore binario
	        	if(associazioneAree.charAt(i) == '1'){									//Se il bit corrispondente all'area e' a 1
	        		aree[i].setInserimentoRapido(true);
	        	}else{																	//Altrimenti
	        		aree[i].setInserimentoRapido(false);
	        	}
	        }
        }
    }
/**
 * Fills centrale, aree and gruppiDiRitardo from hex programming lines at fixed character offsets.
 * All three must be allocated before any carica method runs.
 */

    
    //caricamento dei dati della centrale---------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public void caricaCentrale1(String programmazioneLetta){
        // Line breaks and '#' are stripped first, so every substring offset below counts data
        // characters only.
        programmazioneLetta = programmazioneLetta.replace("\r","");
        programmazioneLetta = programmazioneLetta.replace("\n","");
        programmazioneLetta = programmazioneLetta.replace("#","");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
        boolean contieneDati = false;
        // An all-'0' line means no programming, and centrale and aree are then left untouched. An
        // empty string also leaves contieneDati false.
        for(int j = 0 ; j < programmazioneLetta.length();j++){
            
            if(programmazioneLetta.charAt(j) != '0'){
                contieneDati = true;
                break;
            }else{
                contieneDati = false;
            }
        }
        // The fixed offsets below need at least 172 characters. A shorter line throws
        // StringIndexOutOfBoundsException, and non-hex characters make parseInt throw
        // NumberFormatException.
        if(contieneDati){
                //associazione delle aree di servizio
            String associazioneAree = programmazioneLetta.substring(0, 4);
            System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
            // Four hex digits give a 16-bit mask. toBinaryString drops leading zeros, so the pad
            // to 16 must come before the reversal, and after the reversal index i is bit i.
            // Example: "0003" becomes "11", then "0000000000000011", then "1100000000000000",
            // which marks areas 0 and 1.
            associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);//inversione della stringa
                //qui sotto log dell' inversione della stringa
            System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);

            boolean[] areeServizioAssociate = new boolean[16];
                for(int i = 0; i < associazioneAree.length(); i++){
                    if(associazioneAree.charAt(i) == '1'){
                        areeServizioAssociate[i] = true;
                    }else{
                        areeServizioAssociate[i] = false;
                    }
                }
                centrale.setAreeAssociate(areeServizioAssociate);//INSERISCO LE AREE DI SERVIZIO ASSOCIATE NEL OGGETTO CENTRALE




            //Stesso procedimento utilizzato per le aree servizio associate (sopra)

            String flags = programmazioneLetta.substring(4, 6);
            System.out.println("FLAGS 1: "+flags);
            // Flag bytes are padded to 8 characters but not reversed, so charAt(0) is the high bit
            // 0x80 and charAt(7) is bit 0x01. Here charAt(5) tests bit 0x04.
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS 1 IN BINARIO: "+flags);


            if(flags.charAt(5) == '1'){//TAMPER
                centrale.setTamper(true);
            }else{
                centrale.setTamper(false);
            }

            flags = programmazioneLetta.substring(6, 8);
            System.out.println("FLAGS 2: "+flags);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS 2 IN BINARIO: "+flags);


            if(flags.charAt(0) == '1'){//GUASTI ESCLUSIONE
                centrale.setGuastoEsclusi(true);
            }else{
                centrale.setGuastoEsclusi(false);
            }

            if(flags.charAt(1) == '1'){//ANOMALIA ESCLUSIONE
                centrale.setAnomaliaEsclusi(true);
            }else{
                centrale.setAnomaliaEsclusi(false);
            }

            if(flags.charAt(2) == '1'){//FINE ANOMALIA FUSE
                centrale.setFineAnomaliaFuse(true);
            }else{
                centrale.setFineAnomaliaFuse(false);
            }

            if(flags.charAt(3) == '1'){//FINE ANOMALIA RETE
                centrale.setFineAnomaliaRete(true);
            }else{
                centrale.setFineAnomaliaRete(false);
            }

            if(flags.charAt(4) == '1'){//FINE ANOMALIA BATTERIA
                centrale.setFineAnomaliaBatteria(true);
            }else{
                centrale.setFineAnomaliaBatteria(false);
            }

            if(flags.charAt(5) == '1'){//INIZIO ANOMALIA FUSE
                centrale.setInizioAnomaliaFuse(true);
            }else{
                centrale.setInizioAnomaliaFuse(false);
            }

            if(flags.charAt(6) == '1'){//INIZIO ANOMALIA RETE
                centrale.setInizioAnomaliaRete(true);
            }else{
                centrale.setInizioAnomaliaRete(false);
            }

            if(flags.charAt(7) == '1'){//INIZIO ANOMALIA BATTERIA
                centrale.setInizioAnomaliaBatteria(true);
            }else{
                centrale.setInizioAnomaliaBatteria(false);
            }

            // Characters 8 to 39, 32 hex digits, hold the encoded name.
            String testo = programmazioneLetta.substring(8, 40);
            System.out.println("TESTO: "+testo);
            //qui sotto decifro la stringa e la inserisco nel oggetto centrale
            centrale.setName(utility.decifraStringa(testo));//nome della centrale
            flags = ""; //inizializzo la variabile

            flags = programmazioneLetta.substring(40, 42);
            System.out.println("FLAGS C 1: "+flags);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS C 1 IN BINARIO: "+flags);

            // charAt(2) is bit 0x20. Bits 0x80, 0x40 and 0x01 of this byte are not read.
            if(flags.charAt(2) == '1'){//MEMORIA AL ACCESSO AL SISTEMA
                centrale.setMemAccesSistema(true);
            }else{
                centrale.setMemAccesSistema(false);
            }

            if(flags.charAt(3) == '1'){//SEPARA RES DISINSERIMENTO
                centrale.setSeparaResDisin(true);
            }else{
                centrale.setSeparaResDisin(false);
            }

            if(flags.charAt(4) == '1'){//RICICLO IN CASO DI COMUNICAZIONE
                centrale.setRiciclaComunicazione(true);
            }else{
                centrale.setRiciclaComunicazione(false);
            }

            if(flags.charAt(5) == '1'){//CANCELLAZIONE GUASTI
                centrale.setCancMemGuasti(true);
            }else{
                centrale.setCancMemGuasti(false);
            }

            flags ="";//inizializzo la variabile

            flags = programmazioneLetta.substring(42, 44);
            System.out.println("FLAGS C 2: "+flags);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS C 2 IN BINARIO: "+flags);


            // charAt(0) and charAt(7), bits 0x80 and 0x01, are not read.
            if(flags.charAt(1) == '1'){//CANCELLAZIONE MEMORIA GUASTI DA TASTIERA
                centrale.setCancMemGuastiDaTastiere(true);
            }else{
                centrale.setCancMemGuastiDaTastiere(false);
            }

            if(flags.charAt(2) == '1'){//MEMORIA APERTURA ESCLUSI CON AREE INSERITE
                centrale.setMemAperturaEscInserite(true);
            }else{
                centrale.setMemAperturaEscInserite(false);
            }

            if(flags.charAt(3) == '1'){//sensibilita RS
                centrale.setsensibilitaRS(true);
            }else{
                centrale.setsensibilitaRS(false);
            }
            if(flags.charAt(4) == '1'){//regola RS
                centrale.setregolaRS(true);
            }else{
                centrale.setregolaRS(false);
            }

            if(flags.charAt(5) == '1'){//generazione dell' allarme in seguito ad un mascheramento
                centrale.setGenAllarmeMask(true);
            }else{
                centrale.setGenAllarmeMask(false);
            }

            if(flags.charAt(6) == '1'){//generazione dell' allarme in seguito ad un TAMPER
                centrale.setGenAllarmeTamper(true);
            }else{
                centrale.setGenAllarmeTamper(false);
            }


                flags = programmazioneLetta.substring(44, 46);
                System.out.println("Flags: "+flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                System.out.println("Flags: "+flags);

                // This compares the whole byte with 0x27 rather than testing a single bit, so any
                // other byte value clears the flag.
                if(flags.equalsIgnoreCase("00100111")){//lettura del tamper 82
                    centrale.setLetturaTamper82(true);
                }else{
                    centrale.setLetturaTamper82(false);
                }

            // Characters 46 to 57 are not read.
            flags = programmazioneLetta.substring(58, 60);
            System.out.println("Vmin: "+ flags);
            int Vmin = Integer.parseInt(flags, 16);
            // The raw byte is divided by 0.160619 and rounded. For example, 0x20 = 32 gives
            // 199.23, which is stored as 199. Vmax below uses the same formula.
            Vmin = Math.round(Vmin / 0.160619F);
            centrale.setVmin(Vmin);//valore della tensione minima

            flags = programmazioneLetta.substring(60, 62);
            System.out.println("Vmax: "+ flags);
            int Vmax = Integer.parseInt(flags, 16);
            Vmax = Math.round(Vmax / 0.160619F);
            centrale.setVmax(Vmax);//valore della tensione massima

                //tempo batteria
            flags = programmazioneLetta.substring(140, 144);
            System.out.println("Tbatteria: "+flags);
            int tBatteria = Integer.parseInt(flags, 16);


            // Both operands are int, so the halving already truncates and Math.round changes
            // nothing. For example, "0258" = 600 gives 300, which is 5 minutes and 0 seconds.
            tBatteria = Math.round((tBatteria / 2));
            int minutiBatteria = tBatteria / 60;
            int secondiBatteria = tBatteria % 60;

                
                //tempo rete
            flags = programmazioneLetta.substring(144, 148);
            System.out.println("Trete: "+flags);
            int tRete = Integer.parseInt(flags, 16);

            tRete = Math.round((tRete / 2));
            int minutiRete = tRete / 60;
            int secondiRete = tRete % 60;

                //tempo fuse 1
            flags = programmazioneLetta.substring(148, 150);
            System.out.println("TFuse1: "+flags);
            int secondiFuse1 = Integer.parseInt(flags, 16);
            // The value is halved with truncation and then reduced by one. For example, 0x14 = 20
            // gives 9, while a raw 0 or 1 gives -1.
            secondiFuse1 = secondiFuse1 / 2;
            secondiFuse1--;

                //tempo fuse 2
            flags = programmazioneLetta.substring(152, 154);
            System.out.println("TFuse2: "+flags);
            int secondiFuse2 = Integer.parseInt(flags, 16);
            secondiFuse2 = secondiFuse2 / 2;
            secondiFuse2--;

                //tempo fuse 3
            flags = programmazioneLetta.substring(156, 158);
            System.out.println("TFuse3: "+flags);
            int secondiFuse3 = Integer.parseInt(flags, 16);
            secondiFuse3 = secondiFuse3 / 2;
            secondiFuse3--;

                //tempo fuse 4
            flags = programmazioneLetta.substring(160, 162);
            System.out.println("TFuse4: "+flags);
            int secondiFuse4 = Integer.parseInt(flags, 16);
            secondiFuse4 = secondiFuse4 / 2;
            secondiFuse4--;

                
            centrale.setIngressiAusiliari(minutiBatteria, secondiBatteria, minutiRete, secondiRete, secondiFuse1, secondiFuse2, secondiFuse3, secondiFuse4);//SETTAGGIO INGRESSI AUSILIARI

            String associazioneAreeRapido = programmazioneLetta.substring(168, 172);                //associazione delle aree con inserimento rapido
            System.out.println("ASSOCIAZIONE AREE INS RAPIDO: "+associazioneAreeRapido);
            associazioneAreeRapido = Integer.toBinaryString(Integer.parseInt(associazioneAreeRapido, 16));
            associazioneAreeRapido = utility.padSinistra(associazioneAreeRapido, 16, '0');
            System.out.println("ASSOCIAZIONE AREE INS RAPIDO IN BINARIO: "+associazioneAreeRapido);
            // Unlike the service-area mask, the log above shows the mask before reversal. Index i
            // is bit i only after this line.
            associazioneAreeRapido = utility.invertiStringa(associazioneAreeRapido);//inversione della stringa




                // One character is read per area, so getNumeroAree must not exceed 16 and aree
                // must hold at least that many elements. Otherwise charAt or the array access
                // throws.
                for(int i = 0; i < centrale.getNumeroAree(); i++){
                    if(associazioneAreeRapido.charAt(i) == '1'){
                        aree[i].setInserimentoRapido(true);
                    }else{
                        aree[i].setInserimentoRapido(false);
                    }
                }

        }
        

    }
    //caricamento dei dati delle aree
    public void caricaAree(String[] programmazioneLetta){
            // The same all-zero rule applies to each line. An area whose line is all zeros keeps
            // its previous values, and the array needs at least getNumeroAree entries.
            for(int i = 0; i < centrale.getNumeroAree(); i++){
                String programmazione = programmazioneLetta[i];
                    programmazione = programmazione.replace("\r","");
                    programmazione = programmazione.replace("\n","");
                    programmazione = programmazione.replace("#","");
                    System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazione);
                    boolean contieneDati = false;
                    for(int j = 0 ; j < programmazione.length();j++){

                        if(programmazione.charAt(j) != '0'){
                            contieneDati = true;
                            break;
                        }else{
                            contieneDati = false;
                        }
                    }

                if(contieneDati){
                        //AREA USATA
                    String flags = programmazione.substring(0, 2);
                    System.out.println("Area usata: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');

                    // charAt(7) is the lowest bit, 0x01, of the first byte.
                    if(flags.charAt(7) == '1'){
                        aree[i].setStatus(true);
                    }else{
                        aree[i].setStatus(false);
                    }



                    //TEMPO DI ALLARME DELL' AREA
                    flags = programmazione.substring(4, 6);
                    System.out.println("tempo di allarme: "+flags);
                    // Parsing the padded binary in base 2 gives the same number as parsing the hex
                    // directly, because padding does not change the value.
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int tempoDiAllarme = Integer.parseInt(flags, 2);
                    aree[i].setAlarmTime(tempoDiAllarme);

                    //TEMPO DI RICICLO
                    flags = programmazione.substring(6, 8);
                    System.out.println("tempo di riciclo: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int tempoDiRiciclo = Integer.parseInt(flags, 2);
                    aree[i].setRecicleTime(tempoDiRiciclo);

                    //TEMPO DI PREALLARME
                    flags = programmazione.substring(8, 10);
                    System.out.println("tempo di preallarme: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int tempoDiPreallarme = Integer.parseInt(flags, 2);
                    aree[i].setPrealarmTime(tempoDiPreallarme);


                    //TEMPO DI SOCCORSO
                    flags = programmazione.substring(10, 12);
                    System.out.println("tempo di soccorso: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int tempoDiSoccorso = Integer.parseInt(flags, 2);
                    aree[i].setSoccorsoTime(tempoDiSoccorso);

                    //TEMPO DI ESCLUSIONE
                    flags = programmazione.substring(12, 14);
                    System.out.println("tempo di esclusione: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int tempoDiEsclusione = Integer.parseInt(flags, 2);
                    aree[i].setTempoEsclusione(tempoDiEsclusione);

                    //TEMPO DI RONDA
                    flags = programmazione.substring(14, 16);
                    System.out.println("tempo di RONDA: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int tempoDiRonda = Integer.parseInt(flags, 2);
                    aree[i].setTempoRonda(tempoDiRonda);

                    //TEMPO DI PREAVVISO INSERIMENTO
                    flags = programmazione.substring(16, 18);
                    System.out.println("tempo di PREAVVISO INSERIMENTO: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    // This byte carries an offset of 0x10. For example, "20" = 32 gives 16, and
                    // raw values below 0x10 give a negative time.
                    int preavvisoInserimento = Integer.parseInt(flags, 2) - 0x10;
                    System.out.println("TEMPO DI PREAVVISO:"+preavvisoInserimento);
                    aree[i].setPreavvisoInserimento(preavvisoInserimento);


                    //CONTEGGIO ALLARMI
                    flags = programmazione.substring(18, 20);
                    System.out.println("tempo di CONTEGGI ALLRMI: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int tempoContAllarmi = Integer.parseInt(flags, 2);
                    aree[i].setdurataConteggio(tempoContAllarmi);

                    //TEMPO FINESTRA TEMPORALE
                    flags = programmazione.substring(20, 22);
                    System.out.println("tempo di FINESTRA ALLRMI: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int finestraTemporale = Integer.parseInt(flags, 2);
                    aree[i].setfinestraTemporale(finestraTemporale);


                    //nome dell' area

                    String testo = programmazione.substring(32,64);
                    System.out.println("NOME AREA: "+testo);
                    System.out.println("NOME AREA DECIFRATA: "+utility.decifraStringa(testo));
                    aree[i].setNomeArea(utility.decifraStringa(testo));
                }
            }
    }
    
    /**
     * Unlike the other loaders, this one has no all-zero check, so every group up to getNumeroAree
     * is overwritten.
     */
    public void caricaGruppi(String[] programmazioneLetta){
        for(int i =0; i < this.centrale.getNumeroAree(); i++){
                //inizializzazione delle variabili in cui ho memorizzato il testo della riga di programmazione
                String programmazione = programmazioneLetta[i];
                // The entry and exit lines of a group are 16 apart, so the array needs at least 16
                // + getNumeroAree entries.
                String programmazione2 = programmazioneLetta[(i+16)];
                    
                //rimozione dei caratteri di fine riga e di inizio riga di programmazione
                programmazione = programmazione.replace("\r","");
                    programmazione = programmazione.replace("\n","");
                    programmazione = programmazione.replace("#","");
                    System.out.println("PROGRAMMAZIONE LETTA E TRATTATA INGRESSO "+programmazione);
                    
                programmazione2 = programmazione2.replace("\r","");
                    programmazione2 = programmazione2.replace("\n","");
                    programmazione2 = programmazione2.replace("#","");
                    
                    // Only the text before the first comma is kept. A line without a comma makes
                    // indexOf return -1, and substring then throws.
                    programmazione2 = programmazione2.substring(0, programmazione2.indexOf(','));
                    System.out.println("PROGRAMMAZIONE LETTA E TRATTATA USCITA "+programmazione2);
                    
                    // Only the first byte of each line is used.
                    int ritardoIngresso = Integer.parseInt(programmazione.substring(0, 2), 16);
                    int ritardoUscita = Integer.parseInt(programmazione2.substring(0, 2), 16);
                    
                    // Integer division by 10 truncates. For example, 0x2D = 45 stores 4.
                    this.gruppiDiRitardo[i].setRitardoIngresso((ritardoIngresso / 10));
                    this.gruppiDiRitardo[i].setRitardoUscita((ritardoUscita / 10));
            }
    }

	// Loads the input-expansion settings from the programming strings read from the device;
	// EspIngMask marks with '1' the expansion slots the strings belong to.
	public void caricaEspansioniIngressi_veloce(String programmazioneLetta[],String EspIngMask ) {
		String programmazione,tempstring,flags,testo;   
		int minutiBatteria,secondiBatteria;    
		int minutiRete,secondiRete; 	
		int t_batteria, t_fuse, t_rete;
		int Vmin,Vmax;
		// maps the position in the mask to the index in espansioniIngressi
		int corrispondenza[]={1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,-1,0,16,17,18,19,20,21,22,23,24,25,26,27,28,29,-1};
		int kk=0,i,j;
		
		for (i=0;i<programmazioneLetta.length;i++) {
			// Each string takes the next slot marked '1' in EspIngMask, and kk++ at the end of the
			// loop moves the search past the slot just used. The mask must mark at least as many
			// slots as there are strings, and none at positions 15 or 31, which map to -1 in
			// corrispondenza.
			while (kk<EspIngMask.length() && EspIngMask.charAt(kk)!='1')
				kk++;
			programmazione=programmazioneLetta[i];
			programmazione=programmazione.replace("\r", "");
			programmazione=programmazione.replace("\n", "");
			programmazione=programmazione.replace("#", "");
			programmazione = programmazione.substring(0, programmazione.indexOf(','));
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+programmazione);
			tempstring = programmazioneLetta[i].substring(0,4);
			System.out.println("ASSOCIAZIONE AREE: "+ tempstring);
			// The first four hex digits are 16 area bits. After padding and reversing, character j
			// is bit j, counting from the least significant. For example, "0005" gives
			// "1010000000000000", so areas 0 and 2 are associated.
			tempstring = Integer.toBinaryString(Integer.parseInt(tempstring, 16));
			tempstring = utility.padSinistra(tempstring, 16, '0');
			tempstring = utility.invertiStringa(tempstring);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+tempstring);
			boolean areeass[] = new boolean[16];
			for (j=0;j<areeass.length;j++) {
				if (tempstring.charAt(j) == '1')
					areeass[j] = true;
				else
					areeass[j] = false;				
			}
			espansioniIngressi[corrispondenza[kk]].setAreeAssociate(areeass);
			
			flags = programmazioneLetta[i].substring(4,6);
			// This byte is not reversed, so charAt(3) is bit 4 and charAt(7) is bit 0.
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');			
			System.out.println("FLAGS EXP INgressi "+ i + " " + flags);						
			if (flags.charAt(3)=='1') {
				espansioniIngressi[corrispondenza[kk]].setGeneraEventoAllarmeComunicazione(true);
			}
			else
				espansioniIngressi[corrispondenza[kk]].setGeneraEventoAllarmeComunicazione(false);
			if (flags.charAt(4)=='1') 
				espansioniIngressi[corrispondenza[kk]].setGestisciMancataComunicazione(true);
			else
				espansioniIngressi[corrispondenza[kk]].setGestisciMancataComunicazione(false);
			if (flags.charAt(5)=='1') 
				espansioniIngressi[corrispondenza[kk]].setRicicloTamper(true);
			else				
				espansioniIngressi[corrispondenza[kk]].setRicicloTamper(false);
			if (flags.charAt(6)=='1') 
				espansioniIngressi[corrispondenza[kk]].setCanaleEspansione(1);
			else
				espansioniIngressi[corrispondenza[kk]].setCanaleEspansione(0);
				
			if (flags.charAt(7)=='1')
				espansioniIngressi[corrispondenza[kk]].setStatus(true);
			else
				espansioniIngressi[corrispondenza[kk]].setStatus(false);
			
			flags = programmazioneLetta[i].substring(6,8);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');		
			System.out.println("FLAGS 2 EXP ING "+ i + " " + flags);	
			
			if (flags.charAt(0)=='1')
				espansioniIngressi[corrispondenza[kk]].setGuastoEsclusi(true);
			else
				espansioniIngressi[corrispondenza[kk]].setGuastoEsclusi(false);
			
			if (flags.charAt(1)=='1')
				espansioniIngressi[corrispondenza[kk]].setAnomalieIngressiEsclusi(true);
			else
				espansioniIngressi[corrispondenza[kk]].setAnomalieIngressiEsclusi(false);
			
			if (flags.charAt(2)=='1')
				espansioniIngressi[corrispondenza[kk]].setFineAnomaliaFUSE(true);
			else
				espansioniIngressi[corrispondenza[kk]].setFineAnomaliaFUSE(false);
			
			if (flags.charAt(3)=='1')
				espansioniIngressi[corrispondenza[kk]].setFineAnomaliaRete(true);
			else
				espansioniIngressi[corrispondenza[kk]].setFineAnomaliaRete(false);
			
			if (flags.charAt(4)=='1')
				espansioniIngressi[corrispondenza[kk]].setFineAnomaliaBatteria(true);
			else
				espansioniIngressi[corrispondenza[kk]].setFineAnomaliaBatteria(false);
			
			if (flags.charAt(5)=='1')
				espansioniIngressi[corrispondenza[kk]].setInizioAnomaliaFUSE(true);
			else
				espansioniIngressi[corrispondenza[kk]].setInizioAnomaliaFUSE(false);
			
			if (flags.charAt(6)=='1')
				espansioniIngressi[corrispondenza[kk]].setInizioAnomaliaRete(true);
			else
				espansioniIngressi[corrispondenza[kk]].setInizioAnomaliaRete(false);
			
			if (flags.charAt(7)=='1')
				espansioniIngressi[corrispondenza[kk]].setInizioAnomaliaBatteria(true);
			else
				espansioniIngressi[corrispondenza[kk]].setInizioAnomaliaBatteria(false);
			// The name is 32 characters, at positions 8 to 39, and goes through decifraStringa.
			// Each string must be at least 93 characters long, or a substring call throws.
			testo = programmazioneLetta[i].substring(8, 40);
			System.out.println("TESTO: "+ testo);
			espansioniIngressi[corrispondenza[kk]].setNomeEspansione(utility.decifraStringa(testo));
			
			flags = programmazioneLetta[i].substring(44, 46);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');		
			System.out.println("Flags tamper exp ingressi: "+flags);	

			// The whole byte must equal 0x27 to set the flag; any other value clears it.
			if (flags.equalsIgnoreCase("00100111"))
				espansioniIngressi[corrispondenza[kk]].setLetturaTamper82(true);
			else
				espansioniIngressi[corrispondenza[kk]].setLetturaTamper82(false);
			
			flags = programmazioneLetta[i].substring(58, 60);
			System.out.println("Vmin: "+flags);				
			Vmin = Integer.parseInt(flags, 16);
			// Example: raw 0x60 = 96 gives 96 / 0.160619 ≈ 597.7, which rounds to 598.
			Vmin = Math.round(Vmin/0.160619f);
			espansioniIngressi[corrispondenza[kk]].setVminBatteria(Vmin);
			
			flags = programmazioneLetta[i].substring(60, 62);
			System.out.println("Vmax: "+flags);				
			Vmax = Integer.parseInt(flags, 16);
			Vmax = Math.round(Vmax/0.160619f);
			espansioniIngressi[corrispondenza[kk]].setVmaxBatteria(Vmax);

			
			flags = programmazioneLetta[i].substring(84, 88);
			System.out.println("Tbatteria: "+flags);
			t_batteria = Integer.parseInt(flags, 16);
			// The division by 8 is integer division, so the value is already truncated before
			// Math.round. Example: 0x1E00 = 7680 gives 960, which is 16 minutes and 0 seconds.
			t_batteria = Math.round(t_batteria/8);
			minutiBatteria = t_batteria / 60;
			secondiBatteria = t_batteria % 60;
			espansioniIngressi[corrispondenza[kk]].setMinutiBatteria(minutiBatteria);
			espansioniIngressi[corrispondenza[kk]].setSecondiBatteria(secondiBatteria);
			
			flags = programmazioneLetta[i].substring(80, 84);
			System.out.println("Trete: "+flags);
			t_rete = Integer.parseInt(flags, 16);
			t_rete = Math.round(t_rete/8);
			minutiRete = t_rete / 60;
			secondiRete = t_rete % 60;
			espansioniIngressi[corrispondenza[kk]].setMinutiRete(minutiRete);
			espansioniIngressi[corrispondenza[kk]].setSecondiRete(secondiRete);									
			
			flags = programmazioneLetta[i].substring(88, 90);
			System.out.println("TFuse: "+flags);
			t_fuse = Integer.parseInt(flags, 16);
			// Example: 0x50 = 80 gives 10, then 9. Raw values below 8 give -1.
			t_fuse = Math.round(t_fuse/8);
			t_fuse -= 1;
			espansioniIngressi[corrispondenza[kk]].setSecondiFuse(t_fuse);						
					
			// Both hex digits are read, and charAt(6) is bit 1 of the byte, the compact bit.
			flags = programmazioneLetta[i].substring(92, 94);
			System.out.println("Flags_1: "+flags);				
			flags = Integer.toBinaryString(Integer.parseInt(flags,16));
			flags = utility.padSinistra(flags, 8,'0');
			System.out.println("Flags_1"+i+" "+ flags);
			
			if (flags.charAt(6)=='1') 
				espansioniIngressi[corrispondenza[kk]].setespINC(true);
			else
				espansioniIngressi[corrispondenza[kk]].setespINC(false);			
			 
			System.out.println("CARICATA ESPANSIONE: "+ kk);
			kk++; 
		}			
		
	}
/**
 * Holds the input expansions and the profile label lists that their read programming is matched
 * against.
 */


    /**
     * Decodes read programming into espansioniIngressi. Each entry of programmazioneLetta holds
     * one expansion's 8 inputs in hex, and each '1' in EspIngMask, taken in order, names the
     * expansion the next entry belongs to. Needs utility set, plus the profile list for each type
     * that appears.
     */
    public void caricaModalitaLetturaIngressi_veloce(String[]programmazioneLetta, String EspIngMask){
        int i,j,jj;

        String[]modalita = programmazioneLetta;

        for( i=0;i<programmazioneLetta.length;i++){
            System.out.println("MODALITA-------------> "+modalita[i]);
        }

        // Maps a mask position kk to an index in espansioniIngressi. Positions 0-14 give 1-15,
        // position 16 gives 0 and positions 17-30 give 16-29, so the array needs at least 30
        // entries. Positions 15 and 31 hold -1 and must never carry a valid reading, since
        // indexing with -1 throws.
        int []corrispondenza = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,-1,0,16,17,18,19,20,21,22,23,24,25,26,27,28,29,-1};
        // Mask cursor shared by all entries and never reset. Entry i lands on the i-th '1' of
        // EspIngMask, counted in order.
        int kk=0;
        for( i=0;i<programmazioneLetta.length;i++) {
            //salto alla prossima espansione presente nella maschera
            for (; kk< EspIngMask.length();kk++) {
                // The search starts at kk itself, so a position is passed over only once the kk++
                // at the end has moved beyond it.
                if (EspIngMask.charAt(kk) == '1') {
                    break;
                }
            }

            String programmazione = modalita[i];
            // Line breaks and '#' are removed before the zero check and the fixed 12-character
            // slicing, since any leftover character would shift every input after it.
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+programmazione);

            //la programmazione è valida solo se contiene almeno un carattere diverso da '0'
            boolean letturaValida = false;
            // The check stops at the first character other than '0'. An empty string never enters
            // the loop and stays invalid.
            for(jj =0; jj < programmazione.length();jj++) {
                if (programmazione.charAt(jj) != '0') {
                    letturaValida = true;
                    break;
                }
                letturaValida = false;
            }
            if(letturaValida!=true) {
                // A blank or all-zero entry, including an empty string, still uses up its mask
                // slot, so later entries stay lined up with their expansions.
                kk++;
                continue;
            }
            ////operazioni per ciascuna scheda espansione
            String Cfg="";
            String Cfg1="", Cfg2="", Cfg3="", Cfg4="", Cfg5="", Cfg6="", temp1="", temp2="";
            float Rc, Rt, Rm, Cfg2f, Cfg3f, Cfg4f, Cfg5f, Cfg6f;



            // Each input takes 12 hex characters (6 bytes), so a valid entry needs at least 96
            // characters after cleaning or substring throws. A non-hex pair makes parseInt throw
            // NumberFormatException.
            for (j = 0; j < 8; j++){   //salvo la programmazione per tutti e 8 gli ingressi
                Cfg = programmazione.substring(j*12,j*12+12);
                Cfg1 = Cfg.substring(0, 2);
                Cfg2 = Cfg.substring(2, 4);
                Cfg3 = Cfg.substring(4, 6);
                Cfg4 = Cfg.substring(6, 8);
                Cfg5 = Cfg.substring(8, 10);
                Cfg6 = Cfg.substring(10, 12);

                //decodifico l'esadecimale in bit
                Cfg1 = Integer.toBinaryString(Integer.parseInt(Cfg1, 16));
                // Padding keeps leading zeros so the fixed bit positions sliced below stay valid.
                // For example, "05" would otherwise become "101".
                Cfg1 = utility.padSinistra(Cfg1 , 8, '0'); //stringa binaria completata a 8 bit
                System.out.println("Byte 1: "+Cfg1);

                Cfg2 = Integer.toBinaryString(Integer.parseInt(Cfg2, 16));
                Cfg2 = utility.padSinistra(Cfg2 , 8, '0'); //stringa binaria completata a 8 bit

                Cfg3 = Integer.toBinaryString(Integer.parseInt(Cfg3, 16));
                Cfg3 = utility.padSinistra(Cfg3 , 8, '0'); //stringa binaria completata a 8 bit

                Cfg4 = Integer.toBinaryString(Integer.parseInt(Cfg4, 16));
                Cfg4 = utility.padSinistra(Cfg4 , 8, '0'); //stringa binaria completata a 8 bit

                Cfg5 = Integer.toBinaryString(Integer.parseInt(Cfg5, 16));
                Cfg5 = utility.padSinistra(Cfg5 , 8, '0'); //stringa binaria completata a 8 bit

                Cfg6 = Integer.toBinaryString(Integer.parseInt(Cfg6, 16));
                Cfg6 = utility.padSinistra(Cfg6 , 8, '0'); //stringa binaria completata a 8 bit

                //taglio la stringa per avere le singole configurazioni
                temp1 = Cfg1.substring(0, 3);
                // Byte 1 is 3 type bits followed by a 5-bit profile code. Example: hex 2A gives
                // 00101010, type 001 (standard) and profile 01010 (double balance with
                // parameters).
                temp2 = Cfg1.substring(3, 8);

                System.out.println("Tipo ingresso: " + temp1);

                //CONFIGURAZIONI IN A SEMPLICI
                if (temp1.equalsIgnoreCase("000")) {
                    // Simple inputs share type 0 with standard ones and get no profile.
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setTipo(0);
                }

                //CONFIGURAZIONI STANDARD
                else if (temp1.equalsIgnoreCase("001")) {
                    // The type is set before the profile branches, so code 00000, or a code from
                    // 10000 up that matches no branch, still leaves type 0.
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setTipo(0);
                    if (temp2.equalsIgnoreCase("00000")) {
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTipo(0);
                    } else if (temp2.equalsIgnoreCase("00001")) {
                        // Profile lookup is case-insensitive, the last matching label wins, and -1
                        // is passed on when the list has no such label. Labels must match the list
                        // text apart from case. This list is searched for "con parametro", while
                        // the inertial and shutter lists are searched for "con parametri".
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("NC"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00010")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("NC con parametro"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                        // Cfg2 is stored as its raw 0-255 byte value.
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTensione(Integer.parseInt(Cfg2, 2));
                    } else if (temp2.equalsIgnoreCase("00011")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("NA"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00100")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("NA con parametro"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTensione(Integer.parseInt(Cfg2, 2));
                    }
                    else if (temp2.equalsIgnoreCase("00101")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00110")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00111")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                        Cfg2f=Integer.parseInt(Cfg2,2);
                        System.out.println("CFG float"+Cfg2f);
                        // 82 is 8.2 scaled by 10, so the result is in the same tenths as the ×10
                        // values of the double and triple cases. Example: Cfg2 = 64 gives 64*82/64
                        // = 82. A byte of 128 makes the divisor zero, so float division gives
                        // Infinity and Math.round returns Integer.MAX_VALUE. Bytes above 128 give
                        // negative values.
                        int RRc=Math.round((Cfg2f*82f)/(128f-Cfg2f)); //arrotondato all'int
                        System.out.println("Rcontatto "+RRc);
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setRcontatto(RRc);
                    }
                    else if (temp2.equalsIgnoreCase("01000")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01001")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01010")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                        Cfg2f=Integer.parseInt(Cfg2,2);
                        Cfg3f=Integer.parseInt(Cfg3,2);
                        System.out.println("CFG2 float"+Cfg2f);
                        System.out.println("CFG3 float"+Cfg3f);
                        // Rt must be computed first because Rc is derived from it, and both
                        // formulas use unscaled values. Example: Cfg2 = 64 and Cfg3 = 160 give Rt
                        // = 64*8.2/64 = 8.2 and Rc = (96*16.4 - 8.2*128)/32 = 16.4.
                        Rt=(float)((Cfg2f*8.2)/(128f-Cfg2f));
                        System.out.println("Rtamper "+Rt);
                        Rc=(float)((((Cfg3f-Cfg2f)*(Rt+8.2))-(Rt*128f))/(128f-Cfg3f+Cfg2f));
                        System.out.println("Rcontatto " +Rc);
                        // The ×10 scaling comes only after Rc has been computed from the unscaled
                        // Rt. In the example above, 8.2 and 16.4 are stored as 82 and 164.
                        Rc=Rc*10f;
                        Rt=Rt*10f;
                        //arrotondo all'intero
                        int RRt=Math.round(Rt),RRc=Math.round(Rc);
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setRcontatto(RRc);
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setRtamper(RRt);
                    }
                    else if (temp2.equalsIgnoreCase("01011")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Triplo bilanciamento"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01100")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Triplo bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                        Cfg2f=Integer.parseInt(Cfg2,2);
                        Cfg3f=Integer.parseInt(Cfg3,2);
                        Cfg4f=Integer.parseInt(Cfg4,2);
                        Cfg5f=Integer.parseInt(Cfg5,2);
                        Cfg6f=Integer.parseInt(Cfg6,2);
                        System.out.println("CFG2 float"+Cfg2f);
                        System.out.println("CFG3 float"+Cfg3f);
                        System.out.println("CFG4 float"+Cfg4f);
                        System.out.println("CFG5 float"+Cfg5f);
                        System.out.println("CFG6 float"+Cfg6f);
                        // Same Rt and Rc as the double case. Rm then uses the unscaled Rc, so the
                        // ×10 scaling must stay after it.
                        Rt=(float)((Cfg2f*8.2)/(128f-Cfg2f));
                        System.out.println("Rtamper "+Rt);
                        Rc=(float)((((Cfg3f-Cfg2f)*(Rt+8.2))-(Rt*128f))/(128f-Cfg3f+Cfg2f));
                        System.out.println("Rcontatto " +Rc);
                        // The divisor 256 - Cfg6 is at least 1, since a byte never exceeds 255.
                        // Example: Rc = 16.4 and Cfg6 = 224 give Rm = (16.4*(-32) + 8.2*96)/32 =
                        // 8.2, stored as 82.
                        Rm=(float)((Rc*(Cfg6f-256f)+8.2*(Cfg6f-128f))/(256f-Cfg6f));
                        System.out.println("Rmask "+Rm);
                        Rc=Rc*10f;
                        Rt=Rt*10f;
                        Rm=Rm*10f;
                        //arrotondo all'intero
                        int RRt=Math.round(Rt),RRc=Math.round(Rc),RRm=Math.round(Rm);
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setRcontatto(RRc);
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setRtamper(RRt);
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setRmask(RRm);
                    }
                    else if (temp2.equalsIgnoreCase("01101")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Soglia 1"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                        // Cfg2 dà la soglia minima, Cfg3 quella massima
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTensione(Integer.parseInt(Cfg2, 2));
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTensione1(Integer.parseInt(Cfg3, 2));
                        System.out.println("Tensione minima "+espansioniIngressi[corrispondenza[kk]].ingressi[j].getTensione());
                        System.out.println("Tensione massima "+espansioniIngressi[corrispondenza[kk]].ingressi[j].getTensione1());
                    } else if (temp2.equalsIgnoreCase("01110")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Soglia 2"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                        // Cfg2 dà la soglia minima, Cfg3 quella massima
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTensione(Integer.parseInt(Cfg2, 2));
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTensione1(Integer.parseInt(Cfg3, 2));
                        System.out.println("Tensione minima "+espansioniIngressi[corrispondenza[kk]].ingressi[j].getTensione());
                        System.out.println("Tensione massima "+espansioniIngressi[corrispondenza[kk]].ingressi[j].getTensione1());
                    } else if (temp2.equalsIgnoreCase("01111")) {
                        int indice = -1;
                        for(int k=0;k<parametriStandard.length;k++) {
                            if (parametriStandard[k].equalsIgnoreCase("Soglia binaria"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    }
                }

                //CONFIGURAZIONI INERZIALI

                else if (temp1.equalsIgnoreCase("010")) {
                    // Inertial inputs get type 1 whatever the profile code. The timing fields
                    // below are set for every inertial profile, 00000 included.
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setTipo(1);

                    if (temp2.equalsIgnoreCase("00000")) {
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTipo(1);
                    } else if (temp2.equalsIgnoreCase("00001")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("NC"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00010")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("NC con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00011")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("NA"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00100")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("NA con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00101")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00110")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00111")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01000")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01001")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01010")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01011")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Triplo bilanciamento"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01100")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Triplo bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01101")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Soglia 1"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01110")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Soglia 2"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01111")) {
                        int indice = -1;
                        for(int k=0;k<parametriInerziale.length;k++) {
                            if (parametriInerziale[k].equalsIgnoreCase("Soglia binaria"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    }

                    // Cfg5 is the raw byte (0-255). Cfg6 packs the window in its high nibble and
                    // the number of openings in its low nibble, each stored minus 1. Example: Cfg6
                    // = 35 hex (0011 0101) gives window 2 and 4 openings.
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setTempoApertura(Integer.parseInt(Cfg5, 2));
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setFinestraTemporale((Integer.parseInt(Cfg6.substring(0, 4), 2) -1));
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setNumeroAperture((Integer.parseInt(Cfg6.substring(4, 8), 2) -1) );
                    // A nibble of 0 would leave -1, so it is raised to 0. This means nibbles 0 and
                    // 1 both give 0.
                    if(espansioniIngressi[corrispondenza[kk]].ingressi[j].getFinestraTemporale()==-1)
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setFinestraTemporale(0);
                    if(espansioniIngressi[corrispondenza[kk]].ingressi[j].getTempoApertura()==-1)
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTempoApertura(0);
                    if(espansioniIngressi[corrispondenza[kk]].ingressi[j].getNumeroAperture()==-1)
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setNumeroAperture(0);
                }

                //CONFIGURAZIONI TAPPARELLA

                else if (temp1.equalsIgnoreCase("011")) {
                    // Shutter inputs get type 2, and their profiles are looked up with the same
                    // labels as the inertial ones.
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setTipo(2);
                    if (temp2.equalsIgnoreCase("00000")) {
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setTipo(2);
                    } else if (temp2.equalsIgnoreCase("00001")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("NC"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00010")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("NC con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00011")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("NA"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00100")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("NA con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00101")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00110")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("00111")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01000")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01001")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01010")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01011")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Triplo bilanciamento"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01100")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Triplo bilanciamento con parametri"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01101")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Soglia 1"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01110")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Soglia 2"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    } else if (temp2.equalsIgnoreCase("01111")) {
                        int indice = -1;
                        for(int k=0;k<parametriTapparella.length;k++) {
                            if (parametriTapparella[k].equalsIgnoreCase("Soglia binaria"))
                                indice =k ;
                        }
                        espansioniIngressi[corrispondenza[kk]].ingressi[j].setParametriLettura(indice);
                    }
                } else
                    System.out.println("Tipo Ingresso non riconosciuto");

                // Runs for every input whatever its type, unrecognized ones included. It reads the
                // same Cfg6 nibbles used for the inertial window and openings. Only the shutter
                // count is raised from -1 to 0, so a high nibble of 0 leaves the reset time at -1.
                espansioniIngressi[corrispondenza[kk]].ingressi[j].setTempoReset(Integer.parseInt(Cfg6.substring(0, 4), 2) -1);
                espansioniIngressi[corrispondenza[kk]].ingressi[j].setNumeroScattiTapparella(Integer.parseInt(Cfg6.substring(4, 8), 2) -1);
                if(espansioniIngressi[corrispondenza[kk]].ingressi[j].getNumeroScattiTapparella()==-1)
                    espansioniIngressi[corrispondenza[kk]].ingressi[j].setNumeroScattiTapparella(0);
            }
            // Steps past the '1' just used. Without it the next search would stop on the same
            // position and two entries would write the same expansion.
            kk++;
        }
    }
    public void caricaEspansioniIngressi(String[] programmazioneLetta){
        //indice dell'espansione per ogni riga letta; -1 = riga da ignorare
        int[] corrispondenza= {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,-1,0,16,17,18,19,20,21,22,23,24,25,26,27,28,29,-1};
        boolean contiene;
        // Rows map through corrispondenza, which has 32 entries, so a longer array throws. Rows 15
        // and 31 are skipped, row 16 goes to expansion 0, rows 0-14 go to 1-15, and rows 17-30 go
        // to 16-29.
        for(int i=0; i<programmazioneLetta.length; i++){
            if(corrispondenza[i]!=-1) {

                //PROGRAMMAZIONE LETTA:
                String programmazione = programmazioneLetta[i];
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#", "");
                // Only the text before the first comma is checked for content. A row with no comma
                // makes indexOf return -1, and substring then throws.
                programmazione = programmazione.substring(0, programmazione.indexOf(44));//solo la parte prima della virgola
                System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI " + programmazione);
                contiene=false;
                // A row is loaded only if some character before the comma is not '0'. An all-zero
                // or empty prefix leaves the expansion's existing values untouched.
                for(int jj=0; jj<programmazione.length(); jj++) { //se hex contiene qualcosa devo caricare
                    if (programmazione.charAt(jj) != '0') {
                        contiene=true;
                        break;
                    }else contiene=false;
                }
                if(contiene) {

                    //ASSOCIAZIONE AREE
                    String associazioneAree = programmazioneLetta[i].substring(0, 4);//2 byte = 16 aree
                    System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
                    // The four hex digits give 16 bits, padded to 16 characters and then passed to
                    // invertiStringa. The loop below reads character j as area j, so the string
                    // must keep exactly 16 characters.
                    associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                    associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                    associazioneAree=utility.invertiStringa(associazioneAree);
                    System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);

                    boolean[] areeServizioAssociate = new boolean[16];
                    for (int j = 0; j < areeServizioAssociate.length; j++) {
                        if (associazioneAree.charAt(j) == '1') {
                            areeServizioAssociate[j] = true;
                        } else {
                            areeServizioAssociate[j] = false;
                        }
                    }

                    // espansioniIngressi needs non-null elements at indexes 0 to 29.
                    espansioniIngressi[corrispondenza[i]].setAreeAssociate(areeServizioAssociate);

                    //FLAGS
                    String flags = programmazioneLetta[i].substring(4, 6);
                    // After left padding, charAt(0) is the most significant bit and charAt(7) is
                    // bit 0. For example, "05" becomes 00000101, which sets riciclo tamper and
                    // status. charAt(0) to charAt(2) are not read.
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');//8 bit
                    System.out.println("FLAGS EXP INgressi " + i + " " + flags);
                    if (flags.charAt(3) == '1') {
                        espansioniIngressi[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(true);
                    } else {

                        espansioniIngressi[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(false);

                    }
                    if (flags.charAt(4) == '1') {
                        espansioniIngressi[corrispondenza[i]].setGestisciMancataComunicazione(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setGestisciMancataComunicazione(false);

                    }
                    if (flags.charAt(5) == '1') {
                        espansioniIngressi[corrispondenza[i]].setRicicloTamper(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setRicicloTamper(false);
                    }
                    if (flags.charAt(6) == '1') {
                        espansioniIngressi[corrispondenza[i]].setCanaleEspansione(1);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setCanaleEspansione(0);

                    }
                    if (flags.charAt(7) == '1') {
                        espansioniIngressi[corrispondenza[i]].setStatus(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setStatus(false);
                    }

                    // The second flag byte uses all eight positions. charAt(0) maps to guasto
                    // esclusi and charAt(7) maps to inizio anomalia batteria.
                    flags = programmazioneLetta[i].substring(6, 8);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    System.out.println("FLAGS 2 EXP ING " + i + " " + flags);
                    if (flags.charAt(0) == '1') {
                        espansioniIngressi[corrispondenza[i]].setGuastoEsclusi(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setGuastoEsclusi(false);
                    }
                    if (flags.charAt(1) == '1') {
                        espansioniIngressi[corrispondenza[i]].setAnomalieIngressiEsclusi(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setAnomalieIngressiEsclusi(false);
                    }

                    if (flags.charAt(2) == '1') {
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaFUSE(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaFUSE(false);
                    }
                    if (flags.charAt(3) == '1') {
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaRete(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaRete(false);
                    }
                    if (flags.charAt(4) == '1') {
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaBatteria(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaBatteria(false);
                    }
                    if (flags.charAt(5) == '1') {
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaFUSE(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaFUSE(false);
                    }
                    if (flags.charAt(6) == '1') {
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaRete(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaRete(false);
                    }
                    if (flags.charAt(7) == '1') {
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaBatteria(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaBatteria(false);
                    }

                    //NOME ESPANSIONE IN HEX
                    String testo = programmazioneLetta[i].substring(8, 40);
                    System.out.println("TESTO: " + testo);
                    espansioniIngressi[corrispondenza[i]].setNomeEspansione(utility.decifraStringa(testo));

                    //FLAGS TAMPER
                    flags = programmazioneLetta[i].substring(44, 46);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');//8 bit
                    System.out.println("Flags tamper exp ingressi: " + flags);
                    // This matches only the exact byte 0x27. Any extra or missing bit clears the
                    // flag.
                    if (flags.equalsIgnoreCase("00100111")) {
                        espansioniIngressi[corrispondenza[i]].setLetturaTamper82(true);
                    } else {
                        espansioniIngressi[corrispondenza[i]].setLetturaTamper82(false);
                    }
                    //VMIN
                    flags = programmazioneLetta[i].substring(58,60);
                    System.out.println("Vmin: "+flags);
                    int Vmin = Integer.parseInt(flags, 16);
                    // The byte is divided by 0.160619 and rounded. For example, 0x20 = 32 gives
                    // 199.23, stored as 199.
                    Vmin= Math.round(Vmin/0.160619f);

                    espansioniIngressi[corrispondenza[i]].setVminBatteria(Vmin);

                    //VMAX
                    flags = programmazioneLetta[i].substring(60,62);
                    System.out.println("Vmax: "+flags);
                    int Vmax = Integer.parseInt(flags,16);
                    Vmax=Math.round(Vmax/0.160619f);
                    espansioniIngressi[corrispondenza[i]].setVmaxBatteria(Vmax);


                    //BATTERIA
                    flags = programmazioneLetta[i].substring(84, 88);
                    System.out.println("Tbatteria: " + flags);
                    int tBatteria = Integer.parseInt(flags, 16);
                    // tBatteria / 8 is integer division, so the fraction is dropped before
                    // Math.round sees it. For example, 0x0FA5 = 4005 gives 500, which is 8 minutes
                    // 20 seconds.
                    tBatteria = Math.round(tBatteria / 8);//divido per 8
                    int minutiBatteria = tBatteria / 60;//calcola minuti prendendo quelli interi
                    int secondiBatteria = tBatteria % 60;//calcola i secondi come quelli rimasti

                    espansioniIngressi[corrispondenza[i]].setMinutiBatteria(minutiBatteria);
                    espansioniIngressi[corrispondenza[i]].setSecondiBatteria(secondiBatteria);

                    //RETE
                    flags = programmazioneLetta[i].substring(80, 84);
                    System.out.println("Trete: " + flags);
                    int tRete = Integer.parseInt(flags, 16);
                    tRete = Math.round(tRete / 8);
                    int minutiRete = tRete / 60;//calcola minuti prendendo quelli interi
                    int secondiRete = tRete % 60;//calcola i secondi come quelli rimasti

                    espansioniIngressi[corrispondenza[i]].setMinutiRete(minutiRete);
                    espansioniIngressi[corrispondenza[i]].setSecondiRete(secondiRete);

                    //FUSE
                    flags = programmazioneLetta[i].substring(88, 90);
                    System.out.println("TFuse: " + flags);
                    int secondiFuse1 = Integer.parseInt(flags, 16);

                    // For example, 0x50 = 80 gives 10, then 9 seconds. Any byte below 8
                    // ends at -1.
                    secondiFuse1 = Math.round(secondiFuse1 / 8);
                    secondiFuse1 = secondiFuse1 - 1;

                    espansioniIngressi[corrispondenza[i]].setSecondiFuse(secondiFuse1);


                    // Only charAt(6), bit 1 of this byte, is read. It selects compact or
                    // traditional expansion.
                    flags = programmazioneLetta[i].substring(92, 94);
                    System.out.println("Flags_1: " + flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    System.out.println("Flags_1 " + i + " " + flags);
                    if (flags.charAt(6) == '1') {
                        espansioniIngressi[corrispondenza[i]].setespINC(true);
                        System.out.println("ESPANSIONE COMPATTA");
                    } else {
                        espansioniIngressi[corrispondenza[i]].setespINC(false);
                        System.out.println("ESPANSIONE TRADIZIONALE");

                    }
                }else System.out.println("CARICO DEFAULT");
            }
        }
    }
/**
 * Holds the input expansions and the label tables used to turn the packed per-input configuration
 * read back from the hardware into fields on each input.
 */



	/**
	 * Decodes one string per read position into type, reading mode and parameters for the 8 inputs
	 * of the matching expansion. Entries that are all zeros are left as they are.
	 */
	public void caricaModalitaLetturaIngressi(String[] programmazioneLetta){
		
		for (int i =0; i<programmazioneLetta.length;i++){
			System.out.println("MODALITA-------------> "+ programmazioneLetta[i]);
		}

		//TODO CONTROLLARE SE L'ESPANSIONE 33 ci FOSSE
		//posizione letta -> indice dell'espansione (-1 = posizione da saltare)
		int corrispondenza[] = {1,2,3,4,5,6,7,8,9,
								10,11,12,13,14,15,-1,0,16,17,18,19,
								20,21,22,23,24,25,26,27,28,29,-1};
		
		// Position i goes to expansion corrispondenza[i]. Positions 0..14 go to 1..15, position 16
		// goes to 0, and positions 17..30 go to 16..29. The table has 32 slots, so more than 32
		// entries throws ArrayIndexOutOfBoundsException.
		for (int i=0;i<programmazioneLetta.length;i++){
			// Positions 15 and 31 have no expansion and are skipped without being parsed.
			if (corrispondenza[i] != -1){
				
				String programmazione = programmazioneLetta[i];
				// Line breaks and '#' are stripped before the length-sensitive substring work
				// below, so they must not be counted as data.
				programmazione = programmazione.replace("\r", "");
				programmazione = programmazione.replace("\n", "");
				programmazione = programmazione.replace("#", "");
				System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+programmazione);
				
				boolean programmazioneValida = false;
				// The string is valid as soon as one character is neither '0' nor ','. An empty or
				// all-zero string stays invalid, and its expansion keeps its current settings.
				for (int jj = 0;jj<programmazione.length();jj++){
					if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ','){
						programmazioneValida=true;
						break;
					}else {
						programmazioneValida=false;
					}
				}
				
				//verifica se gli ingressi sono tutti 0 in quel caso non carica dall'eeprom perchè la modalità non è stata ancora impostata
				if (programmazioneValida){
					 
					String cfgIngresso="";
					String byte1 = "";
					String byte2 = "";
					String byte3 = "";
					String byte4 = "";
					String byte5 = "";
					String byte6 = "";
					
					String temp1 = "";
					String temp2 = "";
					
					// Each input takes 12 hex characters (6 bytes), so a valid string needs at
					// least 96 characters after stripping. A shorter one throws
					// StringIndexOutOfBoundsException.
					for (int j=0;j<8;j++){

						cfgIngresso=programmazione.substring(0+(j*12),12+(j*12));
						
						byte1 = cfgIngresso.substring(0, 2);
						byte2 = cfgIngresso.substring(2, 4);
						byte3 = cfgIngresso.substring(4, 6);
						byte4 = cfgIngresso.substring(6, 8);
						byte5 = cfgIngresso.substring(8, 10);
						byte6 = cfgIngresso.substring(10, 12);

						// Every byte becomes a fixed 8-character bit string so bit slices line up.
						// For example "21" gives 33, which is "100001", padded to "00100001".
						byte1 = Integer.toBinaryString(Integer.parseInt(byte1,16));
						byte1 = utility.padSinistra(byte1, 8, '0');
						
						System.out.println("Byte 1: "+byte1);
						
						byte2 = Integer.toBinaryString(Integer.parseInt(byte2,16));
						byte2 = utility.padSinistra(byte2, 8, '0');
						
						byte3 = Integer.toBinaryString(Integer.parseInt(byte3,16));
						byte3 = utility.padSinistra(byte3, 8, '0');
						
						byte4 = Integer.toBinaryString(Integer.parseInt(byte4,16));
						byte4 = utility.padSinistra(byte4, 8, '0');
						
						byte5 = Integer.toBinaryString(Integer.parseInt(byte5,16));
						byte5 = utility.padSinistra(byte5, 8, '0');
						
						byte6 = Integer.toBinaryString(Integer.parseInt(byte6,16));
						byte6 = utility.padSinistra(byte6, 8, '0');
						
						// A zero first byte means the input has no type on the hardware. The six
						// bytes are then taken from the backup map as bit strings, not hex.
						if (byte1.equalsIgnoreCase("00000000")){
							
							// se il modulo hw è stato riprogrammato con byte1 = 0 carico dal file di backup
							//LA MODALITA'PROGRAMMATA PRIMA DELLA RIPROGRAMMAZIONE

							int indice=corrispondenza[i]*8 +j;
							// Stato is cleared before the backup lookup. The type branches below
							// may set stato again only for type 000 and standard mode 0x00.
							espansioniIngressi[corrispondenza[i]].ingressi[j].setStato(false);
							String cfgIngresso1 = "";
							try {
								// The key is the autoboxed Integer expansion*8 + input, e.g.
								// expansion 3, input 5 gives 29. The value's toString must hold 48
								// bits, 8 per byte, in order.
								cfgIngresso1=tipoLetturaIngressiDaFile.get(indice).toString();
								byte1 = cfgIngresso1.substring(0, 8);
								byte2 = cfgIngresso1.substring(8, 16);
								byte3 = cfgIngresso1.substring(16, 24);
								byte4 = cfgIngresso1.substring(24, 32);
								byte5 = cfgIngresso1.substring(32, 40);
								byte6 = cfgIngresso1.substring(40, 48);
							}catch (Exception ex){
								// Any failure lands here, whether a null map, a missing key or a
								// too-short value. The input then falls back to type 001, mode
								// 00001 (standard NC), with all parameter bytes zero.
								byte1 = "00100001";
								byte2 = "00000000";
								byte3 = "00000000";
								byte4 = "00000000";
								byte5 = "00000000";
								byte6 = "00000000";
							}
							
						}
						
						// Top 3 bits of byte 1 select the type and the low 5 bits select the
						// reading mode. For example "00100001" splits into "001" and "00001",
						// which is standard NC.
						temp1 = byte1.substring(0, 3);
						temp2 = byte1.substring(3, 8);
						
						System.out.println("Tipo ingresso: " + temp1);
						
						if (temp1.equalsIgnoreCase("000")){
							
							espansioniIngressi[corrispondenza[i]].ingressi[j].setStato(false);//UNUSED
							espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(0);//DA ELIMINARE
							
						} else if (temp1.equalsIgnoreCase("001")){
							
							espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(0);//STANDARD
							
							if (temp2.equalsIgnoreCase("00000")){//0x00
								
								espansioniIngressi[corrispondenza[i]].ingressi[j].setStato(false);//UNUSED
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(0);//DA ELIMINARE
								
							} else if (temp2.equalsIgnoreCase("00001")){//0x01
								
								int indice = -1;
								// The index of the last label that matches, ignoring case, is
								// stored. It stays -1 when the label is missing from
								// parametriStandard. The same rule holds for the inerziale and
								// tapparella lookups.
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("NC")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice); //NC
								
							} else if (temp2.equalsIgnoreCase("00010")){//0x02
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("NC con parametro")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NC con t
								// Byte 2 is stored raw as 0..255 with no scaling.
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione(Integer.parseInt(byte2,2));
								
							} else if (temp2.equalsIgnoreCase("00011")){//0x03
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("NA")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NA
								
							} else if (temp2.equalsIgnoreCase("00100")){//0x04
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("NA con parametro")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NA con t
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione(Integer.parseInt(byte2,2));
								
							} else if (temp2.equalsIgnoreCase("00101")){//0x05
								

								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento base
								
							} else if (temp2.equalsIgnoreCase("00110")){//0x06
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento alto
								
							} else if (temp2.equalsIgnoreCase("00111")){//0x07
	
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento t
								
								// Single-balance contact resistance from byte 2, rounded to an
								// int. For example byte 2 = 64 gives 64*82/64 = 82. At 128 the
								// float division gives Infinity, and Math.round returns
								// Integer.MAX_VALUE. Above 128 the result is negative.
								float Cfg2 = Integer.parseInt(byte2,2);
								System.out.println("CFG float"+Cfg2);
								
								int Rc =  Math.round(Cfg2 * 82/(128-Cfg2));	// Formula x Ic

								System.out.println("Rcontatto "+Rc);
								espansioniIngressi[corrispondenza[i]].ingressi[j].setRcontatto(Rc);
								
							} else if (temp2.equalsIgnoreCase("01000")){//0x08
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio base
								
							} else if (temp2.equalsIgnoreCase("01001")){//0x09
									
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio alto
								
							} else if (temp2.equalsIgnoreCase("01010")){//0x0A
									
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio t
								
								float Cfg2 = Integer.parseInt(byte2,2);
								float Cfg3 = Integer.parseInt(byte3,2);
								System.out.println("CFG2 float"+Cfg2);
								System.out.println("CFG3 float"+Cfg3);
								
								// Tamper resistance from byte 2 on the 8.2 scale. For example 19
								// gives 19*8.2/109 ≈ 1.429.
								float Rt = (float)(Cfg2*8.2/(128-Cfg2));  //(19 * 8.2K ) /  109
								System.out.println("Rtamper "+Rt);
								// Contact resistance needs both byte 2 and byte 3, plus the
								// unscaled Rt. For example byte 2 = 19 and byte 3 = 83 give
								// (64*9.629 - 182.96)/64 ≈ 6.771. The result is infinite when byte
								// 3 - byte 2 equals 128.
								float Rc = (float)(((((Cfg3-Cfg2)*(Rt+8.2)-(Rt*128))/(128-Cfg3+Cfg2))));
								System.out.println("Rcontatto "+Rc);
								
								// Values are multiplied by 10 before rounding so one decimal
								// survives in the int fields. For example 6.771 becomes 68 and
								// 1.429 becomes 14.
								Rc*=10;
								Rt*=10;
								int RRt= Math.round(Rt);
								int RRc=Math.round(Rc);
								
								espansioniIngressi[corrispondenza[i]].ingressi[j].setRcontatto(RRc);
								espansioniIngressi[corrispondenza[i]].ingressi[j].setRtamper(RRt);
								
								
							} else if (temp2.equalsIgnoreCase("01011")){//0x0B
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Triplo bilanciamento")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento triplo base
								
							} else if (temp2.equalsIgnoreCase("01100")){//0x0C
									
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Triplo bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento triplo t
								float Cfg2 = Integer.parseInt(byte2,2);
								float Cfg3 = Integer.parseInt(byte3,2);
								float Cfg4 = Integer.parseInt(byte4,2);
								float Cfg5 = Integer.parseInt(byte5,2);
								float Cfg6 = Integer.parseInt(byte6,2);
								System.out.println("CFG2 float"+Cfg2);
								System.out.println("CFG3 float"+Cfg3);
								System.out.println("CFG4 float"+Cfg4);
								System.out.println("CFG5 float"+Cfg5);
								System.out.println("CFG6 float"+Cfg6);
								
								// Same Rt and Rc formulas as mode 0x0A, applied to the same bytes.
								float Rt = (float)(Cfg2*8.2/(128-Cfg2));  //(19 * 8.2K ) /  109
								System.out.println("Rtamper "+Rt);
								float Rc = (float)(((((Cfg3-Cfg2)*(Rt+8.2)-(Rt*128))/(128-Cfg3+Cfg2))));
								System.out.println("Rcontatto "+Rc);

								// Mask resistance uses Rc before the ×10 scaling below, so this
								// line must stay above it. For example Rc ≈ 6.771 and byte 6 = 200
								// give (−379.15 + 590.4)/56 ≈ 3.772, stored as 38. Byte 6 = 256
								// cannot occur, so the divisor is never zero.
								float Rm = (float)(((Rc*(Cfg6-256)+8.2*(Cfg6-128))/(256-Cfg6)));
								System.out.println("Rmask "+Rm);
								
								// All three are scaled by 10 only after Rm is computed, for the
								// same one-decimal rounding as mode 0x0A.
								Rc*=10;
								Rt*=10;
								Rm*=10;
								int RRt= Math.round(Rt);
								int RRc=Math.round(Rc);
								int RRm=Math.round(Rm);
								
								espansioniIngressi[corrispondenza[i]].ingressi[j].setRcontatto(RRc);
								espansioniIngressi[corrispondenza[i]].ingressi[j].setRtamper(RRt);
								espansioniIngressi[corrispondenza[i]].ingressi[j].setRmask(RRm);
								
							} else if (temp2.equalsIgnoreCase("01101")){//0x0D
	
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Soglia 1")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie base
								// Both thresholds are stored raw (0..255). Byte 2 goes to tensione
								// and byte 3 to tensione1, printed as minimum and maximum.
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione(Integer.parseInt(byte2,2));
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione1(Integer.parseInt(byte3,2));
								System.out.println("Tensione minima "+(espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione()));
								System.out.println("Tensione massima "+(espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione1()));
								
							} else if (temp2.equalsIgnoreCase("01110")){//0x0E
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Soglia 2")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie test
								
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione(Integer.parseInt(byte2,2));
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione1(Integer.parseInt(byte3,2));
								System.out.println("Tensione minima "+(espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione()));
								System.out.println("Tensione massima "+(espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione1()));
								
								
							} else if (temp2.equalsIgnoreCase("01111")){//0x0F
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Soglia binaria")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie uscita
		
							}
							
						} else if (temp1.equalsIgnoreCase("010")){
							
							espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(1);//INERZIALE
							
							// Mode 0x00 only sets the type again. Unlike standard mode 0x00, stato
							// is not touched here.
							if (temp2.equalsIgnoreCase("00000")){//0x00
								
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(1);//DA ELIMINARE
								
							} else if (temp2.equalsIgnoreCase("00001")){//0x01
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("NC")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice); //NC
								
							} else if (temp2.equalsIgnoreCase("00010")){//0x02
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("NC con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NC con t
								//TODO SETTARE I PARAMETRI
								
							} else if (temp2.equalsIgnoreCase("00011")){//0x03
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("NA")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NA
								
							} else if (temp2.equalsIgnoreCase("00100")){//0x04
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("NA con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NA con t
								//TODO SETTARE I PARAMETRI
								
							} else if (temp2.equalsIgnoreCase("00101")){//0x05
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento base
								
							} else if (temp2.equalsIgnoreCase("00110")){//0x06
								
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento alto
								
							} else if (temp2.equalsIgnoreCase("00111")){//0x07
	
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento t
								//TODO VERIFICARE SE ESISTE UNA FORMULA DI CONVERSIONE
								//TODO DUBIO QUESTO PARAMETRO DEFINITO SULLA CARD è uguale al doppio bilanciamento definito
								
							} else if (temp2.equalsIgnoreCase("01000")){//0x08
								
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio base
								
							} else if (temp2.equalsIgnoreCase("01001")){//0x09
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio alto
								
							} else if (temp2.equalsIgnoreCase("01010")){//0x0A
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio t
								//TODO SETTARE I PARAMETRI
								
							}else if (temp2.equalsIgnoreCase("01011")){//0x0B
								
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Triplo bilanciamento")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento triplo base
								
							} else if (temp2.equalsIgnoreCase("01100")){//0x0C
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Triplo bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento triplo t
								//TODO VERIFICARE SE ESISTE UNA FORMULA DI CONVERSIONE

							} else if (temp2.equalsIgnoreCase("01101")){//0x0D
								
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Soglia 1")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie base

							} else if (temp2.equalsIgnoreCase("01110")){//0x0E
		
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Soglia 2")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie test
								
							} else if (temp2.equalsIgnoreCase("01111")){//0x0F
		
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Soglia binaria")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie uscita
		
							}
							
							// For inertial inputs this runs after any mode, including modes not
							// listed. Byte 5 is opening time 0..255. The high and low nibbles of
							// byte 6, each minus 1, give the time window and opening count. For
							// example "00110100" gives 2 and 3.
							espansioniIngressi[corrispondenza[i]].ingressi[j].setTempoApertura(Integer.parseInt(byte5,2));
							// A nibble of 0 yields -1 here, and the checks below raise it to 0 for
							// display. So nibbles 0 and 1 both end up as 0.
							espansioniIngressi[corrispondenza[i]].ingressi[j].setFinestraTemporale(Integer.parseInt(byte6.substring(0, 4),2)-1);
							espansioniIngressi[corrispondenza[i]].ingressi[j].setNumeroAperture(Integer.parseInt(byte6.substring(4, 8),2)-1);
							
							//correzione per visualizzazione in interfaccia
							if (espansioniIngressi[corrispondenza[i]].ingressi[j].getFinestraTemporale() ==-1){
								espansioniIngressi[corrispondenza[i]].ingressi[j].setFinestraTemporale(0);
							}
							if (espansioniIngressi[corrispondenza[i]].ingressi[j].getTempoApertura() == -1){
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTempoApertura(0);
							}
							if (espansioniIngressi[corrispondenza[i]].ingressi[j].getNumeroAperture() == -1){
								espansioniIngressi[corrispondenza[i]].ingressi[j].setNumeroAperture(0);
							}
							
						} else if (temp1.equalsIgnoreCase("011")){
							
							espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(2);//TAPPARELLA
							
							// As with inertial, mode 0x00 only sets the type again and leaves
							// stato as it is.
							if (temp2.equalsIgnoreCase("00000")){//0x00
								
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(2);//DA ELIMINARE
								
							} else if (temp2.equalsIgnoreCase("00001")){//0x01
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("NC")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice); //NC
								
							} else if (temp2.equalsIgnoreCase("00010")){//0x02
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("NC con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NC con t
								//TODO SETTARE I PARAMETRI
								
							} else if (temp2.equalsIgnoreCase("00011")){//0x03
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("NA")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NA
								
							} else if (temp2.equalsIgnoreCase("00100")){//0x04
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("NA con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NA con t
								//TODO SETTARE I PARAMETRI
								
							} else if (temp2.equalsIgnoreCase("00101")){//0x05
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento base
								
							} else if (temp2.equalsIgnoreCase("00110")){//0x06
								
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento alto
								
							} else if (temp2.equalsIgnoreCase("00111")){//0x07
	
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento t
								//TODO VERIFICARE SE ESISTE UNA FORMULA DI CONVERSIONE
								//TODO DUBIO QUESTO PARAMETRO DEFINITO SULLA CARD è uguale al doppio bilanciamento definito
								
							} else if (temp2.equalsIgnoreCase("01000")){//0x08
								
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio base
								
							} else if (temp2.equalsIgnoreCase("01001")){//0x09
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio alto
								
							} else if (temp2.equalsIgnoreCase("01010")){//0x0A
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio t
								//TODO SETTARE I PARAMETRI
								
							}else if (temp2.equalsIgnoreCase("01011")){//0x0B
								
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Triplo bilanciamento")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento triplo base
								
							} else if (temp2.equalsIgnoreCase("01100")){//0x0C
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Triplo bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento triplo t
								//TODO VERIFICARE SE ESISTE UNA FORMULA DI CONVERSIONE
								//TODO DUBIO QUESTO PARAMETRO DEFINITO SULLA CARD è uguale al triplo bilanciamento definito
								
							} else if (temp2.equalsIgnoreCase("01101")){//0x0D
								
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Soglia 1")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie base
								
							} else if (temp2.equalsIgnoreCase("01110")){//0x0E
		
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Soglia 2")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie test
								
							} else if (temp2.equalsIgnoreCase("01111")){//0x0F
		
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Soglia binaria")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie uscita
		
							}
							
						} else {
							
							// Types 100..111 change neither type nor mode. Only the byte 6 fields
							// below are still written. Mode codes 10000..11111 in the known types
							// likewise match no branch, and parametriLettura keeps its old value.
							System.out.println("Tipo Ingresso non riconosciuto");
							
						}
						
						//aggiungo il tempo di reset per la tapparella e il numero di scatti
						espansioniIngressi[corrispondenza[i]].ingressi[j].setTempoReset(Integer.parseInt(byte6.substring(0, 4),2)-1);
						espansioniIngressi[corrispondenza[i]].ingressi[j].setNumeroScattiTapparella(Integer.parseInt(byte6.substring(4, 8),2)-1);

						// Reset time and step count come from the same byte 6 nibbles as the
						// inertial window and count. They are written for every input whatever its
						// type, with the same 0-for-nibble-0-or-1 clamp.
						if (espansioniIngressi[corrispondenza[i]].ingressi[j].getTempoReset() == -1){
							espansioniIngressi[corrispondenza[i]].ingressi[j].setTempoReset(0);
						}
						
						if (espansioniIngressi[corrispondenza[i]].ingressi[j].getNumeroScattiTapparella() == -1){
							espansioniIngressi[corrispondenza[i]].ingressi[j].setNumeroScattiTapparella(0);
						}

					}

				} else {
					// Reached for an all-zero or empty entry. Nothing is written, so the expansion
					// keeps whatever values it already held.
					System.out.println("CARICO DEFAULT");
				}
			}
		}
	}


    //////////////////INGRESSI

    public void caricaFunzionamentoIngressi1_veloce(String[] programmazioneLetta, String GruppiIngressi) {

    }

    public void caricaFunzionamentoIngressi2_veloce(String[] programmazioneLetta, String GruppiIngressi) {

    }

    /**
     * Fills inputs 0 to 3 of each expansion. Entry i of programmazioneLetta belongs to
     * espansioniIngressi[i], so the array must have at least as many expansions as there are
     * entries. A valid entry must still be at least 192 characters long after stripping, or
     * substring throws.
     */
    public void caricaFunzionamentoIngressi1(String [] programmazioneLetta) {

        int indice=0;
        for (int i=0; i<programmazioneLetta.length; i++) { //cicliamo sulla programmazione di ogni scheda
            String programmazione=programmazioneLetta[i];

            programmazione=programmazione.replace("\r", "");
            programmazione=programmazione.replace("\n", "");
            // Only CR, LF and '#' are removed. Commas stay in the string and count toward the
            // 48-character offsets.
            programmazione=programmazione.replace("#", "");

            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER INGRESSI "+programmazione);

            // The entry is loaded only if it has a character other than '0' or ','. An empty
            // string, or one made only of zeros and commas, counts as not programmed and is
            // skipped.
            boolean programmazioneValida=false;
            for(int jj=0;jj<programmazione.length();jj++){ //cerco se la stringa contiene solo 0 e ,
                if(programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ','){
                    programmazioneValida=true;
                    break;
                }
                programmazioneValida=false;
            }

            if(programmazioneValida==true){
                String[] sottoprogrammazione=new String[4];
                sottoprogrammazione[0]=programmazione.substring(0,48);
                sottoprogrammazione[1]=programmazione.substring(48,48+48);
                sottoprogrammazione[2]=programmazione.substring(48+48,48+48+48);
                sottoprogrammazione[3]=programmazione.substring(48+48+48,48+48+48+48);
                for(int j=0;j<4;j++){
                    // The index steps by 8 per board and is the key into tipoFunzIngressiDaFile.
                    // For example, board 2, input 3 gives 2*8+3 = 19.
                    indice=i*8+j;
                    System.out.println("SOTTOPROGRAMMAZIONE "+sottoprogrammazione[j]);
                    datiIngresso ingressoCorrente=espansioniIngressi[i].ingressi[j];
                    caricaFunzionamentoIngressi(sottoprogrammazione[j], ingressoCorrente, indice);
                }//fine primi 4 ingressi
            }


            else{
                System.out.println("Carico default");
            }

        }


    }

    /**
     * Same parsing as caricaFunzionamentoIngressi1, but the four blocks go to inputs 4 to 7 of
     * each expansion.
     */
    public void caricaFunzionamentoIngressi2(String [] programmazioneLetta) {

        int indice=0;

        for (int i=0; i<programmazioneLetta.length; i++) { //cicliamo sulla programmazione di ogni scheda
            String programmazione=programmazioneLetta[i];

            programmazione=programmazione.replace("\r", "");
            programmazione=programmazione.replace("\n", "");
            programmazione=programmazione.replace("#", "");

            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER INGRESSI "+programmazione);

            boolean programmazioneValida=false;
            for(int jj=0;jj<programmazione.length();jj++){ //cerco se la stringa contiene solo 0 e ,
                if(programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ','){
                    programmazioneValida=true;
                    break;
                }
                programmazioneValida=false;
            }

            if(programmazioneValida==true){
                String[] sottoprogrammazione=new String[4];
                sottoprogrammazione[0]=programmazione.substring(0,48);
                sottoprogrammazione[1]=programmazione.substring(48,48+48);
                sottoprogrammazione[2]=programmazione.substring(48+48,48+48+48);
                sottoprogrammazione[3]=programmazione.substring(48+48+48,48+48+48+48);
                for(int j=4;j<8;j++){
                    // Here the index covers slots 4 to 7 of the board. For example, board 1, input
                    // 5 gives 1*8+5 = 13. The block used is j-4.
                    indice=i*8+j;
                    System.out.println("SOTTOPROGRAMMAZIONE "+sottoprogrammazione[j-4]);
                    datiIngresso ingressoCorrente=espansioniIngressi[i].ingressi[j];
                    caricaFunzionamentoIngressi(sottoprogrammazione[j-4], ingressoCorrente, indice);

                }//fine ultimi 4 ingressi
            }


            else{
                System.out.println("CARICO DEFAULT");
            }

        }

    }



    /**
     * Decodes one 48-character block. Chars 0-1 are the mode byte, 2-3 the first flag byte, 4 the
     * count nibble and 5 the delay-group nibble. Chars 6-7 are the second flag byte, 12-15 the
     * area mask and 16-47 the encoded name. Chars 8-11 are not read. A non-hex field throws
     * NumberFormatException, which is not caught here.
     */
    public void caricaFunzionamentoIngressi(String programmazioneLetta, datiIngresso ingressoCorrente, int indice){

            String temp=programmazioneLetta.substring(0, 2);
            temp=Integer.toBinaryString(Integer.parseInt(temp, 16));
            // Padding to 8 digits lets the mode be matched against fixed 8-character patterns. For
            // example, "0c" becomes "1100", then "00001100".
            temp = utility.padSinistra(temp, 8, '0');

            String variabile		=	"Immediato";

            // The input starts enabled. Only mode 0x00 disables it.
            ingressoCorrente.setStato(true);

            if(temp.equalsIgnoreCase("00000000")){ //0x00
                ingressoCorrente.setStato(false);
                // For a disabled input, the mode comes from the loaded file entry for this index.
                // If the key is missing, get returns null and toString throws. The catch then
                // keeps "Immediato".
                try{
                variabile=tipoFunzIngressiDaFile.get(indice).toString();
                }
                catch(Exception ex){
                    variabile="Immediato";
                }
            }
            else if(temp.equalsIgnoreCase("00000010")){ //0x02
                variabile="Immediato";

            }
            else if(temp.equalsIgnoreCase("00000100")){ //0x04
                variabile="Immediato con blocco";
            }
            else if(temp.equalsIgnoreCase("00000110")){ //0x06
                variabile="Immediato con blocco e richiusura";
            }
            else if(temp.equalsIgnoreCase("00001000")){ //0x08
                variabile="H24";
            }
            else if(temp.equalsIgnoreCase("00001100")){ //0x0c
                variabile="Ritardato";
            }
            else if(temp.equalsIgnoreCase("00001110")){ //0x0e
                variabile="Ritardato con blocco";
            }
            else if(temp.equalsIgnoreCase("00010000")){ //0x10
                variabile="Ritardato con blocco e richiusura";
            }
            else if(temp.equalsIgnoreCase("00010010")){ //0x12
                variabile="Ritardato se aperto 1";
            }
            else if(temp.equalsIgnoreCase("00010100")){ //0x14
                variabile="Ritardato se aperto 2";
            }
            else if(temp.equalsIgnoreCase("00010110")){ //0x16
                variabile="Porta di uscita";
            }
            else if(temp.equalsIgnoreCase("00011010")){ //0x1a
                variabile="Rapina";
            }
            else if(temp.equalsIgnoreCase("00011100")){ //0x1c
                variabile="Conteggio rapina";
            }
            else if(temp.equalsIgnoreCase("00100000")){ //0x20
                variabile="Inserimento impulsivo";
            }
            else if(temp.equalsIgnoreCase("00100010")){ //0x22
                variabile="Disinserimento impulsivo";
            }
            else if(temp.equalsIgnoreCase("00100100")){ //0x24
                variabile="Inserimento Passo-Passo";
            }
            else if(temp.equalsIgnoreCase("00100110")){ //0x26
                variabile="Simulazione chiave one-shot";
            }
            else if(temp.equalsIgnoreCase("00101100")){ //0x2c
                variabile="Percorso di entrata";
            }
            else if(temp.equalsIgnoreCase("00101110")){ //0x2e
                variabile="Richiesta di soccorso";
            }
            else if(temp.equalsIgnoreCase("00110000")){ //0x30
                variabile="Ronda";
            }
            else if(temp.equalsIgnoreCase("00110010")){ //0x32
                variabile="Servizio";
            }
            else{
                System.out.println("PROBLEMA NELLA MODALITA, FunzionamentoIngressi-ingresso "+ ingressoCorrente.getNome());
                System.out.println("ingresso riconfigurato come immediato!");
            }

            ingressoCorrente.setModalitaAllarme(variabile);


            temp=programmazioneLetta.substring(2, 4);
            temp=Integer.toBinaryString(Integer.parseInt(temp, 16));

            temp = utility.padSinistra(temp, 8, '0');

            // After padding, char 0 is the most significant bit (bit 7), and char 7 is bit 0.
            if(temp.substring(0,1).equalsIgnoreCase("0")){
                ingressoCorrente.setMemorizzaRichiusuraSempre(false);
            }
            else{
                ingressoCorrente.setMemorizzaRichiusuraSempre(true);
            }

            if(temp.substring(1,2).equalsIgnoreCase("0")){
                ingressoCorrente.setMemorizzaRichiusuraAllarme(false);
            }
            else{
                ingressoCorrente.setMemorizzaRichiusuraAllarme(true);
            }

            if(temp.substring(3,4).equalsIgnoreCase("0")){
                ingressoCorrente.setTamper(false);
            }
            else{
                ingressoCorrente.setTamper(true);
            }

            if(temp.substring(4,5).equalsIgnoreCase("0")){
                ingressoCorrente.setMascheramento(false);
            }
            else{
                ingressoCorrente.setMascheramento(true);
            }

            if(temp.substring(5,6).equalsIgnoreCase("0")){
                ingressoCorrente.setNonEscludibile(false);
            }
            else{
                ingressoCorrente.setNonEscludibile(true);
            }

            if(temp.substring(6,7).equalsIgnoreCase("0")){
                ingressoCorrente.setTestApertura(false);
            }
            else{
                ingressoCorrente.setTestApertura(true);
            }

            if(temp.substring(7,8).equalsIgnoreCase("0")){
                ingressoCorrente.setMemorizzaApertura(false);
            }
            else{
                ingressoCorrente.setMemorizzaApertura(true);
            }





            temp=programmazioneLetta.substring(4, 5);
            temp=Integer.toBinaryString(Integer.parseInt(temp, 16));
            temp = utility.padSinistra(temp, 4, '0');
            // The stored count is the nibble minus one. For example, "3" gives 2, so 2 more counts
            // after the first activation.
            ingressoCorrente.setNumeroAllarmiDaContare(Integer.parseInt(temp, 2)-1); //numero di volte da contare, subito dopo la prima attivazione
            // A nibble of 0 would give -1, so it is clamped. This means 0 and 1 both store 0.
            if(ingressoCorrente.getNumeroAllarmiDaContare()==-1){
                ingressoCorrente.setNumeroAllarmiDaContare(0);
            }


            temp=programmazioneLetta.substring(5, 6);
            temp=Integer.toBinaryString(Integer.parseInt(temp, 16));
            temp = utility.padSinistra(temp, 4, '0');

            // Any non-zero nibble marks the input as delayed.
            if(temp.equalsIgnoreCase("0000")){
                ingressoCorrente.setRitardato(false);
            }
            else{
                ingressoCorrente.setRitardato(true);
            }

            //il gruppo di ritardo associato è preso dallo stesso nibble
            ingressoCorrente.setGruppoRitardoAssociato(Integer.parseInt(temp,2));


            temp=programmazioneLetta.substring(6, 8);
            temp=Integer.toBinaryString(Integer.parseInt(temp, 16));
            temp = utility.padSinistra(temp, 8, '0');

            // charAt(2) through charAt(7) are bits 5 down to 0 of the second flag byte.
            if(temp.charAt(2)=='0'){
                ingressoCorrente.setAbilita_finestra_temp(false);
            }
            else{
                ingressoCorrente.setAbilita_finestra_temp(true);
            }
            if(temp.charAt(3)=='0'){
                ingressoCorrente.setContaAllarmi(false);
            }
            else{
                ingressoCorrente.setContaAllarmi(true);
            }
            if(temp.charAt(4)=='0'){
                ingressoCorrente.setAttivoSe(false);
            }
            else{
                ingressoCorrente.setAttivoSe(true);
            }
            if(temp.charAt(5)=='0'){
                ingressoCorrente.setRiciclaMask(false);
            }
            else{
                ingressoCorrente.setRiciclaMask(true);
            }
            if(temp.charAt(6)=='0'){
                ingressoCorrente.setRiciclaTamper(false);
            }
            else{
                ingressoCorrente.setRiciclaTamper(true);
            }
            if(temp.charAt(7)=='0'){
                ingressoCorrente.setRiciclaContatto(false);
            }
            else{
                ingressoCorrente.setRiciclaContatto(true);
            }

            String associazioneAree=programmazioneLetta.substring(12, 16);
            System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
            associazioneAree=Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
            // Reversing puts bit j at position j, so array index j is area j. For example, "0005"
            // becomes "0000000000000101", reversed "1010000000000000", which marks areas 0 and 2.
            associazioneAree = utility.invertiStringa(associazioneAree);
            System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);

            boolean [] areeServizioAssociate = new boolean[16];
            for(int j=0;j<areeServizioAssociate.length;j++){
                if(associazioneAree.charAt(j) == '1'){
                    areeServizioAssociate[j]=true;
                }
                else{
                    areeServizioAssociate[j]=false;
                }
            }
            ingressoCorrente.setAreeAssociate(areeServizioAssociate);

            // The last 32 characters are the input name, decoded by decifraStringa.
            String testo=programmazioneLetta.substring(16, 48);
            System.out.println("TESTO: "+testo);
                ingressoCorrente.setNome(utility.decifraStringa(testo));


        }
/**
 * Holds the expansion arrays that the two loaders fill from hex records. The target array elements
 * must exist before loading, and espansioniIngressi is only read here, for input names.
 */


    /**
     * Decodes one hex record per keyboard expansion into the objects already held in
     * espansioniTastiera; nothing is allocated here. Each record needs at least 96 hex characters,
     * otherwise substring or Integer.parseInt throws and the remaining records are not loaded.
     */
    public void caricaEspansioniTastiere_veloce(String programmazioneLetta[], String EspTastMask) {
        int numero_selezioni = 0;
        // Indexes skip the two -1 slots. For example, position 16 maps to index 15 and position 30
        // to 29, so 30 expansions spread over 32 mask positions.
        int corrispondenza[] = new int[]{0, 1, 2, 3, 4, 5, 6, 7,
            8, 9, 10, 11,
            12, 13, 14, -1,
            15, 16, 17, 18,
            19, 20, 21, 22,
            23, 24, 25, 26,
            27, 28, 29, -1
        }; //POSIZIONE NELLA MASCHERA -> INDICE ESPANSIONE TASTIERA, LE POSIZIONI 15 E 31 NON HANNO ESPANSIONE (-1)
        int kk = 0;
        for (int i = 0; i < programmazioneLetta.length; i++) {
            // Records pair with the '1' positions of EspTastMask in order: record i goes to the
            // (i+1)-th '1'. With mask "0101", record 0 lands on position 1 and record 1 on
            // position 3. So the mask needs at least as many '1's as there are records, and none
            // at position 15 or 31, whose entry is -1.
            while ((kk < EspTastMask.length()) && EspTastMask.charAt(kk) != '1') { //SALTA LE POSIZIONI NON PRESENTI NELLA MASCHERA
                kk++;
            }
            datiEspansioniTastiera tastieraCorrente = espansioniTastiera[corrispondenza[kk]];
            String temp = programmazioneLetta[i];

            String associazioneAree = temp.substring(0, 4);
            System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
            // Integer.toBinaryString drops leading zeros ("0005" gives "101"). The padding to 16
            // is what lets charAt(j) below reach every position up to 15.
            associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);

            System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
            boolean areeServizioAssociate[] = new boolean[16];
            for (int j = 0; j < areeServizioAssociate.length; j++) {
                if (associazioneAree.charAt(j) == '1') {
                    areeServizioAssociate[j] = true;
                } else {
                    areeServizioAssociate[j] = false;
                }
            }
            tastieraCorrente.setAreeServizio(areeServizioAssociate);

            String flags = temp.substring(4, 6);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            // The byte is padded to 8 and not reversed, so charAt(k) reads bit 7-k. For 0x19,
            // "00011001" has charAt(3) (0x10), charAt(4) (0x08) and charAt(7) (0x01) set. Indexes
            // 0-2 and 5 are not read.
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS EXP TASTIERA " + i + " " + flags);

            if (flags.charAt(3) == '1') {
                tastieraCorrente.setGeneraEventoAllarmeComunicazione(true);
            } else {
                tastieraCorrente.setGeneraEventoAllarmeComunicazione(false);
            }
            if (flags.charAt(4) == '1') {
                tastieraCorrente.setGestisciMancataComunicazione(true);
            } else {
                tastieraCorrente.setGestisciMancataComunicazione(false);
            }
            if (flags.charAt(6) == '1') {
                tastieraCorrente.setCanaleEspansione(1);
            } else {
                tastieraCorrente.setCanaleEspansione(0);
            }
            if (flags.charAt(7) == '1') {
                tastieraCorrente.setStatus(true);
            } else {
                tastieraCorrente.setStatus(false);
            }

            // Characters 6-7 are skipped. The name spans 32 hex characters, from 8 up to 40.
            String testo = temp.substring(8, 40);
            System.out.println("KBD_NAME: " + testo);
            tastieraCorrente.setNomeEspansione(utility.decifraStringa(testo));

            String associazioneAree2 = temp.substring(40, 44);
            System.out.println("ASSOCIAZIONE AREE2: " + associazioneAree2);
            associazioneAree2 = Integer.toBinaryString(Integer.parseInt(associazioneAree2, 16));
            associazioneAree2 = utility.padSinistra(associazioneAree2, 16, '0');
            associazioneAree2 = utility.invertiStringa(associazioneAree2);

            System.out.println("ASSOCIAZIONE AREE2 IN BINARIO: " + associazioneAree2);
            boolean areeDaVisualizzare[] = new boolean[16];
            for (int j = 0; j < areeDaVisualizzare.length; j++) {
                if ((associazioneAree2.charAt(j)) == '1') {
                    areeDaVisualizzare[j] = true;
                } else {
                    areeDaVisualizzare[j] = false;
                }
            }

            tastieraCorrente.setAreeDaVisualizzare(areeDaVisualizzare);

            String testoRiposo = temp.substring(44, 76);
            System.out.println("TESTO a RIPOSO: " + testoRiposo);
            tastieraCorrente.setNomeRiposo(utility.decifraStringa(testoRiposo));

            flags = temp.substring(76, 78);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS2 EXP TASTIERA " + i + " " + flags);
            // Eleven slots: slots 0-5 come from indexes 1-6 of this byte, and slots 6-10 from the
            // next byte. Indexes 0 and 7 here are not read.
            boolean[] nuoviFlags = new boolean[11];

            if (flags.charAt(1) == '1') {
                nuoviFlags[0] = true;
            } else {
                nuoviFlags[0] = false;
            }
            if (flags.charAt(2) == '1') {
                nuoviFlags[1] = true;
            } else {
                nuoviFlags[1] = false;
            }

            if (flags.charAt(3) == '1') {
                nuoviFlags[2] = true;
            } else {
                nuoviFlags[2] = false;
            }

            if (flags.charAt(4) == '1') {
                nuoviFlags[3] = true;
            } else {
                nuoviFlags[3] = false;
            }
            if (flags.charAt(5) == '1') {
                nuoviFlags[4] = true;
            } else {
                nuoviFlags[4] = false;
            }
            if (flags.charAt(6) == '1') {
                nuoviFlags[5] = true;
            } else {
                nuoviFlags[5] = false;
            }

            // The same array is passed again after the third flag byte fills slots 6-10.
            tastieraCorrente.setFlagsTastiera(nuoviFlags);

            flags = temp.substring(78, 80);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS3 EXP TASTIERA " + i + " " + flags);

            if (flags.charAt(0) == '1') {
                tastieraCorrente.setSuonoEntrataUscita(true);
            } else {
                tastieraCorrente.setSuonoEntrataUscita(false);
            }
            if (flags.charAt(1) == '1') {
                tastieraCorrente.setRichiestaSoccorsoAbilitata(true);
            } else {
                tastieraCorrente.setRichiestaSoccorsoAbilitata(false);
            }

            if (flags.charAt(2) == '1') {
                nuoviFlags[6] = true;
            } else {
                nuoviFlags[6] = false;
            }
            if (flags.charAt(3) == '1') {
                nuoviFlags[7] = true;
            } else {
                nuoviFlags[7] = false;
            }
            if (flags.charAt(4) == '1') {
                nuoviFlags[8] = true;
            } else {
                nuoviFlags[8] = false;
            }
            if (flags.charAt(5) == '1') {
                nuoviFlags[9] = true;
            } else {
                nuoviFlags[9] = false;
            }
            if (flags.charAt(6) == '1') {
                tastieraCorrente.setNonVisualizzaMemoriaDisinserite(true);
            } else {
                tastieraCorrente.setNonVisualizzaMemoriaDisinserite(false);
            }
            if (flags.charAt(7) == '1') {
                nuoviFlags[10] = true;
            } else {
                nuoviFlags[10] = false;
            }

            tastieraCorrente.setFlagsTastiera(nuoviFlags);

            flags = temp.substring(80, 82);
            System.out.println("TStby: " + flags);
            int tStby = Integer.parseInt(flags, 16);
            // On zero, only the active flag changes; the stored standby time keeps whatever it
            // held before.
            if (tStby == 0)//tempo non abilitato o zero
            {
                tastieraCorrente.setStandbyAttivo(false);
            } else {
                tastieraCorrente.setStandbyAttivo(true);
                tastieraCorrente.setTempoStandby(tStby);
            }

            flags = temp.substring(82, 84);
            System.out.println("TCodice: " + flags);
            int tCodice = Integer.parseInt(flags, 16);
            // When the time is zero, the stored code time is left unchanged.
            if (tCodice == 0)//se stato di codice va presentato sempre
            {
                tastieraCorrente.setCodiceSempre(true);
            } else {
                tastieraCorrente.setCodiceSempre(false);
                tastieraCorrente.setTempoCodice(tCodice);
            }

            // Characters 84-85 are not read. The door is one hex byte, in the range 0-255.
            String portaPilotata = temp.substring(86, 88);
            tastieraCorrente.setPortaControllata(Integer.parseInt(portaPilotata, 16));

            String associazioniDinDon = temp.substring(88, 92);
            // nuoviFlags[6] comes from bit 0x20 of the third flag byte, so that byte must be
            // decoded before this branch. It decides whether characters 88-91 are read as 16
            // din-don areas or as two input selections.
            if (nuoviFlags[6]) {//AREE DI DINDON
                System.out.println("ASSOCIAZIONE AREE DINDON: " + associazioniDinDon);
                associazioniDinDon = Integer.toBinaryString(Integer.parseInt(associazioniDinDon, 16));
                associazioniDinDon = utility.padSinistra(associazioniDinDon, 16, '0');
                associazioniDinDon = utility.invertiStringa(associazioniDinDon);

                System.out.println("ASSOCIAZIONE AREE DINDON IN BINARIO: " + associazioniDinDon);
                boolean areeDinDon[] = new boolean[16];
                // The bound is areeDaVisualizzare.length, which is also 16.
                for (int k = 0; k < areeDaVisualizzare.length; k++) {
                    if ((associazioniDinDon.charAt(k)) == '1') {
                        areeDinDon[k] = true;
                    } else {
                        areeDinDon[k] = false;
                    }
                }
                tastieraCorrente.setAreeDindon(areeDinDon);

            } else {
                String byte1 = temp.substring(88, 90);
                byte1 = Integer.toBinaryString(Integer.parseInt(byte1, 16));
                byte1 = utility.padSinistra(byte1, 8, '0');
                tastieraCorrente.setByte1(byte1);
                String byte2 = temp.substring(90, 92);
                byte2 = Integer.toBinaryString(Integer.parseInt(byte2, 16));
                byte2 = utility.padSinistra(byte2, 8, '0');
                tastieraCorrente.setByte2(byte2);

                LinkedHashMap<String, String> selezioniTrovate = new LinkedHashMap<String, String>();
                numero_selezioni = 0;

                // Inputs are stored plus one: 0 gives -1 (no input) and 0xFF gives 254, and both
                // are skipped. For example, 0x0B gives 10, which is expansion 1, input 2, at 8
                // inputs per expansion.
                int ingresso1 = Integer.parseInt(byte1, 2) - 1; //TOLGO L'OFFSET DEL +1
                int ingresso2 = Integer.parseInt(byte2, 2) - 1; //TOLGO L'OFFSET DEL +1
                if ((ingresso1 != 254) && (ingresso1 > -1)) { //escluso il caso di nessun ingresso assegnato ed indeterminato
                    int numeroEspansione = ingresso1 / 8;
                    int numeroIngresso = ingresso1 % 8;
                    String nome = "NON IMPOSTATO";
                    try {
                        // Any lookup failure, such as an index beyond espansioniIngressi, leaves
                        // the name "NON IMPOSTATO" and parsing goes on.
                        nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The map is keyed by name, so two selections with the same name leave a
                    // single entry while numero_selezioni still counts both. Insertion order keeps
                    // byte1 before byte2.
                    selezioniTrovate.put(nome, byte1); //METTE IL NOME DEL CAMPO E IL CAMPO NEL BUFFER
                    numero_selezioni++;
                }
                if ((ingresso2 != 254) && (ingresso2 > -1)) {
                    int numeroEspansione = ingresso2 / 8;
                    int numeroIngresso = ingresso2 % 8;
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, byte2); //METTE IL NOME DEL CAMPO E IL CAMPO NEL BUFFER
                    numero_selezioni++;

                }

                tastieraCorrente.setselezioniAttuali(numero_selezioni);
                tastieraCorrente.setElementiSelezionati(selezioniTrovate);
            }

            //AREE DI DISINSERIMENTO RONDA
            String associazioneAreeDisinserimentoRonda = temp.substring(92, 96);
            System.out.println("ASSOCIAZIONE AREE DISINSERIMENTO RONDA: " + associazioneAreeDisinserimentoRonda);

            // This uses the same 16-area decoding as the first area word, on characters 92-95, the
            // last field the record needs.
            associazioneAreeDisinserimentoRonda = Integer.toBinaryString(Integer.parseInt(associazioneAreeDisinserimentoRonda, 16));
            associazioneAreeDisinserimentoRonda = utility.padSinistra(associazioneAreeDisinserimentoRonda, 16, '0');
            associazioneAreeDisinserimentoRonda = utility.invertiStringa(associazioneAreeDisinserimentoRonda);

            System.out.println("ASSOCIAZIONE AREE DISINSERIMENTO RONDA IN BINARIO: " + associazioneAreeDisinserimentoRonda);
            boolean areeDisinserimentoRonda[] = new boolean[16];
            for (int k = 0; k < areeDaVisualizzare.length; k++) {
                if ((associazioneAreeDisinserimentoRonda.charAt(k)) == '1') {
                    areeDisinserimentoRonda[k] = true;
                } else {
                    areeDisinserimentoRonda[k] = false;
                }
            }

            tastieraCorrente.setAreeDisinserimentoRonda(areeDisinserimentoRonda);
            System.out.println("CARICATA ESPANSIONE TASTIERA: " + kk);
            // Moving past the position just used makes the next search start after it. Without
            // this, every record would land on the same expansion.
            kk++;
        }

    }

    /**
     * Fills espansioniChiave in the same way, with the same mask pairing and index table. Records
     * need at least 84 hex characters.
     */
    public void caricaEspansioniChiave_veloce(String programmazioneLetta[], String EspLett) {
        int corrispondenza[] = new int[]{0, 1, 2, 3, 4, 5, 6, 7,
            8, 9, 10, 11,
            12, 13, 14, -1,
            15, 16, 17, 18,
            19, 20, 21, 22,
            23, 24, 25, 26,
            27, 28, 29, -1
        }; //POSIZIONE NELLA MASCHERA -> INDICE ESPANSIONE CHIAVE, LE POSIZIONI 15 E 31 NON HANNO ESPANSIONE (-1)
        int kk = 0;
        for (int i = 0; i < programmazioneLetta.length; i++) {
            while ((kk < EspLett.length()) && EspLett.charAt(kk) != '1') { //SALTA LE POSIZIONI NON PRESENTI NELLA MASCHERA
                kk++;
            }

            datiEspansioniChiave chiaveCorrente = espansioniChiave[corrispondenza[kk]];
            String temp = programmazioneLetta[i];

            String associazioneAree = temp.substring(0, 4);
            System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
            associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);

            System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
            boolean areeServizioAssociate[] = new boolean[16];
            for (int j = 0; j < areeServizioAssociate.length; j++) {
                if (associazioneAree.charAt(j) == '1') {
                    areeServizioAssociate[j] = true;
                } else {
                    areeServizioAssociate[j] = false;
                }
            }
            chiaveCorrente.setAreeServizio(areeServizioAssociate);

            String flags = temp.substring(4, 6);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS EXP CHIAVE " + i + " " + flags);

            if (flags.charAt(3) == '1') {
                chiaveCorrente.setGeneraEventoAllarmeComunicazione(true);
            } else {
                chiaveCorrente.setGeneraEventoAllarmeComunicazione(false);
            }
            if (flags.charAt(4) == '1') {
                chiaveCorrente.setGestisciMancataComunicazione(true);
            } else {
                chiaveCorrente.setGestisciMancataComunicazione(false);
            }
            if (flags.charAt(6) == '1') {
                chiaveCorrente.setCanaleEspansione(1);
            } else {
                chiaveCorrente.setCanaleEspansione(0);
            }
            if (flags.charAt(7) == '1') {
                chiaveCorrente.setStatus(true);
            } else {
                chiaveCorrente.setStatus(false);
            }

            String testo = temp.substring(8, 40);
            System.out.println("KEY_NAME: " + testo);
            chiaveCorrente.setNomeEspansione(utility.decifraStringa(testo));
            // The order is LED cycle, standby, hold, show.
            int tempiInteri[] = new int[4];
            // Slot 3 is set from the standby time and slots 0-2 from the byte at 80, so setFlags
            // must come after both.
            boolean nuoviFlags[] = new boolean[4];

            // Characters 40-41, 44-47 and 54-55 lie between the fields read here and are skipped.
            flags = temp.substring(42, 44);
            System.out.println("TCicloLed: " + flags);
            int tCicloLed = Integer.parseInt(flags, 16);
            // Integer division: 0x7D (125) becomes 12. The other three times are stored as read.
            tCicloLed /= 10;
            tempiInteri[0] = tCicloLed;

            flags = temp.substring(48, 50);
            System.out.println("TStby: " + flags);
            int tStby = Integer.parseInt(flags, 16);
            tempiInteri[1] = tStby;
            // A zero time clears both the enabled flag and nuoviFlags[3], while tempiInteri[1]
            // still carries the 0.
            if (tStby == 0)//tempo non abilitato o zero
            {
                chiaveCorrente.setStandbyAbilitato(false);
                nuoviFlags[3] = false;
            } else {
                chiaveCorrente.setStandbyAbilitato(true);
                nuoviFlags[3] = true;
            }

            flags = temp.substring(50, 52);
            System.out.println("THold: " + flags);
            int tHold = Integer.parseInt(flags, 16);
            tempiInteri[2] = tHold;

            flags = temp.substring(52, 54);
            System.out.println("TShow: " + flags);
            int tShow = Integer.parseInt(flags, 16);
            tempiInteri[3] = tShow;

            chiaveCorrente.setTempi(tempiInteri);

            //ASSOCIAZIONE AREE LED
            String AreeLed1 = temp.substring(56, 60);
            System.out.println("ASSOCIAZIONE AREE LED A: " + AreeLed1);
            // Four 16-area words follow back to back at 56, 60, 64 and 68. Each is decoded like
            // the service areas.
            AreeLed1 = Integer.toBinaryString(Integer.parseInt(AreeLed1, 16));
            AreeLed1 = utility.padSinistra(AreeLed1, 16, '0');
            AreeLed1 = utility.invertiStringa(AreeLed1);
            System.out.println("ASSOCIAZIONE AREE LED A IN BINARIO: " + AreeLed1);
            boolean areeAssociateLed1[] = new boolean[16];
            for (int k = 0; k < areeAssociateLed1.length; k++) {
                if (AreeLed1.charAt(k) == '1') {
                    areeAssociateLed1[k] = true;
                } else {
                    areeAssociateLed1[k] = false;
                }
            }
            chiaveCorrente.setAreeAssociateLed1(areeAssociateLed1);

            String AreeLed2 = temp.substring(60, 64);
            System.out.println("ASSOCIAZIONE AREE LED B: " + AreeLed2);
            AreeLed2 = Integer.toBinaryString(Integer.parseInt(AreeLed2, 16));
            AreeLed2 = utility.padSinistra(AreeLed2, 16, '0');
            AreeLed2 = utility.invertiStringa(AreeLed2);
            System.out.println("ASSOCIAZIONE AREE LED B IN BINARIO: " + AreeLed2);
            boolean areeAssociateLed2[] = new boolean[16];
            for (int l = 0; l < areeAssociateLed2.length; l++) {
                if (AreeLed2.charAt(l) == '1') {
                    areeAssociateLed2[l] = true;
                } else {
                    areeAssociateLed2[l] = false;
                }
            }
            chiaveCorrente.setAreeAssociateLed2(areeAssociateLed2);

            String AreeLed3 = temp.substring(64, 68);
            System.out.println("ASSOCIAZIONE AREE LED C: " + AreeLed3);
            AreeLed3 = Integer.toBinaryString(Integer.parseInt(AreeLed3, 16));
            AreeLed3 = utility.padSinistra(AreeLed3, 16, '0');
            AreeLed3 = utility.invertiStringa(AreeLed3);
            System.out.println("ASSOCIAZIONE AREE LED C IN BINARIO: " + AreeLed3);
            boolean areeAssociateLed3[] = new boolean[16];
            for (int m = 0; m < areeAssociateLed3.length; m++) {
                if (AreeLed3.charAt(m) == '1') {
                    areeAssociateLed3[m] = true;
                } else {
                    areeAssociateLed3[m] = false;
                }
            }
            chiaveCorrente.setAreeAssociateLed3(areeAssociateLed3);

            String AreeLed4 = temp.substring(68, 72);
            System.out.println("ASSOCIAZIONE AREE LED D: " + AreeLed4);
            AreeLed4 = Integer.toBinaryString(Integer.parseInt(AreeLed4, 16));
            AreeLed4 = utility.padSinistra(AreeLed4, 16, '0');
            AreeLed4 = utility.invertiStringa(AreeLed4);
            System.out.println("ASSOCIAZIONE AREE LED D IN BINARIO: " + AreeLed4);
            boolean areeAssociateLed4[] = new boolean[16];
            for (int m = 0; m < areeAssociateLed4.length; m++) {
                if (AreeLed4.charAt(m) == '1') {
                    areeAssociateLed4[m] = true;
                } else {
                    areeAssociateLed4[m] = false;
                }
            }
            chiaveCorrente.setAreeAssociateLed4(areeAssociateLed4);

            flags = temp.substring(80, 82);//Flags Solo visualizzazione, nascondi memorie disinserite
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS VARI EXP KEY" + i + " " + flags);

            // Index k reads bit 7-k: charAt(1) is 0x40 and charAt(2) is 0x20. charAt(3) (0x10)
            // goes to slot 2, charAt(5) (0x04) to slot 0, and charAt(6) (0x02) to slot 1.
            if (flags.charAt(1) == '1') {
                chiaveCorrente.setSoloVisualizzazione(true);
            } else {
                chiaveCorrente.setSoloVisualizzazione(false);
            }
            if (flags.charAt(2) == '1') {
                chiaveCorrente.setNonVisualizzaMemoriaDisinserite(true);
            } else {
                chiaveCorrente.setNonVisualizzaMemoriaDisinserite(false);
            }

            if (flags.charAt(3) == '1') {
                nuoviFlags[2] = true;
            } else {
                nuoviFlags[2] = false;
            }

            if (flags.charAt(5) == '1') {
                nuoviFlags[0] = true;
            } else {
                nuoviFlags[0] = false;
            }

            if (flags.charAt(6) == '1') {
                nuoviFlags[1] = true;
            } else {
                nuoviFlags[1] = false;
            }
            chiaveCorrente.setFlags(nuoviFlags);

            flags = temp.substring(82, 84); //FLAGS LED 4
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("LED4? Lettore Chiave " + i + " " + flags);
            // Only bit 0x01 of this byte is used.
            if (flags.charAt(7) == '1') {
                chiaveCorrente.setL4(true);
            } else {
                chiaveCorrente.setL4(false);
            }
            System.out.println("CARICATA ESPANSIONE CHIAVE: " + kk);
            // Advances past the used mask position, as in the keyboard loader.
            kk++;
        }
    }
/**
 * Holds the input and keyboard expansion arrays. caricaEspansioniTastiere fills the keyboard
 * objects from fixed-layout hex records. A record must reach at least char 96 if it has any
 * non-zero content, otherwise substring throws.
 */


	/**
	 * espansioniTastiera must already hold objects in slots 0 to 29, and programmazioneLetta may
	 * have at most 32 entries. A longer array overruns tastiere_cp30, and any non-hex field makes
	 * parseInt throw, which ends the whole load.
	 */
	public void caricaEspansioniTastiere(String programmazioneLetta[]) {
		datiEspansioniTastiera tastieraCorrente;
		int i=0;
		boolean corretto;
		String temp,campo,binario;
		int numero_selezioni = 0;
		
		//CP30
		int tastiere_cp30[] = {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,-1,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,-1};

		for ( i =0; i < programmazioneLetta.length; i++) {
			// Record positions 15 and 31 map to -1 and are skipped, so records 16 to 30 fill
			// keyboards 15 to 29.
			if ( tastiere_cp30[i] != -1) {
				tastieraCorrente = espansioniTastiera[tastiere_cp30[i]];
				temp = programmazioneLetta[i];
				// elimino il carattere di ritorno a capo del r e del n e l'eventuale #
				temp = temp.replace("\r","");
				temp = temp.replace("\n","");
				temp = temp.replace("#","");
				System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER Tastiere " + temp);
				// la programmazione e' valida solo se contiene almeno un carattere diverso da '0' e ','
				corretto = false;
				for (int jj =0; jj <temp.length(); jj++) {
					if (temp.charAt(jj) == '0' || temp.charAt(jj) == ',') {
					    	corretto = false;
					    }
					else {
				    	corretto = true;
				    	break;
				    }
				}

				if (corretto) {
	        		
	        		campo=temp.substring(0,4);
	        		System.out.println("**********************************************************");
	        		System.out.println("ASSOCIAZIONE AREE: " + campo);
	        		binario=campo;
	        		// After padding and reversal, charAt(j) is bit j, least significant first. For
	        		// example, "0003" becomes "11", then "0000000000000011", then reversed, which
	        		// enables areas 0 and 1.
	        		binario = Integer.toBinaryString(Integer.parseInt(binario,16));
	        		// padding su una stringa lunga 16 allineata a sinistra
	        		binario = utility.padSinistra(binario, 16, '0');
	    			binario = utility.invertiStringa(binario);
	    			System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + binario);
	    			boolean[] areeServizioAssociate = new boolean[16];
	    			for (int j = 0;j < areeServizioAssociate.length; j++) {
	    				if (binario.charAt(j) == '1')
	    					areeServizioAssociate[j] = true;
	    				else
	    					areeServizioAssociate[j] = false;
	    			}
	    			tastieraCorrente.setAreeServizio(areeServizioAssociate);

	        		campo = temp.substring(4,6);
	       			campo = Integer.toBinaryString(Integer.parseInt(campo,16));
	            	campo = utility.padSinistra(campo, 8, '0');

	        		System.out.println("FLAGS EXP TASTIERA " + i + " " + campo);

 
	    			// Flag strings are not reversed, so charAt(0) is bit 7 and charAt(7) is bit 0.
	    			// For example, "05" gives "00000101", with charAt(5) and charAt(7) set.
	    			if (campo.charAt(3) == '1')	
	    				tastieraCorrente.setGeneraEventoAllarmeComunicazione(true);
	    			else
	    				tastieraCorrente.setGeneraEventoAllarmeComunicazione(false);

	    			if (campo.charAt(4) == '1')	
	    				tastieraCorrente.setGestisciMancataComunicazione(true);
	    			else
	    				tastieraCorrente.setGestisciMancataComunicazione(false);

	    			if (campo.charAt(6) == '1')	
	    				tastieraCorrente.setCanaleEspansione(1);
	    			else
	    				tastieraCorrente.setCanaleEspansione(0);
	    			
	    			if (campo.charAt(6) == '1')	
	    				tastieraCorrente.setCanaleEspansione(1);
	    			else
	    				tastieraCorrente.setCanaleEspansione(0);

	    			if (campo.charAt(7) == '1')	
	    				tastieraCorrente.setStatus(true);
	    			else
	    				tastieraCorrente.setStatus(false);

	    			// leggo il nome in ASCII ESADECIMALE di 16 caratteri ( 32 celle di esadecimale )
	    			campo = temp.substring(8,40);
	    			System.out.println("KBD_NAME: " + campo );
	    			tastieraCorrente.setNomeEspansione(utility.decifraStringa(campo) );

	        		//ASSOCIAZIONE AREE 2
	    			
	        		campo= temp.substring(40,44);
	        		System.out.println("ASSOCIAZIONE AREE2: " + campo);
	        		binario=campo;
	        		binario = Integer.toBinaryString(Integer.parseInt(binario,16));
	        		// padding su una stringa lunga 16 allineata a sinistra
	        		binario = utility.padSinistra(binario, 16, '0');
	    			binario = utility.invertiStringa(binario);;
	    			System.out.println("ASSOCIAZIONE AREE2 IN BINARIO: " + binario);
	    			boolean[] areeDaVisualizzare = new boolean[16];
	    			for (int j = 0;j < areeDaVisualizzare.length; j++) {
	    				if (binario.charAt(j) == '1')
	    					areeDaVisualizzare[j] = true;
	    				else
	    					areeDaVisualizzare[j] = false;
	    			}
	    			tastieraCorrente.setAreeDaVisualizzare(areeDaVisualizzare);
	    			
					  // carico nome tastiera a riposo
					  campo = temp.substring(44,76);
					  System.out.println("TESTO a RIPOSO: " + campo );
					  tastieraCorrente.setNomeRiposo(utility.decifraStringa(campo));
	    			
					  //leggo i flags 3
					  campo = temp.substring(78,80);
					  // Flags 3 (chars 78-80) are decoded before flags 2 (chars 76-78) because bit
					  // 0 of flags 3 sets the TD+ flag. The getTastieraTD_plus() checks below
					  // depend on it.
					  campo = Integer.toBinaryString(Integer.parseInt(campo,16));
					                  campo = utility.padSinistra(campo, 8, '0');
					  System.out.println("FLAGS3 EXP TASTIERA " + i + " " + campo);
					  // The twelve flags gathered from flags 3, flags 2 and byte 43 are stored
					  // together by setFlagsTastiera. Index 10 is set true whatever the input.
					  boolean[] nuoviFlags = new boolean[12]; 
					  //FLAG 0 - Emettere suono ingresso -uscita
					  if (campo.charAt(0) == '1')	
						  tastieraCorrente.setSuonoEntrataUscita(true);
					  else
						  tastieraCorrente.setSuonoEntrataUscita(false);
					  
					  //FLAG 1 - Abilitata segnalazione di soccorso
					  if (campo.charAt(1) == '1')	
						  tastieraCorrente.setRichiestaSoccorsoAbilitata(true);
					  else
						  tastieraCorrente.setRichiestaSoccorsoAbilitata(false);
					  //FLAG 2
					  if (campo.charAt(2) == '1')	
						  nuoviFlags[6] = true;
					  else
						  nuoviFlags[6] = false;
					  //FLAG 3
					  if (campo.charAt(3) == '1')	
						  nuoviFlags[7] = true;
					  else
						  nuoviFlags[7] = false;
					  
					  //FLAG 4
				      
					  if (campo.charAt(4) == '1')	
						  nuoviFlags[11] = true;
					  else
						  nuoviFlags[11] = false;
					  
					  //FLAG 5
				      
					  if (campo.charAt(5) == '1')	
						  nuoviFlags[9] = true;
					  else
						  nuoviFlags[9] = false;
					  //FLAG 6 - Non visualizzare memoria allarmi disinseriti
					  
					  if (campo.charAt(6) == '1')	
						  tastieraCorrente.setNonVisualizzaMemoriaDisinserite(true);
					  else
						  tastieraCorrente.setNonVisualizzaMemoriaDisinserite(false);
					  
					 //FLAG 7 - Tastiera TD+
				      
					  nuoviFlags[10] = true;
					  if (campo.charAt(7) == '1')	
						  tastieraCorrente.setTastieraTD_plus(true);
					  else
						  tastieraCorrente.setTastieraTD_plus(false);
					  
					  //leggo i flags 2 
					  campo = temp.substring(76,78);
					  // On a TD+ keyboard, bits 6, 5, 4 and 1 go to the TDP setters. Otherwise
					  // they go to nuoviFlags[0], [1], [2] and [5]. Bits 3 and 2 always go to
					  // nuoviFlags[3] and [4].
					  campo = Integer.toBinaryString(Integer.parseInt(campo,16));
					                  campo = utility.padSinistra(campo, 8, '0');
					  System.out.println("FLAGS2 EXP TASTIERA " + i + " " + campo);
					  // FLAG PER TASTIERE GENERICHE
					  if (tastieraCorrente.getTastieraTD_plus()) {
						  if (campo.charAt(1) == '1')	 {
							   tastieraCorrente.setLedStatoSpentiTDP(true);
							   System.out.println("LED STATO SPENTI DURANTE STANDBY");
						  }
						  else {
							  tastieraCorrente.setLedStatoSpentiTDP(false);
							  System.out.println("LED STATO ACCESI DURANTE STANDBY");
						 }    		 
					  }
					  else {		  
						  if (campo.charAt(1) == '1')	{
							   nuoviFlags[0] = true;
							   System.out.println("LED SPENTI DURANTE STANDBY");
						  }
						  else {
							   nuoviFlags[0] = false;
							   System.out.println("LED ACCESI DURANTE STANDBY");
						   }
					  }
					  
					  // FLAG PER TASTIERE GENERICHE  
					  if (tastieraCorrente.getTastieraTD_plus()) {
					  
						  if (campo.charAt(2) == '1')	 {
							   tastieraCorrente.setLogoSpentoTDP(true);
							    System.out.println("LOGO SPENTO DURANTE STANDBY");
						  }
						  else  {
							     
								tastieraCorrente.setLogoSpentoTDP(false);
								 System.out.println("LOGO ACCESO DURANTE STANDBY");
							 }
					   } 
					  else  {
						  
						  if (campo.charAt(2) == '1')	
							  nuoviFlags[1] = true;
						  else
							  nuoviFlags[1] = false;
					  }

					  // FLAG PER TASTIERE GENERICHE 
					  if (tastieraCorrente.getTastieraTD_plus()) {
					  
						  if (campo.charAt(3) == '1')	 {
							   tastieraCorrente.setRetroTastSpentaTDP(true);
							    System.out.println("RETRO SPENTA DURANTE STANDBY");
						  }
						  else  {
							     
							     tastieraCorrente.setRetroTastSpentaTDP(false);
								 System.out.println("RETRO ACCESA DURANTE STANDBY");
							 }
					   }
					   else { 
					
						  if (campo.charAt(3) == '1')	
							  nuoviFlags[2] = true;
						  else
							  nuoviFlags[2] = false;
					  }

					  
					  
					  if (campo.charAt(4) == '1')	
						  nuoviFlags[3] = true;
					  else
						  nuoviFlags[3] = false;
					  

					  
					  if (campo.charAt(5) == '1')	
						  nuoviFlags[4] = true;
					  else
						  nuoviFlags[4] = false;
					  
					  // FLAG PER TASTIERE GENERICHE
					  if (tastieraCorrente.getTastieraTD_plus()) {
					  
						  if (campo.charAt(6) == '1')	 {
							   tastieraCorrente.setLogoLogoBlinkTDP(true);
							   System.out.println("LOGO BLINK DURANTE STANDBY");
						  }
						  else  {
							    tastieraCorrente.setLogoLogoBlinkTDP(false);
								System.out.println("LOGO BLINK DURANTE STANDBY");
							 }
					   }
					   else  {
					

						  if (campo.charAt(6) == '1')	{
							  nuoviFlags[5] = true;
							  System.out.println("LAMPEGGIO DURANTE STANDBY");
						  }
						  else {
							  nuoviFlags[5] = false; 
						      System.out.println("NON LAMPEGGIO DURANTE STANDBY");
					  }
					  }
					 
					  
					  // TStby
					  
					  campo = temp.substring(80,82);
					  System.out.println("TStby: " + campo );
					  int tStby = Integer.parseInt(campo, 16); 
					  // Zero disables standby and leaves the stored standby time unchanged.
					  if ( tStby == 0) {
							tastieraCorrente.setStandbyAttivo(false);
							System.out.println("STANDBY DISABILITATO");
					  }
					  else {
							tastieraCorrente.setStandbyAttivo(true);
							tastieraCorrente.setTempoStandby(tStby);
							System.out.println("STANDBY ABILITATO");
						}
					 
					   // t richiesta codice
		   			
		   			campo = temp.substring(82,84);
				  	System.out.println("TCodice: " + campo);
					int tCodice = Integer.parseInt(campo, 16); 
	
					 // Zero means the code is always required, and the stored code time is left
					 // unchanged.
					 if ( tCodice == 0) {
						 tastieraCorrente.setCodiceSempre(true);
						}
					else {
						tastieraCorrente.setCodiceSempre(false);
						tastieraCorrente.setTempoCodice(tCodice);
					}
					 
		   			
					  //leggo i flags 
					  campo = temp.substring(84,86);
					  campo = Integer.toBinaryString(Integer.parseInt(campo,16));
					  campo = utility.padSinistra(campo, 8, '0');
					  // Chars 84-86 are the 43rd byte counting from 1.
					  System.out.println("byte 43: " + campo);
					  if (campo.charAt(2) == '1')
						  tastieraCorrente.setFissaDurataMaxDinDon(true);
					  else
						  tastieraCorrente.setFissaDurataMaxDinDon(false);			  

					  
					  if (campo.charAt(3) == '1')	{
						  nuoviFlags[8] = true;
				         System.out.println("SEGNALAZIONE GUASTI ON");
					  }
					  else {
						  nuoviFlags[8] = false;
				          System.out.println("SEGNALAZIONE GUASTI OFF");
					  }
					  	  tastieraCorrente.setFlagsTastiera(nuoviFlags);
					  
					  //PORTA CONTROLLATA
					 campo = temp.substring(86,88);
					 // Stored as the raw byte value, 0 to 255.
					 tastieraCorrente.setPortaControllata(Integer.parseInt(campo,16));
					 
				 	  //ELENCO ELEMENTI
		   			campo = temp.substring(88,92);
		   			// con il flag 6 attivo arriva una stringa con le aree del dindon,
		   			// altrimenti due byte con gli ingressi selezionati
		   			if ( nuoviFlags[6] ) {
		   			
		   				System.out.println("ASSOCIAZIONE AREE DINDON: " + campo);
		   				binario=campo;
		   				binario = Integer.toBinaryString(Integer.parseInt(binario,16));
		   				// padding su una stringa lunga 16 allineata a sinistra
		   				binario = utility.padSinistra(binario, 16, '0');
		   				binario = utility.invertiStringa(binario);
		   				System.out.println("ASSOCIAZIONE AREE DINDON IN BINARIO: " + binario);
		   				boolean[] areeDinDon = new boolean[16];
		   				for (int k = 0;k < areeDaVisualizzare.length; k++) {
		   					if (binario.charAt(k) == '1')
		   						areeDinDon[k] = true;
		   					else
		   						areeDinDon[k] = false;
		   				}
		   				tastieraCorrente.setAreeDindon(areeDinDon);
		   			}
		   			else {
		   				String byte1 = temp.substring(88,90);
		   				byte1 = Integer.toBinaryString(Integer.parseInt(byte1,16));
		   				// padding su una stringa lunga 8 allineata a sinistra
		   				byte1 = utility.padSinistra(byte1, 8, '0');
		   				tastieraCorrente.setByte1(byte1);
		   				String byte2 = temp.substring(90,92);
		   				byte2 = Integer.toBinaryString(Integer.parseInt(byte2,16));
		   				// padding su una stringa lunga 8 allineata a sinistra
		   				byte2 = utility.padSinistra(byte2, 8, '0');
		   				tastieraCorrente.setByte2(byte2);
		   				 LinkedHashMap selezioniTrovate = new LinkedHashMap();
		   				 numero_selezioni = 0;
						 // Each byte holds a 1-based input number. 0 becomes -1 and 255 becomes
						 // 254, and both mean no selection. For example, 0x11 = 17 becomes 16,
						 // which is expansion 2, input 0.
						 int ingresso1 =  Integer.parseInt(byte1, 2) -1;
						 int ingresso2 =  Integer.parseInt(byte2, 2) -1;
						 if ( ingresso1 != 254 && ingresso1 > -1 ) {
				 			 int numeroEspansione = ingresso1 / 8;
				 			 int numeroIngresso = ingresso1 % 8;
				 			 String nome = "NON IMPOSTATO";
				 			 // If the expansion or input is absent, the exception is printed and
				 			 // the name stays "NON IMPOSTATO".
				 			 try {
				 			 	 
				 				 nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
						 
							 } catch (Exception e) {
								e.printStackTrace();
							}
				 			 // The map is keyed by name, so two selections with the same name
				 			 // leave one entry, the later byte winning.
				 			 selezioniTrovate.put(nome, byte1);
						 numero_selezioni++;
						 }
						 if ( ingresso2 != 254 && ingresso2 > -1 ) {
				 			 int numeroEspansione = ingresso2 / 8;
				 			 int numeroIngresso = ingresso2 % 8;
				 			 String nome = "NON IMPOSTATO";
				 			 try {   
				 				 nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
							 } catch (Exception e) {
								e.printStackTrace();
							}
				 			 selezioniTrovate.put(nome, byte2);
						 numero_selezioni++;
						 }
						 
						 // numero_selezioni is reset with the map, so it counts only this
						 // keyboard's selections.
						 tastieraCorrente.setselezioniAttuali(numero_selezioni);			    		
						 tastieraCorrente.setElementiSelezionati(selezioniTrovate);
		   			}
					  // Tempo RETROILLUMINAZIONE
					  
					  campo = temp.substring(92,93);
							  					
	     			 campo = Integer.toBinaryString(Integer.parseInt(campo,16));
	     		 	 campo = utility.padSinistra(campo, 4, '0');
	     		 	System.out.println("TEMPI RETROILLUMINAZIONE IN BINARIO: " + campo);
	     		 	// A single hex digit gives 0 to 15. For example, "A" becomes "1010", which
	     		 	// gives 10.
	     		 	int tRetroDisplay = Integer.parseInt(campo, 2); 
	     		 	System.out.println("TEMPI RETROILLUMINAZIONE : " + tRetroDisplay);
	     		 	tastieraCorrente.setTempoIllumDisplay(tRetroDisplay);
			    	
					campo = temp.substring(93,94);
					 campo = Integer.toBinaryString(Integer.parseInt(campo,16));
		     		 campo = utility.padSinistra(campo, 4, '0');
		     		System.out.println("TEMPI RETROILLUMINAZIONE IN StandBY in BINARIO: " + campo);
		     		int tRetroLogo = Integer.parseInt(campo, 2); 
		     		System.out.println("TEMPI RETROILLUMINAZIONE IN StandBY : " + tRetroLogo);
		     		tastieraCorrente.setTempoIllumDisplayInStandBy(tRetroLogo);
		     		 
					campo = temp.substring(94,96);
					campo = Integer.toBinaryString(Integer.parseInt(campo,16));
		            	campo = utility.padSinistra(campo, 8, '0');
		            	
					if (campo.charAt(6) == '1')	
						tastieraCorrente.setRetroSpentaTDP(true);
					else
						tastieraCorrente.setRetroSpentaTDP(false);
					
					if (campo.charAt(7) == '1')	
						tastieraCorrente.setNoTestoTDP(true);
					else
						tastieraCorrente.setNoTestoTDP(false);		
					
				}
				else { 
					// Nothing is written to the keyboard here, so any earlier values stay as they
					// were.
					System.out.println("CARICO DEFALUT");
				}
	 		
			}
		}
		
	}
/**
 * Each loader writes into the objects already stored in espansioniChiave or utentiChiave at the
 * matching index and never creates or replaces them, so both arrays must be filled before a load.
 * utility must be non-null too, since every parsed line goes through it.
 */


    public void caricaEspansioniChiave(String[] programmazioneLetta) {
        // Indice della riga letta -> indice dell'espansione chiave; -1 = riga da saltare
        int corrispondenza[] = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, -1, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, -1};
        for (int i = 0; i < programmazioneLetta.length; i++) {
            if (corrispondenza[i] == -1) {
                continue;
            }
            datiEspansioniChiave chiaveCorrente = espansioniChiave[corrispondenza[i]];
            String temp = programmazioneLetta[i];
            // Stripping runs before the activity check, so field offsets count from the first
            // character left after these marks are removed.
            temp = temp.replace("\r", "");
            temp = temp.replace("\n", "");
            temp = temp.replace("#", "");
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI " + temp);

            // A line counts as active only if it has a character other than '0' or ','. An empty
            // or all-zero line leaves the existing object untouched.
            boolean contieneDati = false;
            for (int jj = 0; jj < temp.length(); jj++) {
                if (temp.charAt(jj) != '0' && temp.charAt(jj) != ',') {
                    contieneDati = true;
                    break;
                }
                contieneDati = false;
            }
            //Se la key è attiva
            if (contieneDati) {
                // An active line must be at least 84 characters long after stripping, because the
                // last field read ends at 84. Shorter lines throw StringIndexOutOfBoundsException.
                String associazioneAree = temp.substring(0, 4);
                System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
                // Integer.toBinaryString drops leading zeros ("0005" gives "101"), so the string
                // is brought to 16 digits before the loop reads charAt(0) to charAt(15). Any
                // non-hex character throws NumberFormatException.
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);

                boolean[] areeServizioAssociate = new boolean[16];
                for (int j = 0; j < areeServizioAssociate.length; j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeServizioAssociate[j] = true;
                    } else {
                        areeServizioAssociate[j] = false;
                    }
                }

                chiaveCorrente.setAreeServizio(areeServizioAssociate);

                String flags = temp.substring(4, 6);
                // Integer.toBinaryString puts the most significant bit first, so after the 8-digit
                // padding charAt(k) holds bit 7-k. For example "0B" gives "00001011", where
                // charAt(4), charAt(6) and charAt(7) are '1'. Only bits 4, 3, 1 and 0 are used
                // from this byte.
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                System.out.println(
                        "FLAGS EXP CHIAVE " + i + " " + flags);
                if (flags.charAt(3) == '1') {
                    chiaveCorrente.setGeneraEventoAllarmeComunicazione(true);
                } else {
                    chiaveCorrente.setGeneraEventoAllarmeComunicazione(false);
                }
                if (flags.charAt(4) == '1') {
                    chiaveCorrente.setGestisciMancataComunicazione(true);
                } else {
                    chiaveCorrente.setGestisciMancataComunicazione(false);
                }
                if (flags.charAt(6) == '1') {
                    chiaveCorrente.setCanaleEspansione(1);
                } else {
                    chiaveCorrente.setCanaleEspansione(0);
                }
                if (flags.charAt(6) == '1') {
                    chiaveCorrente.setCanaleEspansione(1);
                } else {
                    chiaveCorrente.setCanaleEspansione(0);
                }
                if (flags.charAt(7) == '1') {
                    chiaveCorrente.setStatus(true);
                } else {
                    chiaveCorrente.setStatus(false);
                }

                // The name takes 32 characters. Characters 6 and 7 before it and 40 and 41 after
                // it are not read.
                String testo = temp.substring(8, 40);
                System.out.println("KEY_NAME: " + testo);
                chiaveCorrente.setNomeEspansione(utility.decifraStringa(testo));

                // setTempi receives the times in this order: 0 LED cycle, 1 standby, 2 hold, 3
                // show.
                int[] tempiInteri = new int[4];
                boolean[] nuoviFlags = new boolean[4];

                flags = temp.substring(42, 44);
                System.out.println("TCicloLed: " + flags);
                int tCicloLed = Integer.parseInt(flags, 16);
                // This is integer division: "32" is 50 and stores 5, "0F" is 15 and stores 1, and
                // anything below "0A" stores 0.
                tCicloLed /= 10;
                tempiInteri[0] = tCicloLed;

                flags = temp.substring(48, 50);
                System.out.println("TStby: " + flags);
                int tStby = Integer.parseInt(flags, 16);
                tempiInteri[1] = tStby;
                // A standby time of zero disables standby and any other value enables it; the same
                // choice goes into nuoviFlags[3].
                if (tStby == 0) {
                    chiaveCorrente.setStandbyAbilitato(false);
                    nuoviFlags[3] = false;
                } else {
                    chiaveCorrente.setStandbyAbilitato(true);
                    nuoviFlags[3] = true;
                }

                flags = temp.substring(50, 52);
                System.out.println("THold: " + flags);
                int tHold = Integer.parseInt(flags, 16);
                tempiInteri[2] = tHold;

                flags = temp.substring(52, 54);
                System.out.println("TShow: " + flags);
                int tShow = Integer.parseInt(flags, 16);
                tempiInteri[3] = tShow;

                chiaveCorrente.setTempi(tempiInteri);

                String AreeLed1 = temp.substring(56, 60);
                System.out.println("ASSOCIAZIONE AREE LED A: " + AreeLed1);
                AreeLed1 = Integer.toBinaryString(Integer.parseInt(AreeLed1, 16));
                AreeLed1 = utility.padSinistra(AreeLed1, 16, '0');
                AreeLed1 = utility.invertiStringa(AreeLed1);
                System.out.println("ASSOCIAZIONE AREE LED A IN BINARIO: " + AreeLed1);

                boolean[] areeAssociateLed1 = new boolean[16];
                for (int k = 0; k < areeAssociateLed1.length; k++) {
                    if (AreeLed1.charAt(k) == '1') {
                        areeAssociateLed1[k] = true;
                    } else {
                        areeAssociateLed1[k] = false;
                    }
                }

                chiaveCorrente.setAreeAssociateLed1(areeAssociateLed1);

                String AreeLed2 = temp.substring(60, 64);
                System.out.println("ASSOCIAZIONE AREE LED B: " + AreeLed2);
                AreeLed2 = Integer.toBinaryString(Integer.parseInt(AreeLed2, 16));
                AreeLed2 = utility.padSinistra(AreeLed2, 16, '0');
                AreeLed2 = utility.invertiStringa(AreeLed2);
                System.out.println("ASSOCIAZIONE AREE LED B IN BINARIO: " + AreeLed2);

                boolean[] areeAssociateLed2 = new boolean[16];
                for (int l = 0; l < areeAssociateLed2.length; l++) {
                    if (AreeLed2.charAt(l) == '1') {
                        areeAssociateLed2[l] = true;
                    } else {
                        areeAssociateLed2[l] = false;
                    }
                }

                chiaveCorrente.setAreeAssociateLed2(areeAssociateLed2);

                String AreeLed3 = temp.substring(64, 68);
                System.out.println("ASSOCIAZIONE AREE LED C: " + AreeLed3);
                AreeLed3 = Integer.toBinaryString(Integer.parseInt(AreeLed3, 16));
                AreeLed3 = utility.padSinistra(AreeLed3, 16, '0');
                AreeLed3 = utility.invertiStringa(AreeLed3);
                System.out.println("ASSOCIAZIONE AREE LED C IN BINARIO: " + AreeLed3);

                boolean[] areeAssociateLed3 = new boolean[16];
                for (int m = 0; m < areeAssociateLed3.length; m++) {
                    if (AreeLed3.charAt(m) == '1') {
                        areeAssociateLed3[m] = true;
                    } else {
                        areeAssociateLed3[m] = false;
                    }
                }

                chiaveCorrente.setAreeAssociateLed3(areeAssociateLed3);

                String AreeLed4 = temp.substring(68, 72);
                System.out.println("ASSOCIAZIONE AREE LED D: " + AreeLed4);
                AreeLed4 = Integer.toBinaryString(Integer.parseInt(AreeLed4, 16));
                AreeLed4 = utility.padSinistra(AreeLed4, 16, '0');
                AreeLed4 = utility.invertiStringa(AreeLed4);
                System.out.println("ASSOCIAZIONE AREE LED D IN BINARIO: " + AreeLed4);

                boolean[] areeAssociateLed4 = new boolean[16];
                for (int m = 0; m < areeAssociateLed4.length; m++) {
                    if (AreeLed4.charAt(m) == '1') {
                        areeAssociateLed4[m] = true;
                    } else {
                        areeAssociateLed4[m] = false;
                    }
                }

                chiaveCorrente.setAreeAssociateLed4(areeAssociateLed4);

                // From this byte only charAt(1), charAt(2), charAt(3), charAt(5) and charAt(6) are
                // used, that is bits 6, 5, 4, 2 and 1. Characters 72 to 79 are not read.
                flags = temp.substring(80, 82);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                System.out.println(
                        "FLAGS VARI EXP KEY" + i + " " + flags);
                if (flags.charAt(1) == '1') {
                    chiaveCorrente.setSoloVisualizzazione(true);
                } else {
                    chiaveCorrente.setSoloVisualizzazione(false);
                }
                if (flags.charAt(2) == '1') {
                    chiaveCorrente.setNonVisualizzaMemoriaDisinserite(true);
                } else {
                    chiaveCorrente.setNonVisualizzaMemoriaDisinserite(false);
                }

                if (flags.charAt(3) == '1') {
                    nuoviFlags[2] = true;
                } else {
                    nuoviFlags[2] = false;
                }
                if (flags.charAt(5) == '1') {
                    nuoviFlags[0] = true;
                    System.out.println("LETTORE CENTRALIZZATO");
                } else {
                    nuoviFlags[0] = false;
                    System.out.println("LETTORE INTERNO");
                }
                if (flags.charAt(6) == '1') {
                    nuoviFlags[1] = true;
                } else {
                    nuoviFlags[1] = false;
                }
                // nuoviFlags[3] was set from the standby time above, so that step must stay before
                // this call. Index 0 comes from charAt(5), 1 from charAt(6) and 2 from charAt(3)
                // of the byte at 80-82.
                chiaveCorrente.setFlags(nuoviFlags);

                flags = temp.substring(82, 84);

                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                // The sense is inverted here: a '0' in charAt(6) turns the fault memory display
                // on.
                if (flags.charAt(6) == '0') {
                    chiaveCorrente.setVisualizzaMemoriaGuasti(true);
                }
                else {
                    chiaveCorrente.setVisualizzaMemoriaGuasti(false);
                }
                System.out.println("LED4? Lettore Chiave " + i + " " + flags);
                if (flags.charAt(7) == '1') {
                    chiaveCorrente.setL4(true);
                } else {
                    chiaveCorrente.setL4(false);
                }

            } else {

                // Nothing is reset here, so the expansion keeps the values it already had.
                System.out.println("CARICO DEFAULT");
            }

        }
    }

    /**
     * Each line is stripped in place, so the caller's array is changed. utentiChiave needs a
     * non-null entry for every index of programmazioneLetta, and an active line must be at least
     * 64 characters long.
     */
    public void caricaUtentiChiave(String[] programmazioneLetta) {
        for (int i = 0; i < programmazioneLetta.length; i++) {
            programmazioneLetta[i] = programmazioneLetta[i].replace("\r", "");
            programmazioneLetta[i] = programmazioneLetta[i].replace("\n", "");
            programmazioneLetta[i] = programmazioneLetta[i].replace("#", "");
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER SPINOTTI " + programmazioneLetta[i]);
            datiUtente utenteChiaveCorrente = utentiChiave[i];

            String temp = programmazioneLetta[i];

            boolean contieneDati = false;
            for (int jj = 0; jj < temp.length(); jj++) {
                if (temp.charAt(jj) != '0' && temp.charAt(jj) != ',') {
                    contieneDati = true;
                    break;
                }
                contieneDati = false;
            }
            //Se la key è attiva
            if (contieneDati) {

                // The first 8 characters are stored as read, without hex parsing.
                String codice = temp.substring(0, 8);
                utenteChiaveCorrente.setPassword(codice);

                String associazioneAree = temp.substring(8, 12);
                System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);

                boolean[] areeAssociate = new boolean[16];
                for (int j = 0; j < areeAssociate.length; j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                utenteChiaveCorrente.setAreeAssociate(areeAssociate);

                // The date is packed into 16 bits, read from the most significant end: 5 bits of
                // day, 4 of month, then the year field added to 2000. For example "7B18" is
                // 0111101100011000, which gives day 15, month 6 and a year field of 12. The fields
                // are parsed on every active line but stored only when charAt(2) of the next byte
                // is '1'.
                String scadenza = temp.substring(12, 16);
                scadenza = Integer.toBinaryString(Integer.parseInt(scadenza, 16));
                scadenza = utility.padSinistra(scadenza, 16, '0');

                String giorno = scadenza.substring(0, 5);
                String mese = scadenza.substring(5, 9);
                String anno = scadenza.substring(9, 15);
                int giornoInt = Integer.parseInt(giorno, 2);
                int meseInt = Integer.parseInt(mese, 2);
                int annoInt = Integer.parseInt(anno, 2);
                annoInt += 2000;
                System.out.println("Scadenza: " + scadenza + "\ngiorno " + giornoInt + "\nmese: " + meseInt + "\nanno: " + annoInt);

                String flags = temp.substring(16, 18);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                System.out.println("ute_cfg1: " + flags);
                if (flags.charAt(0) == '1') {
                    utenteChiaveCorrente.setUtenteCiclico(true);
                } else {
                    utenteChiaveCorrente.setUtenteCiclico(false);
                }
                if (flags.charAt(2) == '1') {
                    utenteChiaveCorrente.setUtenteScade(true);
                    utenteChiaveCorrente.setDataScadenzaChiave(giornoInt, meseInt, annoInt);
                } else {
                    utenteChiaveCorrente.setUtenteScade(false);
                }
                // The sense is inverted here: a '0' in charAt(3) marks the user as active.
                if (flags.charAt(3) == '0') {
                    utenteChiaveCorrente.setStatus(true);
                } else {
                    utenteChiaveCorrente.setStatus(false);
                }
                //ruolo
                if (flags.charAt(6) == '1') {
                    // Owner (charAt(6)) wins over installer (charAt(7)), and setTipo gets 1 for
                    // owner, 2 for installer and 0 otherwise. When the owner bit is set, the
                    // installer flag is not written and keeps its earlier value.
                    utenteChiaveCorrente.setUtenteProprietario(true);
                    utenteChiaveCorrente.setTipo(1);
                } else {
                    utenteChiaveCorrente.setUtenteProprietario(false);
                    if (flags.charAt(7) == '1') {
                        utenteChiaveCorrente.setUtenteInstallatore(true);
                        utenteChiaveCorrente.setTipo(2);
                    } else {
                        utenteChiaveCorrente.setUtenteInstallatore(false);
                        utenteChiaveCorrente.setTipo(0);
                    }
                }
                flags = temp.substring(18, 20);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                // From the second flag byte only charAt(2), charAt(3), charAt(5) and charAt(6) are
                // used, that is bits 5, 4, 2 and 1.
                if (flags.charAt(2) == '1') {
                    utenteChiaveCorrente.setUtenteRonda(true);
                } else {
                    utenteChiaveCorrente.setUtenteRonda(false);
                }
                if (flags.charAt(3) == '1') {
                    utenteChiaveCorrente.setUtenteBlocco(true);
                } else {
                    utenteChiaveCorrente.setUtenteBlocco(false);
                }
                if (flags.charAt(5) == '1') {
                    utenteChiaveCorrente.setSoloInserimento(true);
                } else {
                    utenteChiaveCorrente.setSoloInserimento(false);
                }

                //anticoercizione
                if (flags.charAt(6) == '1') {
                    utenteChiaveCorrente.setAnticoercizione(true);
                } else {
                    utenteChiaveCorrente.setAnticoercizione(false);
                }

                String associazioneAreeLed1 = temp.substring(20, 24);
                System.out.println("ASSOCIAZIONE AREE A: " + associazioneAreeLed1);
                associazioneAreeLed1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeLed1, 16));
                associazioneAreeLed1 = utility.padSinistra(associazioneAreeLed1, 16, '0');
                associazioneAreeLed1 = utility.invertiStringa(associazioneAreeLed1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeLed1);

                boolean[] areeAssociateLed1 = new boolean[16];
                for (int k = 0; k < areeAssociateLed1.length; k++) {
                    if (associazioneAreeLed1.charAt(k) == '1') {
                        areeAssociateLed1[k] = true;
                    } else {
                        areeAssociateLed1[k] = false;
                    }
                }

                utenteChiaveCorrente.setAreeAssociateLed1(areeAssociateLed1);

                String associazioneAreeLed2 = temp.substring(24, 28);
                System.out.println("ASSOCIAZIONE AREE B: " + associazioneAreeLed2);
                associazioneAreeLed2 = Integer.toBinaryString(Integer.parseInt(associazioneAreeLed2, 16));
                associazioneAreeLed2 = utility.padSinistra(associazioneAreeLed2, 16, '0');
                associazioneAreeLed2 = utility.invertiStringa(associazioneAreeLed2);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeLed2);

                boolean[] areeAssociateLed2 = new boolean[16];
                for (int l = 0; l < areeAssociateLed2.length; l++) {
                    if (associazioneAreeLed2.charAt(l) == '1') {
                        areeAssociateLed2[l] = true;
                    } else {
                        areeAssociateLed2[l] = false;
                    }
                }

                utenteChiaveCorrente.setAreeAssociateLed2(areeAssociateLed2);

                String associazioneAreeLed3 = temp.substring(28, 32);
                System.out.println("ASSOCIAZIONE AREE C: " + associazioneAreeLed3);
                associazioneAreeLed3 = Integer.toBinaryString(Integer.parseInt(associazioneAreeLed3, 16));
                associazioneAreeLed3 = utility.padSinistra(associazioneAreeLed3, 16, '0');
                associazioneAreeLed3 = utility.invertiStringa(associazioneAreeLed3);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeLed3);

                boolean[] areeAssociateLed3 = new boolean[16];
                for (int m = 0; m < areeAssociateLed3.length; m++) {
                    if (associazioneAreeLed3.charAt(m) == '1') {
                        areeAssociateLed3[m] = true;
                    } else {
                        areeAssociateLed3[m] = false;
                    }
                }

                utenteChiaveCorrente.setAreeAssociateLed3(areeAssociateLed3);

                // Characters 32 to 63 hold the name, which goes through decifraStringa before it
                // is stored.
                String testo = temp.substring(32, 64);
                System.out.println("UTE KEY NAME: " + testo);
                utenteChiaveCorrente.setUsername(utility.decifraStringa(testo));

            }

            System.out.println("CARICO DEFAULT");


        }
    }

    /**
     * Unlike the other loaders there is no activity check, so every line is parsed. An all-zero
     * line clears all LED 4 areas, and a line shorter than 4 characters throws. Lines are stripped
     * in place in the caller's array, and utentiChiave needs an entry for every index.
     */
    public void caricaLed4UtentiChiave(String[] programmazioneLetta) {
        //  LED 4 utenti chiave
        for (int i = 0; i < programmazioneLetta.length; i++) {
            programmazioneLetta[i] = programmazioneLetta[i].replace("\r", "");
            programmazioneLetta[i] = programmazioneLetta[i].replace("\n", "");
            programmazioneLetta[i] = programmazioneLetta[i].replace("#", "");
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PRER LED 4 UTENTI CHIAVE " + programmazioneLetta[i]);
            datiUtente utenteChiaveCorrente = utentiChiave[i];
            String temp = programmazioneLetta[i];
            // Only the first 4 hex digits are read, and the rest of the line is ignored.
            String associazioneAreeLed4 = temp.substring(0, 4);
            System.out.println("ASSOCIAZIONE AREE: " + associazioneAreeLed4);
            associazioneAreeLed4 = Integer.toBinaryString(Integer.parseInt(associazioneAreeLed4, 16));
            associazioneAreeLed4 = utility.padSinistra(associazioneAreeLed4, 16, '0');
            associazioneAreeLed4 = utility.invertiStringa(associazioneAreeLed4);
            System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeLed4);

            boolean[] areeAssociate = new boolean[16];
            for (int j = 0; j < areeAssociate.length; j++) {
                if (associazioneAreeLed4.charAt(j) == '1') {
                    areeAssociate[j] = true;
                } else {
                    areeAssociate[j] = false;
                }
            }

            // Imposta il valore di areeAssociate nell'utente chiave corrispondente
            utenteChiaveCorrente.setAreeAssociateLed4(areeAssociate);
        }
    }
/**
 * La classe model, a questo livello conterrà gli oggetti con i dati relativi alla programmazione della centrale
 */



    /**
     * Decodes one keypad-user record per string into utentiTastiera[i], so utentiTastiera must
     * already hold at least as many objects as there are records. Records are applied one at a
     * time. If a record is too short, or has a non-hex digit where a number is parsed, the
     * exception stops the loop: earlier users stay updated and later ones are untouched. Layout in
     * characters: 0-7 code, 8-11 areas, 12-15 expiry, 16-17 and 18-19 flags, 20-23 perimeter
     * areas, 24-27 volumetric areas, 28-29 programs and months, 32-63 name.
     */
    public void caricaUtentiTastiera(String[] programmazioneLetta) 
    {
        for (int i = 0; i < programmazioneLetta.length; i++)
        {//Ripete il ciclo per ogni codice utente
            datiUtente utenteTastieraCorrente = this.utentiTastiera[i];   //Recupera il riferimento all'oggetto utente relativo
            String temp = programmazioneLetta[i];
            // Line endings and '#' are removed before any offset is taken, so all positions below
            // count from the cleaned string.
            temp=temp.replace("\r","");
            temp=temp.replace("\n","");
            temp=temp.replace("#","");
 
          
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+temp);
            
         
            boolean  a=false;

            // A record made only of '0' and ',' characters, including an empty one, counts as
            // unprogrammed, and the user object is left exactly as it was.
            for (int  jj=0; jj<temp.length(); jj++)
            {
                if ( temp.charAt(jj)!='0' && temp.charAt(jj)!=',' )
                {
                    a=true;
                    break;
                    
                }
                else
                {
                    a=false;
                }
                
    
            }
        
            
            if (a)
            {
                // Every 'F' in the 8-character field is dropped, wherever it sits, so the stored
                // code is the remaining digits only.
                String codice = temp.substring(0, 8);
                codice = codice.replace("F", "");
                
                utenteTastieraCorrente.setPassword(codice);

                String associazioneAree = temp.substring(8, 12);
                System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
                // The four hex digits are a 16-bit area mask. After padSinistra to 16 digits and
                // invertiStringa, character j holds the bit of weight 2^j, so array index j is
                // area bit j. Example: "0005" gives binary 101, padded 0000000000000101, reversed
                // 1010000000000000, so areas 0 and 2 are set.
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree  =utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);

                boolean [] areeAssociate = new boolean[16];
                for (int j= 0; j<areeAssociate.length; j++)
                {
                    if (associazioneAree.charAt(j)=='1')
                    {
                        areeAssociate[j] = true; 
                    }
                    else
                    {
                        areeAssociate[j] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeAssociate(areeAssociate);

                String scadenza = temp.substring(12, 16);
                scadenza = Integer.toBinaryString(Integer.parseInt(scadenza, 16));
                scadenza = utility.padSinistra(scadenza, 16, '0');
                // Expiry is packed as the day in the top 5 bits, the month in the next 4 and the
                // year offset in the next 6; the lowest bit (index 15) is not read. Example:
                // "7B32" is 0111101100110010, giving day 15, month 6, year 25 + 2000 = 2025. No
                // range check is made, so the day can be 0 to 31, the month 0 to 15 and the year
                // 2000 to 2063.
                String giorno = scadenza.substring(0, 5);
                String mese = scadenza.substring(5, 9);
                String anno = scadenza.substring(9, 15);
                int giornoInt = Integer.parseInt(giorno, 2);
                int meseInt = Integer.parseInt(mese, 2);
                int annoInt = Integer.parseInt(anno, 2);
                annoInt = annoInt+2000;

                String flags =temp.substring(16,18);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                // Flag bits are read from the padded string left to right, so charAt(1) is 0x40
                // and charAt(7) is 0x01. Bit 0x80 (charAt(0)) is not read in this byte.
                if (flags.charAt(1)=='1')
                {
                    utenteTastieraCorrente.setUtenteCambia(true);
                }   
                else

                {
                    utenteTastieraCorrente.setUtenteCambia(false);
                }
            
                if (flags.charAt(2)=='1')
                {
                    // The expiry date is stored only when this bit is set; otherwise the decoded
                    // date is discarded.
                    utenteTastieraCorrente.setUtenteScade(true);
                    System.out.println("Utente scade: TRUE");
                    utenteTastieraCorrente.setDataScadenza(giornoInt, meseInt, annoInt);
                    System.out.println("Scadenza: "+scadenza+"\ngiorno "+giornoInt+"\nmese: "+meseInt+"\nanno: "+annoInt);
                }   
                else

                { System.out.println("Utente scade: FALSE");
                    utenteTastieraCorrente.setUtenteScade(false);
                }
                // This bit is inverted: status becomes true when the bit is clear.
                if (flags.charAt(3)=='0')
                {
                    utenteTastieraCorrente.setStatus(true);
                }   
                else

                {
                    utenteTastieraCorrente.setStatus(false);
                }
            
                if (flags.charAt(4)=='1')
                {
                    utenteTastieraCorrente.setUtenteTelegestione(true);
                }   
                else

                {
                    utenteTastieraCorrente.setUtenteTelegestione(false);
                }
                if(flags.charAt(5)=='1')
                {
                    utenteTastieraCorrente.setUtentePC(true);
                }
                else
                {
                    utenteTastieraCorrente.setUtentePC(false);
                }
                // Tipo is 1 when the proprietario bit is set, otherwise 2 for the installatore
                // bit, otherwise 0. The installatore bit is examined, and its setter called, only
                // when the proprietario bit is clear.
                if(flags.charAt(6)=='1')
                {
                    utenteTastieraCorrente.setUtenteProprietario(true);
                    utenteTastieraCorrente.setTipo(1);
                }
                else
                {
                    utenteTastieraCorrente.setUtenteProprietario(false);
         
                if(flags.charAt(7)=='1')
                {
                    utenteTastieraCorrente.setUtenteInstallatore(true);
                    utenteTastieraCorrente.setTipo(2);
                }
                else
                {
                utenteTastieraCorrente.setUtenteInstallatore(false);
                utenteTastieraCorrente.setTipo(0);}
              
                }   
            
                // Only the record at index 1 is checked here. The installatore bit is read
                // straight from the flag byte, even when the proprietario branch above skipped it.
                // This check must stay before flags is reused for the second flag byte below.
                if(i==1&flags.charAt(7)!='1')//Utente 1 senza flag installatore
                {
                    utenteTastieraCorrente.unlock1();
                }
      
                // The second flag byte runs from 0x80 modificheCombinatore down to 0x01 ascolta.
                // Bit 0x10 (charAt(3)) is not read.
                flags =temp.substring(18,20);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                if(flags.charAt(0)=='1')
                {
                    utenteTastieraCorrente.setModificheCombinatore(true);
                }
                else
                {
                    utenteTastieraCorrente.setModificheCombinatore(false);
                }
                if(flags.charAt(1)=='1')
                {
                    utenteTastieraCorrente.setGestioneStraordinario(true);
                }
                else
                {
                    utenteTastieraCorrente.setGestioneStraordinario(false);
                }
            
                if(flags.charAt(2)=='1')
                {
                    utenteTastieraCorrente.setUtenteRonda(true);
                }
                else
                {
                    utenteTastieraCorrente.setUtenteRonda(false);
                }
            
                if(flags.charAt(4)=='1')
                {
                    utenteTastieraCorrente.setUtenteDeveCambiare(true);
                }
                else
                {
                    utenteTastieraCorrente.setUtenteDeveCambiare(false);
                }
                if(flags.charAt(5)=='1')
                {
                    utenteTastieraCorrente.setSoloInserimento(true);
                }
                else
                {
                    utenteTastieraCorrente.setSoloInserimento(false);
                }
            
                if(flags.charAt(6)=='1')
                {
                    utenteTastieraCorrente.setAnticoercizione(true);
                }
                else
                {
                    utenteTastieraCorrente.setAnticoercizione(false);
                }
            
                if(flags.charAt(7)=='1')
                {
                    utenteTastieraCorrente.setUtenteAscolta(true);
                }
                else
                {
                    utenteTastieraCorrente.setUtenteAscolta(false);
                }

                String associazioneAreePerimetrali = temp.substring(20, 24);
                System.out.println("ASSOCIAZIONE AREE PERIMETRALI: "+associazioneAreePerimetrali);
                associazioneAreePerimetrali = Integer.toBinaryString(Integer.parseInt(associazioneAreePerimetrali, 16));
                associazioneAreePerimetrali   =utility.padSinistra(associazioneAreePerimetrali, 16, '0');
                associazioneAreePerimetrali  = utility.invertiStringa(associazioneAreePerimetrali);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreePerimetrali);
                boolean [] areeAssociatePerimetrali = new boolean[16];
                for (int k= 0; k<areeAssociatePerimetrali.length; k++)
                {
                    if (associazioneAreePerimetrali.charAt(k)=='1')
                    {
                        areeAssociatePerimetrali[k] = true; 
                    }
                    else
                    {
                        areeAssociatePerimetrali[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeAssociatePeriemtrali(areeAssociatePerimetrali);

                String associazioneAreeVolumetriche = temp.substring(24, 28);
                System.out.println("ASSOCIAZIONE AREE VOLUMETRICHE: "+associazioneAreeVolumetriche);
                associazioneAreeVolumetriche = Integer.toBinaryString(Integer.parseInt(associazioneAreeVolumetriche, 16));
                associazioneAreeVolumetriche   =utility.padSinistra(associazioneAreeVolumetriche, 16, '0');
                associazioneAreeVolumetriche = utility.invertiStringa(associazioneAreeVolumetriche);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeVolumetriche);
                boolean [] areeAssociateVolumetriche = new boolean[16];
                for (int l= 0; l<areeAssociateVolumetriche.length; l++)
                {
                    if (associazioneAreeVolumetriche.charAt(l)=='1')
                    {
                        areeAssociateVolumetriche[l] = true; 
                    }
                    else
                    {
                        areeAssociateVolumetriche[l] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeAssociateVolumetriche(areeAssociateVolumetriche);
            
            
           
            
            
          
                // The high nibble holds four ProgIns status bits, 0x80 for 4 down to 0x10 for 1,
                // and the low nibble holds the validity in months, 0 to 15. Example: "A3" is
                // 10100011, so ProgIns4 and ProgIns2 are true, ProgIns3 and ProgIns1 are false,
                // and the code expires in 3 months.
                String validitaMesi = temp.substring(28, 30);
                validitaMesi = Integer.toBinaryString(Integer.parseInt(validitaMesi, 16));
                validitaMesi = utility.padSinistra(validitaMesi, 8, '0');
            
                if(validitaMesi.charAt(0)=='1')
                {
                    utenteTastieraCorrente.setStatusProgIns4(true);
                }
                else
                    utenteTastieraCorrente.setStatusProgIns4(false);
            
                if(validitaMesi.charAt(1)=='1')
                {
                    utenteTastieraCorrente.setStatusProgIns3(true);
                }
                else
                    utenteTastieraCorrente.setStatusProgIns3(false);
            
                if(validitaMesi.charAt(2)=='1')
                {
                    utenteTastieraCorrente.setStatusProgIns2(true);
                }
                else
                    utenteTastieraCorrente.setStatusProgIns2(false);
            
                if(validitaMesi.charAt(3)=='1')
                {
                    utenteTastieraCorrente.setStatusProgIns1(true);
                }
                else
                    utenteTastieraCorrente.setStatusProgIns1(false);
            
                validitaMesi = validitaMesi.substring(4,8);
            
                int valMesi = Integer.parseInt(validitaMesi, 2);
                System.out.println("Il codice scade tra: "+valMesi+"mesi");
                utenteTastieraCorrente.setMesiScadenza(valMesi);
            

                // Characters 30 and 31 are not read. The name occupies characters 32 to 63, so a
                // record shorter than 64 characters after stripping throws
                // StringIndexOutOfBoundsException.
                String testo = temp.substring(32, 64);
                //Ottiene la stringa del nome utente
                System.out.println("UTE KBD NAME: "+testo);
                utenteTastieraCorrente.setUsername(utility.decifraStringa(testo));//Decifra la stringa
            }
            else
            {
                System.out.println("CARICO DEFALUT");
            }
        }
    }

    /**
     * Reads four pairs of 16-bit area masks per user: characters 0-3 are the areas to arm and 4-7
     * the areas to disarm for program 1, then 8-15 for program 2, 16-23 for program 3 and 24-31
     * for program 4. The skip rule and the indexing into utentiTastiera are the same as in
     * caricaUtentiTastiera. A record shorter than 32 characters throws.
     */
    public void caricaProgrammiInserimento(String[] programmazioneLetta) 
    {
        for (int i=0; i<programmazioneLetta.length; i++)
        {
            datiUtente utenteTastieraCorrente = this.utentiTastiera[i];   //Recupera il riferimento all'oggetto utente relativo
            String temp = programmazioneLetta[i];
            temp=temp.replace("\r","");
            temp=temp.replace("\n","");
            temp=temp.replace("#","");
        
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER Programmi Inserimento "+temp);
        
            boolean a=false;

            for (int  jj=0; jj<temp.length(); jj++)
            {
                if (temp.charAt(jj)!='0' && temp.charAt(jj)!=',' )
                {
                    a=true;
                    break;
                }
                else
                {
                    a=false;
                }
            }
        
            if(a)
            {
                // Each mask is decoded as in caricaUtentiTastiera, reversed so that array index j
                // is the bit of weight 2^j.
                String associazioneAreeDaInserireProg1 = temp.substring(0, 4);
                associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1, 16));
                associazioneAreeDaInserireProg1   =utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
                associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaInserireProg1);
                boolean [] areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaInserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeInseriteAssociateProgIns1(areeAssociate);
            
                String associazioneAreeDaDisinserireProg1 = temp.substring(4, 8);
                associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1, 16));
                associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
                associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaDisinserireProg1);
            
                areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaDisinserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
            
                utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns1(areeAssociate);
            

                // The Prog1 variables are reused for programs 2 to 4; only the setter called
                // decides which program a mask goes to.
                associazioneAreeDaInserireProg1 = temp.substring(8, 12);
                associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1, 16));
                associazioneAreeDaInserireProg1   =utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
                associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaInserireProg1);
                areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaInserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeInseriteAssociateProgIns2(areeAssociate);
            
                associazioneAreeDaDisinserireProg1 = temp.substring(12, 16);
                associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1, 16));
                associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
                associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaDisinserireProg1);
                areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaDisinserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns2(areeAssociate);
            
                associazioneAreeDaInserireProg1 = temp.substring(16, 20);
                associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1, 16));
                associazioneAreeDaInserireProg1   =utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
                associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaInserireProg1);
                areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaInserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeInseriteAssociateProgIns3(areeAssociate);
            
                associazioneAreeDaDisinserireProg1 = temp.substring(20, 24);
                associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1, 16));
                associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
                associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaDisinserireProg1);
                areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaDisinserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns3(areeAssociate);
            
                associazioneAreeDaInserireProg1 = temp.substring(24, 28);
                associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1, 16));
                associazioneAreeDaInserireProg1   =utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
                associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaInserireProg1);
                areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaInserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeInseriteAssociateProgIns4(areeAssociate);
            
                associazioneAreeDaDisinserireProg1 = temp.substring(28, 32);
                associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1, 16));
                associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
                associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaDisinserireProg1);
                areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaDisinserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns4(areeAssociate);
            }
        }
    }

    /**
     * Unlike the user loaders, these records are not stripped of line endings or '#', and all-zero
     * records are not skipped. Each record needs at least 36 characters. All arrays are built
     * first and handed to Feste only after every record decodes, so one bad record leaves Feste
     * unchanged. An empty input sets empty arrays, and Feste must be non-null.
     */
    public void caricaFestività(String[] programmazioneLetta) 
    {
        String [] nomeFesta = new String[programmazioneLetta.length];      //vettore di stringhe
        int [] giornoFesta = new int[programmazioneLetta.length];
        String [] meseFesta = new String[programmazioneLetta.length];
        int [] mese = new int[programmazioneLetta.length];
        boolean [] abilitazione = new boolean[programmazioneLetta.length];
        for (int i=0; i<programmazioneLetta.length; i++ )
        {        
            String dataFesta = programmazioneLetta[i].substring(0, 4);
            dataFesta  =Integer.toBinaryString(Integer.parseInt(dataFesta, 16));
            dataFesta =utility.padSinistra(dataFesta, 16, '0');
            System.out.println("DATA FESTA: "+dataFesta);
            // In the date word, the day is in the top 5 bits, the month in the next 4 and the
            // enable flag in the lowest bit (index 15); bits 9 to 14 are ignored. Example: "7B01"
            // is 0111101100000001, giving day 15, month 6, enabled.
            String flag = dataFesta.substring(0,5);
            giornoFesta[i] = Integer.parseInt(flag,2);
            System.out.println("GIORNO FESTA: "+giornoFesta[i]);
            // meseFesta keeps the binary month text only for parsing; it is never passed to Feste.
            meseFesta[i] = dataFesta.substring(5,9);
            mese[i] = Integer.parseInt(meseFesta[i], 2);
            System.out.println("MESE FESTA: "+mese[i]);
            if (dataFesta.charAt(15)=='1')
            {
                abilitazione[i] = true;
            }
            else
                abilitazione [i]= false;
        
            // Characters 4 to 35 hold the name, which is passed through decifraStringa.
            nomeFesta[i] = programmazioneLetta[i].substring(4, 36);
        
            nomeFesta[i] = utility.decifraStringa(nomeFesta[i]);
        
            System.out.println("Nome Festa: "+nomeFesta[i]);
        
        }
        Feste.setAbilita(abilitazione);
        Feste.setnomeFesta(nomeFesta);
        Feste.setGiorni(giornoFesta);
        Feste.setMesi(mese);
    }

    /**
     * Same layout and all-or-nothing behaviour as caricaFestività, storing into PreFeste.
     */
    public void caricaPreFestività(String[] programmazioneLetta) 
    {
        String [] nomeFesta = new String[programmazioneLetta.length];      //vettore di stringhe
        int [] giornoFesta = new int[programmazioneLetta.length];
        String [] meseFesta = new String[programmazioneLetta.length];
        int [] mese = new int[programmazioneLetta.length];
        boolean [] abilitazione = new boolean[programmazioneLetta.length];
        for (int i=0; i<programmazioneLetta.length; i++)
        {
            String dataFesta = programmazioneLetta[i].substring(0, 4);
            dataFesta  =Integer.toBinaryString(Integer.parseInt(dataFesta, 16));
            dataFesta =utility.padSinistra(dataFesta, 16, '0');
            System.out.println("DATA FESTA: "+dataFesta);
            String flag = dataFesta.substring(0,5);
            giornoFesta[i] = Integer.parseInt(flag,2);
            System.out.println("GIORNO FESTA: "+giornoFesta[i]);
            meseFesta[i] = dataFesta.substring(5,9);
            mese[i] = Integer.parseInt(meseFesta[i],2);
            System.out.println("MESE FESTA: "+mese[i]);
        
            if(dataFesta.charAt(15)=='1')
                abilitazione[i] = true;
            else
                abilitazione [i]= false;
        
        
            nomeFesta[i] = programmazioneLetta[i].substring(4, 36);
            nomeFesta[i] = utility.decifraStringa(nomeFesta[i]);
            System.out.println("Nome Festa: "+nomeFesta[i]);
        
        }
      
        PreFeste.setAbilita(abilitazione);
        PreFeste.setnomeFesta(nomeFesta);
        PreFeste.setGiorni(giornoFesta);
        PreFeste.setMesi(mese);
    }
/**
 * Loads pre-3.0 programming strings into the peripheral, user, timer and phone arrays. As a
 * Serializable class with no declared serialVersionUID, any change to its fields changes the
 * default stream identifier.
 */

	
		
	 /**
	  * Decodes one 64-hex-char record per timer into espansioniTimer[i], so espansioniTimer needs
	  * at least as many entries as the input array. The other arrays and utility must already be
	  * set. A non-hex character throws NumberFormatException and stops the remaining records.
	  */
	 public void caricaTimer(String[] programmazioneLetta) {
    	//ogni timer e' una stringa esadecimale di 64 caratteri (32 byte)
        String temp;
        
        int numero_selezioni = 0;//selezioni uscite
        int numero_selezioni1 = 0;//selezioni ingressi
        
        
        for (int i = 0; i < programmazioneLetta.length; i++) {
        	
        	  datiTimer TimerCorrente = espansioniTimer[i];
        	  temp = programmazioneLetta[i];
        	  // The selection counters are reset per record, so each timer's counts can only be 0
        	  // or 1.
        	  numero_selezioni = 0;
        	  numero_selezioni1 = 0;
        	  
        	  // CR, LF and '#' are removed before any positional substring. Any other extra
        	  // character shifts every field that follows.
        	  temp = temp.replace("\r", "");
        	  temp = temp.replace("\n", "");
              temp = temp.replace("#", "");
              
              boolean contenutoValido = false;
              
              //programmazione valida solo se contiene qualcosa oltre a '0' e ','
              for (int jj = 0; jj < temp.length(); jj++) {
               	if ((temp.charAt(jj) != '0' && temp.charAt(jj) != ',')){
               		contenutoValido = true;
               		break;
               	}
               	else  contenutoValido = false;
              }
              
              // A record with nothing but '0' and ',' characters, or an empty one, writes nothing,
              // and the timer keeps its previous state.
              if (contenutoValido) {
            
            // Record layout in hex chars: 0..2 CFG1, 2..4 weekdays, 4..8 start date, 8..12 end
            // date, 12..16 activation date, 16..20 activation time, 20..22 CFG2, 22..24 event
            // type, 24..26 event parameters, 26..28 event data 1, 28..32 event data 2-3, 32..64
            // name. Every offset is positional, so the string must be exactly this after
            // stripping.
            String CFG_1 = temp.substring(0, 2);          
            
            // Integer.toBinaryString drops leading zeros, and the left pad restores them so that
            // charAt(0) is always bit 7. Example: 0x1F becomes "11111", then "00011111".
            CFG_1 = Integer.toBinaryString(Integer.parseInt(CFG_1, 16));
            CFG_1 = utility.padSinistra(CFG_1, 8, '0');
                       
            System.out.println("CFG1: " + CFG_1);
            
            if (CFG_1.charAt(0) == '1')
                TimerCorrente.setPreFestiviAttivi(true);
            else
                TimerCorrente.setPreFestiviAttivi(false);

            // A 0 in bit 6 means enabled, which is the inverse of the other CFG1 flags.
            if (CFG_1.charAt(1) == '0')
                TimerCorrente.setStatus(true);//abilitato
            else
                TimerCorrente.setStatus(false);//disabilitato

            if (CFG_1.charAt(3) == '1')
                TimerCorrente.setFestiviAttivi(true);  
            else
                TimerCorrente.setFestiviAttivi(false);
            
            
            // Bits 3..2 select the kind. 00 is a timer, 01 an arming window, 10 a disarming
            // window, and 11 a code-inhibition window. This same two-char code drives the branches
            // at 243, 257 and 868.
            if ((CFG_1.substring(4, 6)).equalsIgnoreCase("00"))
                TimerCorrente.setTipoTimer("Timer");
            else if ((CFG_1.substring(4, 6)).equalsIgnoreCase("01"))
                TimerCorrente.setTipoTimer("Fascia oraria di inserimento");
            else if ((CFG_1.substring(4, 6)).equalsIgnoreCase("10"))
                TimerCorrente.setTipoTimer("Fascia oraria di disinserimento");
            else if ((CFG_1.substring(4, 6)).equalsIgnoreCase("11"))
            	 TimerCorrente.setTipoTimer("Fascia oraria di inibizione codici");                

            boolean[] giorniSettimana = new boolean[7];
            // CFG 2
            String CFG_W = temp.substring(2, 4);
            CFG_W = Integer.toBinaryString(Integer.parseInt(CFG_W, 16));
            CFG_W = utility.padSinistra(CFG_W, 8, '0');

            // Bit 7 of the weekday byte is not read. Bits 6..0 map to Sunday..Monday, so array
            // index 0 is Monday and 6 is Sunday. Example: 0x1F selects Monday to Friday.
            if (CFG_W.charAt(1) == '1')//domenica
                giorniSettimana[6] = true;
            else
                giorniSettimana[6] = false;

            if (CFG_W.charAt(2) == '1')//sabato
                giorniSettimana[5] = true;
            else
                giorniSettimana[5] = false;

            if (CFG_W.charAt(3) == '1')//venerdi
                giorniSettimana[4] = true;
            else
                giorniSettimana[4] = false;

            if (CFG_W.charAt(4) == '1')//giovedi
                giorniSettimana[3] = true;
            else
                giorniSettimana[3] = false;

            if (CFG_W.charAt(5) == '1')//mercoledi
                giorniSettimana[2] = true;
            else
                giorniSettimana[2] = false;

            if (CFG_W.charAt(6) == '1')//martedi
                giorniSettimana[1] = true;
            else
                giorniSettimana[1] = false;

            if (CFG_W.charAt(7) == '1')//lunedi
                giorniSettimana[0] = true;
            else
                giorniSettimana[0] = false;
            
            TimerCorrente.setDayOfWeek(giorniSettimana);

            System.out.println("---------------------------------- ");

            //data inizio periodo

            String dataInizio = temp.substring(4, 8);

            System.out.println("Data inizio periodo in esadecimale: " + dataInizio);      

            // A date is one 16-bit word, read MSB first: day in 5 bits, month in 4, year offset in
            // 6, and the last bit unread. Example: 0x79B0 is 0111100110110000, giving day 15,
            // month 3 and year 24, which becomes 2024.
            dataInizio = Integer.toBinaryString(Integer.parseInt(dataInizio, 16));
            dataInizio = utility.padSinistra(dataInizio, 16, '0');
            
            System.out.println("Data Inizio periodo in binario: " + dataInizio);
            
         // giorno
            String flag = dataInizio.substring(0, 5);
            System.out.println("Giorno inizio periodo in binario: " +flag);
            int giornoInizio = Integer.parseInt(flag, 2);
            
          // mese
            flag = dataInizio.substring(5, 9);
            System.out.println("Mese inizio periodo in binario: " +flag);
            int meseInizio = Integer.parseInt(flag, 2);
            
        // anno
            flag = dataInizio.substring(9, 15);
            System.out.println("Anno Inizio periodo in binario: " +flag);
            int annoInizio = Integer.parseInt(flag, 2);
               
            // The 2000 offset is applied only when the year field is non-zero, so an all-zero date
            // stays 0/0/0 rather than becoming year 2000.
            if (annoInizio > 0)
                annoInizio = annoInizio + 2000;
            
            TimerCorrente.setDataInizio(giornoInizio, meseInizio, annoInizio);//DATA INIZIO                              
            
            System.out.println("Data Inizio periodo: " + giornoInizio + " " + meseInizio + " " + annoInizio);

            //data fine periodo

            String dataFine = temp.substring(8, 12);

            System.out.println("Data fine periodo in esadecimale: " + dataFine);      

            dataFine = Integer.toBinaryString(Integer.parseInt(dataFine, 16));
            dataFine = utility.padSinistra(dataFine, 16, '0');
            
            System.out.println("Data Fine periodo in binario: " + dataFine);
            
         // giorno
            flag = dataFine.substring(0, 5);
            System.out.println("Giorno fine periodo in binario: " +flag);
            int giornoFine = Integer.parseInt(flag, 2);
            
          // mese
            flag = dataFine.substring(5, 9);
            System.out.println("Mese fine periodo in binario: " +flag);
            int meseFine = Integer.parseInt(flag, 2);
            
        // anno
            flag = dataFine.substring(9, 15);
            System.out.println("Anno fine periodo in binario: " +flag);
            int annoFine = Integer.parseInt(flag, 2);
               
            if (annoFine > 0)
                annoFine = annoFine + 2000;
            
            TimerCorrente.setDataFine(giornoFine, meseFine, annoFine);//DATA FINE                              
            
            System.out.println("Data Fine periodo: " + giornoFine + " " + meseFine + " " + annoFine);
            
            System.out.println("---------------------------------- ");

           

            String DataAttivazione = temp.substring(12, 16);
            DataAttivazione = Integer.toBinaryString(Integer.parseInt(DataAttivazione, 16));
            DataAttivazione = utility.padSinistra(DataAttivazione, 16, '0');            


            String OrarioAttivazione = temp.substring(16, 20);
            OrarioAttivazione = Integer.toBinaryString(Integer.parseInt(OrarioAttivazione, 16));
            OrarioAttivazione = utility.padSinistra(OrarioAttivazione, 16, '0');
            
            String Data_OrarioAttivazione = DataAttivazione + OrarioAttivazione;
            System.out.println("DATA + ORA ATTIVAZIONE IN BINARIO: " + Data_OrarioAttivazione);
            
            //giorno
            flag = Data_OrarioAttivazione.substring(0, 5);
            int giornoAttivazione = Integer.parseInt(flag, 2);
            System.out.println("Giorno Attivazione in binario: " +flag);
            
            //mese
            flag = Data_OrarioAttivazione.substring(5, 9);
            int meseAttivazione = Integer.parseInt(flag, 2);
            System.out.println("Mese Attivazione in binario: " +flag);
                        
            //anno
            flag = Data_OrarioAttivazione.substring(9, 15);
            int annoAttivazione = Integer.parseInt(flag, 2);
            System.out.println("Anno Attivazione in binario: " +flag);
            
            if (annoAttivazione > 0)
                annoAttivazione = annoAttivazione + 2000;
            
            //ore            
            flag = Data_OrarioAttivazione.substring(15, 20);
            int oreAttivazione = Integer.parseInt(flag, 2);
            System.out.println("Ore Attivazione in binario: " +flag);

            //minuti            
            flag = Data_OrarioAttivazione.substring(20, 26);
            int minutiAttivazione = Integer.parseInt(flag, 2);
            System.out.println("Minuti Attivazione in binario: " +flag);
            
            if ((CFG_1.substring(4, 6)).equalsIgnoreCase("00")) {
            
            TimerCorrente.setDataAttivazione(giornoAttivazione, meseAttivazione, annoAttivazione);//DATA E ORA ATTIVAZIONE MESSE A SISTEMA
            TimerCorrente.setOrarioAttivazione(oreAttivazione, minutiAttivazione);//ORA AZIONE            
            
            }else {
            	
                // Window types (01, 10, 11) overwrite the start date set from bytes 4..8 with this
                // activation date. Moving this above the earlier setDataInizio call would reverse
                // which value wins.
                TimerCorrente.setDataInizio(giornoAttivazione, meseAttivazione, annoAttivazione);
                TimerCorrente.setOrarioInizioFascia(oreAttivazione, minutiAttivazione);
            	
            }
            
            
            //le fasce orarie (inserimento, disinserimento, inibizione codici) hanno invece
            //data e ora di fine fascia
            if ((CFG_1.substring(4, 6)).equalsIgnoreCase("00")) {
                                
            String CFG_2 = temp.substring(20, 22);
             
            CFG_2 = Integer.toBinaryString(Integer.parseInt(CFG_2, 16));
            CFG_2 = utility.padSinistra(CFG_2, 8, '0');
            
            
            System.out.println("CFG2: " + CFG_2);
            
            // CFG2 bit 1 permits overtime and bit 0 permits advance notice. The other bits are not
            // read.
            if (CFG_2.charAt(6) == '1')
            	TimerCorrente.setStraordinarioAmmesso(true);
            else
            	TimerCorrente.setStraordinarioAmmesso(false);

            if (CFG_2.charAt(7) == '1')
            	TimerCorrente.setPreavvisoAmmesso(true);
            else
                TimerCorrente.setPreavvisoAmmesso(false);
            
            
            String Ev_tipo = temp.substring(22, 24);  
            
            System.out.println("TIPO EVENTO IN ESADECIMALE: " + Ev_tipo );
            
            Ev_tipo = Integer.toBinaryString(Integer.parseInt(Ev_tipo, 16));
            System.out.println("TIPO EVENTO IN BINARIO: " + Ev_tipo );
            Ev_tipo = utility.padSinistra(Ev_tipo, 8, '0');
            System.out.println("TIPO EVENTO IN BINARIO PADDATO: " + Ev_tipo );
            // Event type byte, MSB first: bit 6 is delayed activation, bits 5..1 are the 5-bit
            // event code, and bit 0 is the direction (0 or 1) used by several codes.
            System.out.println("TIPO EVENTO: " + Ev_tipo.substring(2, 7));
            
            if (Ev_tipo.charAt(1) == '1')
                espansioniTimer[i].setAttivaConRitardo(true);
            else
            	espansioniTimer[i].setAttivaConRitardo(false);
            
            // The first chain sets the action code from the event code alone. Codes 01111 and
            // 10010 only receive an action code in the second chain, where the parameters byte is
            // needed.
            if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01100")) {
            if (Ev_tipo.charAt(7) == '0')
            	TimerCorrente.setTipoAzione(0);//Inserimento aree
            else
            	TimerCorrente.setTipoAzione(1);//Disinserimento aree            	
            	
            }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("11000"))
            	TimerCorrente.setTipoAzione(2);//Pilotaggio uscite
            
            else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01010")) {            	
                if (Ev_tipo.charAt(7) == '0')
                	TimerCorrente.setTipoAzione(3);//Rimuovi mask ingresso
                else
                	TimerCorrente.setTipoAzione(4);//Aggiungi mask ingresso
                	
                }
            
            else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01011")) {
            	
            	if (Ev_tipo.charAt(7) == '0')
                	TimerCorrente.setTipoAzione(5);//Rimuovi esclusione servizio
                else
                	TimerCorrente.setTipoAzione(6);//Aggiungi esclusione servizio
            	
            }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("11110"))
            	TimerCorrente.setTipoAzione(13);
            
            
            // Only bits 6..0 of the parameters byte are used by the branches below.
            String Ev_parametri = temp.substring(24, 26);
            
            Ev_parametri = Integer.toBinaryString(Integer.parseInt(Ev_parametri, 16));
            Ev_parametri = utility.padSinistra(Ev_parametri, 8, '0');
            
            System.out.println("PARAMETRI EVENTO: " + Ev_parametri.substring(1, 8));
            
            
            // The 01100 action code is assigned again here with the same result, so both chains
            // must stay consistent if the mapping changes.
            if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01100")) {
                if (Ev_tipo.charAt(7) == '0')
                	TimerCorrente.setTipoAzione(0);//Inserimento aree
                else
                	TimerCorrente.setTipoAzione(1);//Disinserimento aree            	
                	
                }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("11000")) {
                	// The two output-mode bits are tested in order. 00 inverts, a set bit 5
                	// activates, and otherwise a set bit 4 deactivates. The pattern 11 therefore
                	// activates, because bit 5 is checked first.
                	if ((Ev_parametri.substring(4, 6)).equalsIgnoreCase("00")) {//Inverti Uscita 
                		TimerCorrente.setInvertiUscita(true);
                		TimerCorrente.setAttivaUscita(false);
                	    TimerCorrente.setDisattivaUscita(false);
                	}	
                	
                	else if (Ev_parametri.charAt(5) == '1') {//attiva uscita
                		TimerCorrente.setAttivaUscita(true);
                		TimerCorrente.setInvertiUscita(false);
                		TimerCorrente.setDisattivaUscita(false);
                        
                	}else if (Ev_parametri.charAt(4) == '1') {//disattiva uscita
                		TimerCorrente.setDisattivaUscita(true);
                		TimerCorrente.setInvertiUscita(false);
                		TimerCorrente.setAttivaUscita(false);
                        
                	}
               	
                }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01010")) {            	
                    // The low three parameter bits must be exactly one-hot. Any other pattern
                    // clears mask, tamper and contact together.
                    if ((Ev_parametri.substring(5, 8)).equalsIgnoreCase("100")) {//mask
                    	TimerCorrente.setMask(true);
                    	TimerCorrente.setTamper(false);
                    	TimerCorrente.setContatto(false);
                        
                    }	
                    else if((Ev_parametri.substring(5, 8)).equalsIgnoreCase("010")){//tamper
                    	TimerCorrente.setMask(false);
                    	TimerCorrente.setTamper(true);
                    	TimerCorrente.setContatto(false);
                        
                    }else if ((Ev_parametri.substring(5, 8)).equalsIgnoreCase("001")) {//Contatto
                    	TimerCorrente.setMask(false);
                    	TimerCorrente.setTamper(false);
                    	TimerCorrente.setContatto(true);
                        
                    }else {
                    	TimerCorrente.setMask(false);
                    	TimerCorrente.setTamper(false);
                    	TimerCorrente.setContatto(false);
                    	
                    }
                	
                    
                    }
                
                else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01011")) {
                	
                            // The seven parameter bits must match one of these one-hot patterns
                            // exactly. If none matches, no service flag is written and the timer
                            // keeps whatever values it had before.
                            if  ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("1000000")) {//contatto tamper
                            	TimerCorrente.setTamperServ(true);
                            	TimerCorrente.setReteServ(false);
                            	TimerCorrente.setFusibileServ(false);
                            	TimerCorrente.setFusibile2Serv(false);
                            	TimerCorrente.setFusibile3Serv(false);
                            	TimerCorrente.setFusibile4Serv(false);
                            	TimerCorrente.setBatteriaServ(false);
                            }
                            else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0000100")) {//fusibile 1
                            	TimerCorrente.setTamperServ(false);
                            	TimerCorrente.setReteServ(false);
                            	TimerCorrente.setFusibileServ(true);
                            	TimerCorrente.setFusibile2Serv(false);
                            	TimerCorrente.setFusibile3Serv(false);
                            	TimerCorrente.setFusibile4Serv(false);
                            	TimerCorrente.setBatteriaServ(false);
                            }
                            else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0001000")) { //fusibile 2
                            	TimerCorrente.setTamperServ(false);
                            	TimerCorrente.setReteServ(false);
                            	TimerCorrente.setFusibileServ(false);
                            	TimerCorrente.setFusibile2Serv(true);
                            	TimerCorrente.setFusibile3Serv(false);
                            	TimerCorrente.setFusibile4Serv(false);
                            	TimerCorrente.setBatteriaServ(false);
                            }
                            else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0010000")) {//fusibile 3
                            	TimerCorrente.setTamperServ(false);
                            	TimerCorrente.setReteServ(false);
                            	TimerCorrente.setFusibileServ(false);
                            	TimerCorrente.setFusibile2Serv(false);
                            	TimerCorrente.setFusibile3Serv(true);
                            	TimerCorrente.setFusibile4Serv(false);
                            	TimerCorrente.setBatteriaServ(false);
                            }
                            else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0100000")) {//fusibile 4
                            	TimerCorrente.setTamperServ(false);
                            	TimerCorrente.setReteServ(false);
                            	TimerCorrente.setFusibileServ(false);
                            	TimerCorrente.setFusibile2Serv(false);
                            	TimerCorrente.setFusibile3Serv(false);
                            	TimerCorrente.setFusibile4Serv(true);
                            	TimerCorrente.setBatteriaServ(false);
                            }
                            else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0000010")) {//rete
                            	TimerCorrente.setTamperServ(false);
                            	TimerCorrente.setReteServ(true);
                            	TimerCorrente.setFusibileServ(false);
                            	TimerCorrente.setFusibile2Serv(false);
                            	TimerCorrente.setFusibile3Serv(false);
                            	TimerCorrente.setFusibile4Serv(false);
                            	TimerCorrente.setBatteriaServ(false);
                            }
                            else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0000001")) {//batteria
                            	TimerCorrente.setTamperServ(false);
                            	TimerCorrente.setReteServ(false);
                            	TimerCorrente.setFusibileServ(false);
                            	TimerCorrente.setFusibile2Serv(false);
                            	TimerCorrente.setFusibile3Serv(false);
                            	TimerCorrente.setFusibile4Serv(false);
                            	TimerCorrente.setBatteriaServ(true);
                            	
                            }
                            
                    
                    }
                
                else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("11110")) {
                	
                	if (Ev_parametri.charAt(7) == '1') {
                		 TimerCorrente.setAvvisoBox(true);
                		
                	}else {
                		 TimerCorrente.setAvvisoBox(false);
                		
                	}
                	
                }
                
                else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01111")) {
                	
                	  // For code 01111 the action comes from a one-hot parameter pattern, and for
                	  // two of the patterns also from the direction bit. An unmatched pattern
                	  // leaves the action code unchanged.
                	  if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0000010")) {
                		  
                		  if(Ev_tipo.charAt(7) == '0')
                			  TimerCorrente.setTipoAzione(7);
                		  else
                			  TimerCorrente.setTipoAzione(8);                		  
                		  
                	  }else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0010000")) {
                		  
                		  if(Ev_tipo.charAt(7) == '0')                		  	  
                              TimerCorrente.setTipoAzione(9);
                          else
                        	  TimerCorrente.setTipoAzione(10);                		  
                		  
                	  }else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0100000")) {
                		  
                		  TimerCorrente.setTipoAzione(11);
                		  
                	  }else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("1000000")) {
                		  
                		  TimerCorrente.setTipoAzione(12);
                		  
                	  }
                	
                }
              
                else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("10010")) {
                	
                	if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0000010")) {//Chiamata
                		 TimerCorrente.setTipoAzione(14);
                		
                	}else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0000100")) {//SMS
               		    TimerCorrente.setTipoAzione(15);                		
               		
                	}else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0001000")) {//E-MAIL
              		    TimerCorrente.setTipoAzione(16);                		
              		
               	}
                	
                	
                }
                
                if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("11000") ) {
                	
                	 String Ev_dati1 = temp.substring(26, 28);
                	 
                	 System.out.println("ID Uscita da pilotare in esadecimale: " + Ev_dati1 );
                	 
                	 Ev_dati1 = Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
                	 
                     System.out.println("ID Uscita da pilotare in binario: " + Ev_dati1 );
                	 
                     Ev_dati1 = utility.padSinistra(Ev_dati1, 8, '0');
                     
                     int UscitaDaPilotare = Integer.parseInt(Ev_dati1, 2);
                	 
                     System.out.println("ID Uscita da pilotare: " + UscitaDaPilotare);
                	 
                     LinkedHashMap selezioniTrovate = new LinkedHashMap<>();//elementi selezionati uscite
                              
                	 int numeroEspansUscita = 0;                     
                     int numeroUscita = 0;
                     
                     if(UscitaDaPilotare != 249 && (UscitaDaPilotare > -1)) {
                     // The output ID is split into an expansion of 8 outputs and a position within
                     // it. Example: ID 19 gives expansion 2, position 3. The name lookup uses
                     // position minus 1, and the list setter below receives the decremented
                     // position as well.
                     numeroEspansUscita = (UscitaDaPilotare - 1) / 8;
                     numeroUscita = (UscitaDaPilotare - 1) % 8 + 1;
                     //uscita selezionata presente?
                     
                     String nome = "NON IMPOSTATO";
                     
        			 // Any failure in the name lookup is printed and swallowed. The selection is
        			 // still recorded, under the name "NON IMPOSTATO".
        			 try {                				 
                     nome = espansioniUscite[numeroEspansUscita].uscite[numeroUscita - 1].getNome();        			                			                   			
        					 
        			 }	catch(Exception e) {
        				 
        				 e.printStackTrace();
        				 
        			 }
        			 
        			 selezioniTrovate.put(nome, UscitaDaPilotare);
        			 
        			 numero_selezioni++;
        			 
                     }
                     
                     System.out.println("Espansione Uscita da pilotare: " + numeroEspansUscita);
                     System.out.println("Numero Uscita da pilotare: " + numeroUscita);
                     
                 	 // These setters run whether or not the ID passed the check above. In the
                 	 // excluded case the count is 0, the map is empty, and expansion 0 with
                 	 // position -1 is passed on.
                 	 TimerCorrente.setselezioniAttuali(numero_selezioni);
                 	 TimerCorrente.setPerifericheList(numeroEspansUscita);
                	 TimerCorrente.setUsciteList(--numeroUscita);                	
    				 TimerCorrente.setElementiSelezionati(selezioniTrovate);
    				     				       				
                }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01010") ) {
                	
                	 String Ev_dati1 = temp.substring(26, 28);
                	 
                	 System.out.println("ID Ingresso da escludere in esadecimale: " + Ev_dati1 );
                	 
                	 Ev_dati1 = Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
                	 
                     System.out.println("ID Ingresso da escludere in binario: " + Ev_dati1 );
                	 
                     Ev_dati1 = utility.padSinistra(Ev_dati1, 8, '0');
                     
                     int IngressoDaescludere = Integer.parseInt(Ev_dati1, 2);
                	 
                     System.out.println("ID Ingresso da escludere: " + IngressoDaescludere);
                	 
                     LinkedHashMap selezioniTrovate1 = new LinkedHashMap<>();//elementi selezionati ingressi
                              
                	 int numeroEspansIngresso = 0;                     
                     int numeroIngresso = 0;
                     
                     if(IngressoDaescludere != 257 && (IngressoDaescludere > -1)) {
                      // Inputs use the same 8-per-expansion split as outputs. Here, though, the
                      // undecremented position goes to setIngressiList.
                      numeroEspansIngresso = IngressoDaescludere / 8;
                      numeroIngresso = IngressoDaescludere % 8;
                     //ingresso selezionato presente?
                     
                     String nome = "NON IMPOSTATO";
                     
        			 try {                				 
                     nome = espansioniIngressi[numeroEspansIngresso].ingressi[numeroIngresso - 1].getNome();        			                			                   			
        					 
        			 }	catch(Exception e) {
        				 
        				 e.printStackTrace();
        				 
        			 }
        			 
        			 selezioniTrovate1.put(nome, IngressoDaescludere);
        			 
        			 numero_selezioni1++;
        			 
                     }
                     
        			 TimerCorrente.setselezioniAttuali1(numero_selezioni1);
        			 TimerCorrente.setPerifericheList1(numeroEspansIngresso);
                     System.out.println("Espansione Ingresso da escludere: " + numeroEspansIngresso);      
                	 TimerCorrente.setIngressiList(numeroIngresso);
                	 System.out.println("Numero Ingresso da escludere: " + numeroIngresso);
                	 TimerCorrente.setElementiSelezionati1(selezioniTrovate1);
                				       				
                }
                else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01011") ) {
                	
                	LinkedHashMap selezioniTrovate = new LinkedHashMap<>(); 
                	
                	String Ev_dati1 = temp.substring(26, 28);                	 
                	Ev_dati1 = Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));                  
                    Ev_dati1 = utility.padSinistra(Ev_dati1, 8, '0');
                    
                    System.out.println("Coordinate PERIFERICA da escludere in binario: " + Ev_dati1);
                    
                    TimerCorrente.setByte14(Ev_dati1);
                      
                    
                    // The peripheral byte packs the peripheral type in the high nibble and its
                    // number in the low nibble. 1110 (the control panel) maps to type 6, and every
                    // other nibble maps to its value minus 1.
                    String TipoPeriferica = Ev_dati1.substring(0, 4);                    
                    
                    if (TipoPeriferica.equalsIgnoreCase("1110")) {//centrale
                    	
                    	TimerCorrente.setTipoPerifericaSelezionata(6);
                    	
                    }else {
                    
                    int Per = Integer.parseInt(TipoPeriferica, 2);
                    
                    TimerCorrente.setTipoPerifericaSelezionata(--Per);	
                     
                    System.out.println("Tipo Periferica: " + Per);
                    
                    }
                    
                    TimerCorrente.setselezioniAttuali2(1);//solo elemento selezionato tipo periferica/ periferica
                                        
                    int NumPerifericaDaEscludere = Integer.parseInt(Ev_dati1.substring(4, 8), 2);
     
                    String nome = "NON IMPOSTATO";
                    
        			 if  (TipoPeriferica.equalsIgnoreCase("1110")) //centrale
        			 {        			  				
                     nome = "CENTRALE";       			                			                   			       				
        			
                     }
        			 else if(TipoPeriferica.equalsIgnoreCase("0001") ) { //ingressi
        				 // The array index depends on the type nibble. 0001 adds 1 and 0010 adds
        				 // 15 for inputs, 0011 adds 1 and 0100 adds 16 for outputs, and 0101 adds
        				 // 0 and 0110 adds 15 for keypads. Example: 0x23 selects input expansion 3
        				 // + 15 = 18.
        				 NumPerifericaDaEscludere++;
        				 // These lookups have no try/catch, so the expansion arrays must be long
        				 // enough for the offset index. Otherwise the exception aborts every
        				 // remaining record.
        				 nome =  espansioniIngressi[NumPerifericaDaEscludere].getNomeEspansione();
                       
        			 }
        			 else if(TipoPeriferica.equalsIgnoreCase("0010") ) { //ingressi
        				 NumPerifericaDaEscludere += 15; 
        				nome =  espansioniIngressi[NumPerifericaDaEscludere].getNomeEspansione();
        				 
         			}
        			 else if(TipoPeriferica.equalsIgnoreCase("0011") ) { //uscite
        				 NumPerifericaDaEscludere++;
         				nome =  espansioniUscite[NumPerifericaDaEscludere].getNomeEspansione();
                        
         			}
        			 else if(TipoPeriferica.equalsIgnoreCase("0100") ) { //uscite
        				 NumPerifericaDaEscludere += 16;
          				nome =  espansioniUscite[NumPerifericaDaEscludere].getNomeEspansione();
         				 
          		    }
        			 else if(TipoPeriferica.equalsIgnoreCase("0101") ) { //tastiere
        				
           				nome =  espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
          				 
         		    }
        			 else if(TipoPeriferica.equalsIgnoreCase("0110") ) { //tastiere
        				 NumPerifericaDaEscludere += 15;
         				nome =  espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
          				 
         		    }        			 
        			 
        			
        			 // The map is keyed by display name and holds the raw 8-bit string as its
        			 // value. A type nibble not listed above stores the entry under "NON
        			 // IMPOSTATO".
        			 selezioniTrovate.put(nome, Ev_dati1);
                   	 TimerCorrente.setElementiSelezionati2(selezioniTrovate);
                	 
                }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("11110")) {
                	
                	LinkedHashMap selezioniTrovate = new LinkedHashMap<>(); 
                	
                	String Ev_dati1 = temp.substring(26,28);
                	Ev_dati1 = Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
                	Ev_dati1 = utility.padSinistra(Ev_dati1, 8, '0');
                    System.out.println("Coordinate PERIFERICA da escludere in binario: " + Ev_dati1);
                    
                    
                    TimerCorrente.setByte14(Ev_dati1);
                      
                    // 0xFF means all keypads. Any other value uses the same keypad nibble and
                    // offset rules as the exclusion case.
                    if (Ev_dati1.equalsIgnoreCase("11111111")){
                    	
                    	//--> tutte le tastiere selezionate
                    	TimerCorrente.setTutteTastiereSelezionato(true);
                    	
                    } 
                    else {
                    
                    TimerCorrente.setTutteTastiereSelezionato(false);
                    
                    String TipoPeriferica = Ev_dati1.substring(0, 4);  
                    int NumPerifericaDaEscludere = Integer.parseInt(Ev_dati1.substring(4, 8), 2);
                    String nome = "NON IMPOSTATO";
                    
             		 if(TipoPeriferica.equalsIgnoreCase("0101") ) { //tastiere
            				
               				nome =  espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
              				 
             		    }
            			 else if(TipoPeriferica.equalsIgnoreCase("0110") ) { //tastiere
            				 NumPerifericaDaEscludere += 15;
             				nome =  espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
              				 
             		    }        			 
            			
            			 selezioniTrovate.put(nome, Ev_dati1);
                       	 TimerCorrente.setTastiereSelezionate(selezioniTrovate);
                       	 TimerCorrente.setselezioniAttuali3(1);
                	 
                    }
                    
                }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("10010")) {
                	
                	LinkedHashMap selezioniTrovate = new LinkedHashMap<>(); 
                	
                	String Ev_dati1 = temp.substring(26,28);
                	Ev_dati1 = Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
                	Ev_dati1 = utility.padSinistra(Ev_dati1, 8, '0');
                    System.out.println("ID Numero Telefono in binario: " + Ev_dati1);
                    
                    
                    TimerCorrente.setByte14(Ev_dati1);
                    
                    // The whole byte is used as the phone-number index, 0..255, so
                    // numeriTelefonici must have an entry at that index.
                    int IdNumeroTelefono = Integer.parseInt(Ev_dati1, 2);

                   	 String nome = numeriTelefonici[IdNumeroTelefono].getNome();
        			
        			 selezioniTrovate.put(nome, Ev_dati1);
                   	 TimerCorrente.setNumeriTelSelezionati(selezioniTrovate);
                   	 
                   	 TimerCorrente.setselezioniAttuali4(1);
                   	 
                   	 TimerCorrente.setNumTelList(IdNumeroTelefono);
                   	 
                	
                }
                
                String Ev_dati23 = temp.substring(28, 32);
                
                Ev_dati23 = Integer.toBinaryString(Integer.parseInt(Ev_dati23, 16));           
               
                //associazione Aree insert/disinsert
                if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01100")) {
                
                    
                // After padding to 16 bits and passing through invertiStringa, index j of the
                // string drives area j + 1.
                String associazioneAree = utility.padSinistra(Ev_dati23, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
                
                
                boolean[] areeAssociate = new boolean[16];//ATTENZIONE AREA 0 = AREA 1

                for (int j = 0; j < areeAssociate.length; j++) {//riempo array aree con valori ritornati dalla programmazione
                    if (associazioneAree.charAt(j) == '1')
                        areeAssociate[j] = true;
                    else
                        areeAssociate[j] = false;
                }
                
                if (Ev_tipo.charAt(7) == '0')//Inserimento               	
                TimerCorrente.setAreeAssociateInserimento(areeAssociate);//0 Area 1, 1 Area 2 etc etc
                else
                	//Disinserimento
                TimerCorrente.setAreeAssociateDisinserimento(areeAssociate);//0 Area 1, 1 Area 2 etc etc
                	
                
                
                }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("11110")) {//avvisa box allarme
                	
                	// The duration is the high byte of data 2-3, hex chars 28..30. Zero means the
                	// popup is blocked and no duration is stored.
                	Ev_dati23 = utility.padSinistra(Ev_dati23, 16, '0');
                	System.out.println("Ev_dati23 " + Ev_dati23);
                	
                	
                	if (Ev_dati23.substring(0, 8).equalsIgnoreCase("00000000")) {
                		
                		 TimerCorrente.setBloccaBox(true);//blocca popup
                		
                	}else {
                		 TimerCorrente.setBloccaBox(false);//durata in secondi
                		 System.out.println(("Durata popup: " + Integer.parseInt(Ev_dati23.substring(0, 8), 2)));
                		//valore 00000000 -  11111111 (0-255 secondi)
                		 TimerCorrente.setDurataTimerTastiera(Integer.parseInt(Ev_dati23.substring(0, 8), 2));
                	}
                }
                                
               }else { //fasce orarie da qui
            	   
            	   
            	   // For arming, disarming and code-inhibition windows, hex 20..28 use the same
            	   // 32-bit date and time stream as the activation field. The end of the window then
            	   // overwrites the end date read from bytes 8..12.
            	   String DataFineFascia = temp.substring(20, 24);       
                   DataFineFascia = Integer.toBinaryString(Integer.parseInt(DataFineFascia, 16));
                   DataFineFascia = utility.padSinistra(DataFineFascia, 16, '0');            


                   String OrarioFineFascia = temp.substring(24, 28);
                   OrarioFineFascia = Integer.toBinaryString(Integer.parseInt(OrarioFineFascia, 16));
                   OrarioFineFascia = utility.padSinistra(OrarioFineFascia, 16, '0');
                   
                   String Data_OrarioFineFascia = DataFineFascia + OrarioFineFascia;
                   System.out.println("DATA + ORA FINE FASCIA IN BINARIO: " + Data_OrarioFineFascia);
                   
                   //giorno
                   flag = Data_OrarioFineFascia.substring(0, 5);
                   int giornoFineFascia = Integer.parseInt(flag, 2);
                   System.out.println("Giorno Fine Fascia in binario: " +flag);
                   
                   //mese
                   flag = Data_OrarioFineFascia.substring(5, 9);
                   int meseFineFascia = Integer.parseInt(flag, 2);
                   System.out.println("Mese Fine Fascia in binario: " +flag);
                               
                   //anno
                   flag = Data_OrarioFineFascia.substring(9, 15);
                   int annoFineFascia = Integer.parseInt(flag, 2);
                   System.out.println("Anno Fine Fascia in binario: " +flag);
                   
                   if (annoFineFascia > 0)
                	   annoFineFascia = annoFineFascia + 2000;
                   
                   //ore            
                   flag = Data_OrarioFineFascia.substring(15, 20);
                   int oreFineFascia = Integer.parseInt(flag, 2);
                   System.out.println("Ore Fine Fascia in binario: " +flag);

                   //minuti            
                   flag = Data_OrarioFineFascia.substring(20, 26);
                   int minutiFineFascia = Integer.parseInt(flag, 2);
                   System.out.println("Minuti Fine Fascia in binario: " +flag);
                   
                   TimerCorrente.setDataFine(giornoFineFascia, meseFineFascia, annoFineFascia);
                   System.out.println("Data Fine fascia: " +giornoFineFascia + " " + meseFineFascia + " " + annoFineFascia);
                   TimerCorrente.setOrarioFineFascia(oreFineFascia, minutiFineFascia);
                   System.out.println("Orario Fine Fascia: " +oreFineFascia + " " + minutiFineFascia);
            	   
               }
                
            	   // This block runs for every valid record, including timers. For type 00 the
            	   // area string is built but not stored here.
            	   String Ev_dati23 = temp.substring(28, 32);
                   Ev_dati23 = Integer.toBinaryString(Integer.parseInt(Ev_dati23, 16));
                   String associazioneAree = utility.padSinistra(Ev_dati23, 16, '0');
                   associazioneAree = utility.invertiStringa(associazioneAree);
                   System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
                   
                   
                   
                   boolean[] areeAssociate = new boolean[16];//ATTENZIONE AREA 0 = AREA 1

                   for (int j = 0; j < areeAssociate.length; j++) {//riempo array aree con valori ritornati dalla programmazione
                       if (associazioneAree.charAt(j) == '1')
                           areeAssociate[j] = true;
                       else
                           areeAssociate[j] = false;
                   }
                   
                   // For type 11 the same 16 bits are read as two user codes instead of area
                   // flags.
                   if ((CFG_1.substring(4, 6)).equalsIgnoreCase("01"))                    
                	   TimerCorrente.setAreeAssociateInserimento(areeAssociate);
                   
                   
                   else if((CFG_1.substring(4, 6)).equalsIgnoreCase("10"))
                	   TimerCorrente.setAreeAssociateDisinserimento(areeAssociate);
                   
                   else if((CFG_1.substring(4, 6)).equalsIgnoreCase("11")) { //fascia inibizione
                	   
                	   // Data 2-3 holds two user codes, high byte then low byte, and 0xFF marks an
                	   // empty slot. The top two bits give the user kind, 01 for keypad and 00 for
                	   // key, and the low 6 bits give the index 0..63. Example: 0x45 is keypad
                	   // user 5. Kinds 10 and 11 are ignored.
                	   String codiciAssociati = utility.padSinistra(Ev_dati23, 16, '0');
                	   String codice1 = codiciAssociati.substring(0, 8);
                	   String codice2 = codiciAssociati.substring(8, 16);
                	   int idUtente = 0;
                	   
                	   LinkedHashMap utentiSelezionati = new LinkedHashMap<>();  
                	   LinkedHashMap utentiChiaveSelezionati = new LinkedHashMap<>();  
                	   LinkedHashMap utentiTastieraSelezionati = new LinkedHashMap<>();  
                	   
                	   if(!codice1.equalsIgnoreCase("11111111")) {
                	   
                	   if(codice1.substring(0,2).equalsIgnoreCase("01")) {
                		   
                		 idUtente = Integer.parseInt(codice1.substring(2,8), 2);
                		 
                		 String nome = utentiTastiera[idUtente].getUsername();
                		 // The name is both the key and the value, so two selected users with the
                		 // same username collapse into one entry.
                		 utentiSelezionati.put(nome, nome);                		 
                		 utentiTastieraSelezionati.put(nome, nome);
                		 
                	   }
                	   else if(codice1.substring(0,2).equalsIgnoreCase("00")) {

                          idUtente = Integer.parseInt(codice1.substring(2,8), 2);
                          
                          String nome = utentiChiave[idUtente].getUsername();
                          utentiSelezionati.put(nome, nome);
                          utentiChiaveSelezionati.put(nome, nome);
                          
                		}
                	   
                	   }
                	   
                	   if(!codice2.equalsIgnoreCase("11111111")) {
                           	   
                    	   if(codice2.substring(0,2).equalsIgnoreCase("01")) {
                    		   
                    		 idUtente = Integer.parseInt(codice2.substring(2,8), 2);
                    		 
                    		 String nome = utentiTastiera[idUtente].getUsername();
                    		 utentiSelezionati.put(nome, nome);
                    		 utentiTastieraSelezionati.put(nome, nome);
                    		 
                    	   }
                    	   else if(codice2.substring(0,2).equalsIgnoreCase("00")) {
                    		   
                              idUtente = Integer.parseInt(codice2.substring(2,8), 2);
                              
                              String nome = utentiChiave[idUtente].getUsername();
                              utentiSelezionati.put(nome, nome);
                              utentiChiaveSelezionati.put(nome, nome);
                              
                    		}
                    	   
                    	   } 
                	   
                	   TimerCorrente.setUtentiSelezionati(utentiSelezionati);
                	   TimerCorrente.setUtentiSelezionatiChiave(utentiChiaveSelezionati);
                	   TimerCorrente.setUtentiSelezionatiTastiera(utentiTastieraSelezionati);
                	   
                   }
                
                // The last 32 hex chars hold the name. A record shorter than 64 chars after
                // stripping throws here, after all the other fields have already been written.
                String nomeTimer = temp.substring(32, 64);
                
               nomeTimer = utility.decifraStringa(nomeTimer);

                
                System.out.println("Nome Festa: " +  nomeTimer);
                
              //caricare nome Timer
                
               TimerCorrente.setNomeEspansione(nomeTimer);
                
                System.out.println("----------------------------------------------");
                
                
              }else {
            	System.out.println("CARICO DEFALUT");
            	 
              }
        }
    }
/**
 * Serializable holder for the KappaNet and output-expansion settings, filled by decoding hex
 * programming strings.
 */


	/**
	 * Short form: reads only status and name, so the string needs at least 40 characters after
	 * stripping. Offsets count after CR, LF and '#' are removed.
	 */
	public void caricaKappaNet_breve( String programmazioneLetta )
	{
		programmazioneLetta = programmazioneLetta.replace("\r", "");
		programmazioneLetta = programmazioneLetta.replace("\n","");
		programmazioneLetta = programmazioneLetta.replace("#","");             //cancello la fine dati

          System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+ programmazioneLetta);
          //controllo se è un KappaNet vuoto
          boolean trovato=false;
          // The data counts as empty when every character is '0' or ','. An empty string also
          // leaves trovato false, and then nothing is loaded.
          for(int jj=0; jj<programmazioneLetta.length(); jj++)
          {
              if( programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',')
              {
            	  trovato=true;
                  break;
              }
              trovato=false;
         }

    if(trovato)
    {
           // The third byte holds the flags. Non-hex characters make parseInt throw
           // NumberFormatException.
           String flags = programmazioneLetta.substring(4,6);
      flags = Integer.toBinaryString(Integer.parseInt(flags, 16)) ;
           flags= utility.padSinistra(flags, 8, '0');
      System.out.println( "FLAGS 1 IN BINARIO: "+flags);

      // Here charAt(0) is bit 7 of the byte; a cleared bit means status true.
      if(flags.charAt(0) == '0')
           {
          KappaNet.setStatus(true);
           }
      else
           {
          KappaNet.setStatus(false);
           }

           // The name is 32 characters, from offset 8 to 40, passed through decifraStringa.
           flags = programmazioneLetta.substring(8,40);
           flags = utility.decifraStringa(flags);
           KappaNet.setNomeNet( flags );
              System.out.println( "NOME NET: "+flags);
    }

		System.out.println("CARICA DEFALUT");
	}

	/**
	 * Full form: needs at least 78 characters after stripping, or substring throws.
	 */
	public void caricaKappaNet( String programmazioneLetta )
	{
		programmazioneLetta = programmazioneLetta.replace("\r", "");
		programmazioneLetta = programmazioneLetta.replace("\n","");
		programmazioneLetta = programmazioneLetta.replace("#","");             //cancello la fine dati

          System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+ programmazioneLetta);
          //controllo se è un KappaNet vuoto
          boolean trovato=false;
          for(int jj=0; jj<programmazioneLetta.length(); jj++)
          {
              if( programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',')
              {
            	  trovato=true;
                  break;
              }
              trovato=false;
         }

    if(trovato)
    {
           String flags = programmazioneLetta.substring(4,6);
      flags = Integer.toBinaryString(Integer.parseInt(flags, 16)) ;
           flags= utility.padSinistra(flags, 8, '0');
      System.out.println( "FLAGS 1 IN BINARIO: "+flags);

      // Like the short form, this reads charAt(0), bit 7; a cleared bit means status true.
      if(flags.charAt(0) == '0')
           {
          KappaNet.setStatus(true);
           }
      else
           {
          KappaNet.setStatus(false);
           }

           flags = programmazioneLetta.substring(8,40);
           flags = utility.decifraStringa(flags);
           KappaNet.setNomeNet( flags );
              System.out.println( "NOME NET: "+flags);

              //IP address dell'apparecchio
              flags = "";
              // Each address byte is two hex characters shown as three decimal digits; for
              // example, "C0" gives "192" and "0A" gives "010".
              flags = programmazioneLetta.substring(40,42);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "IP1 "+ flags);
              KappaNet.setIP1(flags);

              flags = "";
              flags = programmazioneLetta.substring(42,44);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "IP2 "+ flags);
              KappaNet.setIP2(flags);

              flags = "";
              flags = programmazioneLetta.substring(44,46);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "IP3 "+ flags);
              KappaNet.setIP3(flags);

              flags = "";
              flags = programmazioneLetta.substring(46,48);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "IP4 "+ flags);
              KappaNet.setIP4(flags);

              //SUBNET MASK
              flags = "";
              flags = programmazioneLetta.substring(48,50);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "SUBNET MASK1 "+ flags);
              KappaNet.setSubnet1(flags);

              flags = "";
              flags = programmazioneLetta.substring(50,52);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "SUBNET MASK2 "+ flags);
              KappaNet.setSubnet2(flags);

              flags = "";
              flags = programmazioneLetta.substring(52,54);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "SUBNET MASK3 "+ flags);
              KappaNet.setSubnet3(flags);

              flags = "";
              flags = programmazioneLetta.substring(54,56);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "SUBNET MASK4 "+ flags);
              KappaNet.setSubnet4(flags);


              //GATEWAY
              flags = "";
              flags = programmazioneLetta.substring(56,58);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "GATEWAY1 "+ flags);
              KappaNet.setGateway1(flags);

              flags = "";
              flags = programmazioneLetta.substring(58,60);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "GATEWAY2 "+ flags);
              KappaNet.setGateway2(flags);

              flags = "";
              flags = programmazioneLetta.substring(60,62);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "GATEWAY3 "+ flags);
              KappaNet.setGateway3(flags);

              flags = "";
              flags = programmazioneLetta.substring(62,64);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "GATEWAY4 "+ flags);
              KappaNet.setGateway4(flags);

              //DNS SERVER
              flags = "";
              flags = programmazioneLetta.substring(64,66);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "DNS1 "+ flags);
              KappaNet.setDNS1(flags);

              flags = "";
              flags = programmazioneLetta.substring(66,68);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "DNS2 "+ flags);
              KappaNet.setDNS2(flags);

              flags = "";
              flags = programmazioneLetta.substring(68,70);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "DNS3 "+ flags);
              KappaNet.setDNS3(flags);

              flags = "";
              flags = programmazioneLetta.substring(70,72);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "DNS4 "+ flags);
              KappaNet.setDNS4(flags);

              //PORTA
              String porta1="";
              // The port is four hex characters with no padding; for example, "1F90" gives "8080".
              porta1 = programmazioneLetta.substring(72,76);
              porta1 = Integer.toString(Integer.parseInt(porta1, 16));
              System.out.println("PORTA "+porta1);
              KappaNet.setPorta(porta1);

              flags = "";
              flags = programmazioneLetta.substring(76,78);
              flags = Integer.toBinaryString(Integer.parseInt(flags, 16)) ;
              flags= utility.padSinistra(flags, 8, '0');
    }

		System.out.println("CARICA DEFALUT");
	}

	/**
	 * Mask position p maps to expansion p+1 for p below 15 and to p for 16 to 30; for example,
	 * position 14 gives 15 and position 16 gives 16. Positions 15 and 31 hold -1, so the mask must
	 * carry '0' there, or espansioniUscite[-1] throws.
	 */
	public void caricaEspansioniUscite_veloce( String[] programmazioneLetta, String EspUsciteMask )
	{
		int kk=0;
		//indice dell'espansione per ogni posizione della maschera, -1 per le posizioni senza espansione
		int[] corrispondenza= { 1,
								2,
								3,
								4,
								5,
								6,
								7,
								8,
								9,
								10,
								11,
								12,
								13,
								14,
								15,
								-1,
								16,
								17,
								18,
								19,
								20,
								21,
								22,
								23,
								24,
								25,
								26,
								27,
								28,
								29,
								30,
								-1};
		// Each element pairs with the next '1' in EspUsciteMask: kk is not reset between elements
		// and is advanced past the found position at the end of each pass, so element i goes to
		// the i-th '1'. If the elements outnumber the '1's, kk reaches the mask length and
		// corrispondenza[kk] throws once kk reaches 32.
		for(int i=0; i<programmazioneLetta.length; i++)
		{

			for ( ; kk<EspUsciteMask.length() ; kk++)
			{
				if(EspUsciteMask.charAt(kk) == '1')
				{
				break;
				}
			}


			String programmazione = programmazioneLetta[i];
			programmazione = programmazione.replace("\r", "");
			programmazione = programmazione.replace("\n","");
			programmazione = programmazione.replace("#","");             //cancello la fine dati
			// Each element must contain a comma; without one indexOf returns -1 and substring
			// throws. This cut copy is only printed, and all fields below are read from the
			// unstripped element, so their offsets count any CR, LF or '#' in it.
			programmazione = programmazione.substring( 0, programmazione.indexOf( ',' ));
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP USCITE "+ programmazione);


			////////////////////////////////////////////////////////////////////////////////////////////////////////
			/////ASSOCIAZIONE AREE
			String associazioneAree = programmazioneLetta[i].substring( 0,4 );
			System.out.println( "ASSOCIAZIONE AREE: "+associazioneAree );

			// Four hex characters give 16 area bits; toBinaryString drops leading zeros, so
			// padding to 16 is needed before the per-index read below, or charAt(j) would run past
			// the end.
			associazioneAree = Integer.toBinaryString( Integer.parseInt(associazioneAree, 16) );
			associazioneAree= utility.padSinistra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);

			boolean[] areeServizioAssociate=new boolean[16];
			// Index j of the inverted string is taken as area j.
			for( int j=0; j< areeServizioAssociate.length; j++)
			{
				if (associazioneAree.charAt(j) == '1')
				{
					areeServizioAssociate[j] = true;
				}
				else
				{
					areeServizioAssociate[j] = false;
				}
			}
			// All setters below write the slot chosen by kk, never slot i.
			espansioniUscite[corrispondenza[kk]].setAreeAssociate(areeServizioAssociate);




	    	////////////////////////////////////////////////////////////////////////////////////////////////////////
			/////FLAGS1


           String flags = programmazioneLetta[i].substring( 4,6 );

           // After padding to 8 characters, charAt(0) is bit 7 and charAt(7) is bit 0; for
           // example, "01" gives "00000001", so only status is set.
           flags = Integer.toBinaryString(Integer.parseInt(flags, 16)) ;
           flags= utility.padSinistra( flags, 8, '0' );
           System.out.println( "FLAGS EXP Uscite "+i+" "+flags);

           if( flags.charAt(3) == '1' )
           {
                espansioniUscite[corrispondenza[kk]].setGeneraEventoAllarmeComunicazione(true);
           }
           else
           {
                espansioniUscite[corrispondenza[kk]].setGeneraEventoAllarmeComunicazione(false);
           }

           if( flags.charAt(4) == '1' )
           {
                espansioniUscite[corrispondenza[kk]].setGestisciMancataComunicazione(true);
           }
           else
           {
                espansioniUscite[corrispondenza[kk]].setGestisciMancataComunicazione(false);
           }

           if( flags.charAt(5) == '1' )
           {
                espansioniUscite[corrispondenza[kk]].setRicicloTamper(true);
           }
           else
           {
                espansioniUscite[corrispondenza[kk]].setRicicloTamper(false);
           }

           // The bit selects channel 1 when set and channel 0 when clear.
           if( flags.charAt(6) == '1')
           {
                espansioniUscite[corrispondenza[kk]].setCanaleEspansione(1);
           }
           else
           {
                espansioniUscite[corrispondenza[kk]].setCanaleEspansione(0);
           }



           // Status follows the lowest bit directly, with no inversion as in the KappaNet status.
           if( flags.charAt(7) == '1')
           {
                espansioniUscite[corrispondenza[kk]].setStatus(true);
           }
           else
           {
                espansioniUscite[corrispondenza[kk]].setStatus(false);
           }


           	////////////////////////////////////////////////////////////////////////////////////////////////////////
	    		///FLAGS 2
	    		flags = programmazioneLetta[i].substring( 6,8 );

	    		// Same bit order as FLAGS1: charAt(0) is the top bit of the second byte.
	    		flags = Integer.toBinaryString(Integer.parseInt(flags, 16)) ;
	    		flags= utility.padSinistra(flags, 8, '0');
	    		System.out.println( "FLAGS 2 EXP USC "+i+" "+flags);


	    		if(flags.charAt(0) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setGuastoEsclusi(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setGuastoEsclusi(false);
	    			}

	    		if(flags.charAt(1) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setAnomalieIngressiEsclusi(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setAnomalieIngressiEsclusi(false);
	    			}


	    		if(flags.charAt(2) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setFineAnomaliaFUSE(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setFineAnomaliaFUSE(false);
	    			}

	    		if(flags.charAt(3) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setFineAnomaliaRete(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setFineAnomaliaRete(false);
	    			}

	    		if(flags.charAt(4) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setFineAnomaliaBatteria(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setFineAnomaliaBatteria(false);
	    			}

	    		if(flags.charAt(5) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setInizioAnomaliaFUSE(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setInizioAnomaliaFUSE(false);
	    			}

	    		if(flags.charAt(6) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setInizioAnomaliaRete(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setInizioAnomaliaRete(false);
	    			}

	    		if(flags.charAt(7) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setInizioAnomaliaBatteria(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setInizioAnomaliaBatteria(false);
	    			}



	    		////////////////////////////////////////////////////////////////////////////////////////////////////////
	    			/////NOME ESPANSIONE

	    			String testo = programmazioneLetta[i].substring( 8,40 );
	                System.out.println( "TESTO: "+testo);

	                espansioniUscite[corrispondenza[kk]].setNomeEspansione(utility.decifraStringa( testo ));

	                ////////////////////////////////////////////////////////////////////////////////////////////////////////
	                /////LETTURA TAMPER

	                flags = programmazioneLetta[i].substring( 44,46 );
	                flags = Integer.toBinaryString( Integer.parseInt(flags, 16) ) ;
	                flags= utility.padSinistra(flags, 8, '0');
	            	System.out.println("Flags tamper exp uscite: "+flags);

	                // The flag is set only for the exact byte 0x27; any other value, even with
	                // more bits set, clears it.
	                if( flags.equalsIgnoreCase("00100111") )
	                {
	                	espansioniUscite[corrispondenza[kk]].setLetturaTamper82(true);
	                }
	                else
	                {
	                	espansioniUscite[corrispondenza[kk]].setLetturaTamper82(false);
	                }




	                ////////////////////////////////////////////////////////////////////////////////////////////////////////
	                /////Vmin batteria uscite


	                flags = programmazioneLetta[i].substring( 58,60 );
	                System.out.println("Vmin: "+flags);


	            	// The raw byte is scaled by 1/0.160619 and rounded; for example, 0x50 = 80
	            	// gives 498, and 0xFF = 255 gives 1588.
	            	int Vmin = Integer.parseInt(flags, 16) ;
	            	Vmin = Math.round(Vmin/0.160619F);
	            	espansioniUscite[corrispondenza[kk]].setVminBatteria(Vmin);

	            	////////////////////////////////////////////////////////////////////////////////////////////////////////
	                /////Vmax batteria uscite


	                flags = programmazioneLetta[i].substring( 60,62 );
	                System.out.println("Vmax: "+flags);

	            	int Vmax = Integer.parseInt(flags, 16) ;
	            	Vmax = Math.round(Vmax/0.160619F);

	            	espansioniUscite[corrispondenza[kk]].setVmaxBatteria(Vmax);

	            	////////////////////////////////////////////////////////////////////////////////////////////////////////
	                /////Tbatteria - durata batteria uscite


	                flags = programmazioneLetta[i].substring( 84,88 );
	                System.out.println("Tbatteria: "+flags);

	            	// The division by 8 is integer division before Math.round, so the fraction is
	            	// already dropped; for example, 0x1E00 = 7680 gives 960 s, which is 16 minutes
	            	// and 0 seconds.
	            	int tBatteria = Integer.parseInt(flags, 16) ;
	            	tBatteria = Math.round(tBatteria / (8)); //intero in secondi
	            	int minutiBatteria = tBatteria/60; //intero in minuti
	            	int secondiBatteria = tBatteria%60; //resto in secondi

	            	espansioniUscite[corrispondenza[kk]].setMinutiBatteria( minutiBatteria );
	            	espansioniUscite[corrispondenza[kk]].setSecondiBatteria( secondiBatteria );

	            	////////////////////////////////////////////////////////////////////////////////////////////////////////
	                /////Trete - durata mancanza rete uscite


	                flags = programmazioneLetta[i].substring( 80,84 );
	                System.out.println("Trete: "+flags);

	            	// Same conversion as Tbatteria, read from the preceding four characters.
	            	int tRete = Integer.parseInt(flags, 16) ;
	            	tRete = Math.round(tRete / (8)); //intero in secondi
	            	int minutiRete = tRete/60; //intero in minuti
	            	int secondiRete = tRete%60; //resto in secondi

	            	espansioniUscite[corrispondenza[kk]].setMinutiRete( minutiRete );
	            	espansioniUscite[corrispondenza[kk]].setSecondiRete( secondiRete );

	            	////////////////////////////////////////////////////////////////////////////////////////////////////////
	                /////TFuse - durata anomalia FUSE uscite


	                flags = programmazioneLetta[i].substring( 88,90 );
	                System.out.println("TFuse: "+flags);

	            	// A single byte is divided by 8 with integer division, then
	            	// reduced by one.
	            	int secondiFuse = Integer.parseInt(flags, 16) ;
	            	secondiFuse = Math.round(secondiFuse / (8)); //intero in secondi

	            	// For example, 0x50 = 80 gives 10, then 9. Any byte below 8 gives -1.
	            	secondiFuse = secondiFuse-1;

	            	espansioniUscite[corrispondenza[kk]].setSecondiFuse( secondiFuse );





    		////////////////////////////////////////////////////////////////////////////////////////////////////////
	    		///Flags_1
	    		flags = programmazioneLetta[i].substring( 92,94 );
	    		System.out.println("Flags_1: "+flags);
	    		// Both hex digits are read; charAt(6) is bit 1 of the byte, for example "82"
	    		// gives "10000010".
	    		flags = Integer.toBinaryString(Integer.parseInt(flags, 16)) ;
	    		flags= utility.padSinistra(flags, 8, '0');
	    		System.out.println( "Flags_1"+i+" "+flags);

	    		if(flags.charAt(6) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setespOUTC(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setespOUTC(false);
	    			}

			System.out.println("CARICATA ESPANSIONE USCITA: "+kk);
			kk++;
		}
	}

    /*Carica le informazioni relative alle espansioni uscite */
    public void caricaEspansioniUscite(String[] programmazioneLetta) {
        // Maps record index i to the slot in espansioniUscite. Records 15 and 31 map to -1 and are
        // skipped. Only slots 1 to 30 are written here. More than 32 records throws
        // ArrayIndexOutOfBoundsException.
        int corrispondenza[] = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, -1, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, -1};
        //Length pari a 32

        for (int i = 0; i < programmazioneLetta.length; i++) {

            if (corrispondenza[i] == -1) ;
            else {
                String programmazione = programmazioneLetta[i];

                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#", "");
                // Keeps only the text before the first comma. A record with no comma makes indexOf
                // return -1, and substring then throws. The zero check below looks only at this
                // part.
                programmazione = programmazione.substring(0, programmazione.indexOf(','));
                System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP USCITE " + programmazione);

                boolean a = false;
                // The record counts as programmed as soon as one character is neither '0' nor ','.
                // An empty or all-zero record keeps the existing values of its slot.
                for (int jj = 0; jj < programmazione.length(); jj++) {
                    if (programmazione.charAt(jj) == '0' || programmazione.charAt(jj) == ',') {
                        a = false;
                    } else {
//Se entra in questo ramo significa che vuol dire che la stringa non risulta tutta a 0
                        a = true;
                        break;
                    }
                }

                if (a) {
                    //Le espansione in uscita sono numerate a partire da 1 quindi per essere allocate in un vettore
                    //devono avere indice uguale al valore di quelle
                    System.out.println("ASSOCIAZIONE AREE: " + programmazioneLetta[i].substring(0, 4));
                    // The field offsets from here on index the raw record, not the cleaned string.
                    // The first 4 hex characters form a 16-bit area mask, and charAt(j) of the
                    // prepared string marks area j.
                    String associazioneAree = Integer.toBinaryString(Integer.parseInt(programmazioneLetta[i].substring(0, 4), 16));
                    associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                    associazioneAree = utility.invertiStringa(associazioneAree);
                    System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
                    boolean areeServizioAssociate[] = new boolean[16];
                    for (int j = 0; j < areeServizioAssociate.length; j++) {

                        if (associazioneAree.charAt(j) == '1') areeServizioAssociate[j] = true;
                        else areeServizioAssociate[j] = false;

                    }
                    //Imposto le aree associate

                    espansioniUscite[corrispondenza[i]].setAreeAssociate(areeServizioAssociate);

                    String flags = programmazioneLetta[i].substring(4, 6);

                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');

                    System.out.println("FLAGS EXP Uscite " + i + " " + flags);

                    // Each flags string is read by position 0 to 7, so it must be exactly 8
                    // characters long. The binary form of a byte puts its most significant bit
                    // first.
                    if (flags.charAt(3) == '1')
                        espansioniUscite[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(true);
                    else espansioniUscite[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(false);

                    if (flags.charAt(4) == '1')
                        espansioniUscite[corrispondenza[i]].setGestisciMancataComunicazione(true);
                    else espansioniUscite[corrispondenza[i]].setGestisciMancataComunicazione(false);

                    if (flags.charAt(5) == '1') espansioniUscite[corrispondenza[i]].setRicicloTamper(true);
                    else espansioniUscite[corrispondenza[i]].setRicicloTamper(false);

                    if (flags.charAt(6) == '1') espansioniUscite[corrispondenza[i]].setCanaleEspansione(1);
                    else espansioniUscite[corrispondenza[i]].setCanaleEspansione(0);


                    // Together with the line above, this makes the channel depend only on the
                    // slot. Slots 1 to 15 always end with channel 0 and slots 16 to 30 always end
                    // with channel 1, whatever the bit at position 6 holds.
                    if (flags.charAt(6) == '1' && corrispondenza[i] < 16)
                        espansioniUscite[corrispondenza[i]].setCanaleEspansione(0);
                    else if (flags.charAt(6) == '0' && corrispondenza[i] > 15)
                        espansioniUscite[corrispondenza[i]].setCanaleEspansione(1);


                    if (flags.charAt(7) == '1') espansioniUscite[corrispondenza[i]].setStatus(true);
                    else espansioniUscite[corrispondenza[i]].setStatus(false);


                    flags = programmazioneLetta[i].substring(6, 8);

                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));


                    flags = utility.padSinistra(flags, 8, '0');

                    System.out.println("FLAGS 2 EXP USC " + i + " " + flags);

                    if (flags.charAt(0) == '1') espansioniUscite[corrispondenza[i]].setGuastoEsclusi(true);
                    else espansioniUscite[corrispondenza[i]].setGuastoEsclusi(false);

                    if (flags.charAt(1) == '1') espansioniUscite[corrispondenza[i]].setAnomalieIngressiEsclusi(true);
                    else espansioniUscite[corrispondenza[i]].setAnomalieIngressiEsclusi(false);
                    if (flags.charAt(2) == '1') espansioniUscite[corrispondenza[i]].setFineAnomaliaFUSE(true);
                    else espansioniUscite[corrispondenza[i]].setFineAnomaliaFUSE(false);
                    if (flags.charAt(3) == '1') espansioniUscite[corrispondenza[i]].setFineAnomaliaRete(true);
                    else espansioniUscite[corrispondenza[i]].setFineAnomaliaRete(false);
                    if (flags.charAt(4) == '1') espansioniUscite[corrispondenza[i]].setFineAnomaliaBatteria(true);
                    else espansioniUscite[corrispondenza[i]].setFineAnomaliaBatteria(false);
                    if (flags.charAt(5) == '1') espansioniUscite[corrispondenza[i]].setInizioAnomaliaFUSE(true);
                    else espansioniUscite[corrispondenza[i]].setInizioAnomaliaFUSE(false);
                    if (flags.charAt(6) == '1') espansioniUscite[corrispondenza[i]].setInizioAnomaliaRete(true);
                    else espansioniUscite[corrispondenza[i]].setInizioAnomaliaRete(false);
                    if (flags.charAt(7) == '1') espansioniUscite[corrispondenza[i]].setInizioAnomaliaBatteria(true);
                    else espansioniUscite[corrispondenza[i]].setInizioAnomaliaBatteria(false);

                    // Passes 32 characters, from 8 to 40, to decifraStringa as the expansion name.
                    String testo = programmazioneLetta[i].substring(8, 40);

                    System.out.println("TESTO: " + testo);
                    espansioniUscite[corrispondenza[i]].setNomeEspansione(utility.decifraStringa(testo));

                    flags = programmazioneLetta[i].substring(44, 46);

                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));


                    flags = utility.padSinistra(flags, 8, '0');



                    System.out.println("Flags tamper exp uscite: " + flags);

                    // The tamper reading is set only when the byte at 44 to 46 is exactly 0x27.
                    // Any other value, including one with extra bits, clears it.
                    if (flags.equalsIgnoreCase("00100111"))
                        espansioniUscite[corrispondenza[i]].setLetturaTamper82(true);
                    else espansioniUscite[corrispondenza[i]].setLetturaTamper82(false);
                    //LETTURA del VminBatteria
                    flags = programmazioneLetta[i].substring(58, 60);
                    System.out.println("Vmin: " + flags);
                    int Vmin = Integer.parseInt(flags, 16);
                    // For example, a raw byte 0x50 = 80 gives 80 / 0.160619 ≈ 498.07, which rounds
                    // to 498. Vmax below uses the same scale.
                    Vmin = Math.round(Vmin / 0.160619F);
                    espansioniUscite[corrispondenza[i]].setVminBatteria(Vmin);
                    //LETTURA VmaxBatteria
                    flags = programmazioneLetta[i].substring(60, 62);
                    System.out.println("Vmax: " + flags);
                    int Vmax = Integer.parseInt(flags, 16);
                    Vmax = Math.round(Vmax / 0.160619F);
                    espansioniUscite[corrispondenza[i]].setVmaxBatteria(Vmax);
                    //LETTURA TEMPO BATTERIA
                    flags = programmazioneLetta[i].substring(84, 88);
                    System.out.println("Tbatteria: " + flags);

                    int tBatteria = Integer.parseInt(flags, 16);
                    // The integer division by 8 runs before Math.round, so the value is truncated
                    // and the round changes nothing. For example, 0x12C0 = 4800 gives 600, which
                    // is 10 minutes 0 seconds.
                    tBatteria = Math.round(tBatteria / 8);
                    int minutiBatteria = tBatteria / 60;
                    int secondiBatteria = tBatteria % 60;
                    espansioniUscite[corrispondenza[i]].setMinutiBatteria(minutiBatteria);
                    espansioniUscite[corrispondenza[i]].setSecondiBatteria(secondiBatteria);
                    //LETTURA TEMPO RETE
                    flags = programmazioneLetta[i].substring(80, 84);
                    System.out.println("Trete: " + flags);

                    int tRete = Integer.parseInt(flags, 16);
                    tRete = Math.round(tRete / 8);
                    int minutiRete = tRete / 60;
                    int secondiRete = tRete % 60;
                    espansioniUscite[corrispondenza[i]].setMinutiRete(minutiRete);
                    espansioniUscite[corrispondenza[i]].setSecondiRete(secondiRete);
                    //LETTURA TEMPO FUSE
                    flags = programmazioneLetta[i].substring(88, 90);
                    System.out.println("TFuse: " + flags);

                    int secondiFuse = Integer.parseInt(flags, 16);
                    secondiFuse = Math.round(secondiFuse / 8);
                    // The raw byte is divided by 8 (truncated), then reduced by 1. For
                    // example, 0x50 = 80 gives 10, then 9. Any raw value below 8 gives
                    // -1.
                    secondiFuse--;
                    espansioniUscite[corrispondenza[i]].setSecondiFuse(secondiFuse);


                    flags = programmazioneLetta[i].substring(92, 94);
                    System.out.println("Flags_1: " + flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    System.out.println("Flags_1" + i + " " + flags);

                    if (flags.charAt(6) == '1') espansioniUscite[corrispondenza[i]].setespOUTC(true);
                    else espansioniUscite[corrispondenza[i]].setespOUTC(false);

                } else {
                    System.out.println("CARICO DEFALUT");
                }

            }
        }


    }

    public void caricaFunzionamentoUscite1(String[] programmazioneLetta) {
        for (int i = 0; i < programmazioneLetta.length; i++) {
            int indice = i;
            String programmazione = programmazioneLetta[i];
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");

            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE " + programmazione);

            boolean a = false;
            for (int jj = 0; jj < programmazione.length(); jj++) {
                if (programmazione.charAt(jj) == '0' || programmazione.charAt(jj) == ',') {
                    a = false;
                } else {
//Se entra in questo ramo significa che vuol dire che la stringa non risulta tutta a 0
                    a = true;
                    break;
                }
            }

            if (a) {

                // Unlike caricaEspansioniUscite, nothing is cut at a comma here. The cleaned
                // record must hold at least 192 characters, or substring throws. The four
                // 48-character blocks feed outputs 0 to 3.
                String sottoprogrammazione[] = {programmazione.substring(0, 48), programmazione.substring(48, 96), programmazione.substring(96, 144), programmazione.substring(144, 192)};


                for (int j = 0; j < 4; j++) {
                    // For example, i = 2 and j = 1 give indice 17. Outputs 4 to 7 of the same
                    // expansion are filled by caricaFunzionamentoUscite2.
                    indice = i * 8 + (j);

                    System.out.println("SOTTOPROGRAMMAZIONE " + sottoprogrammazione[j]);

                    // The expansion is indexed by i directly, without the corrispondenza table
                    // used for the expansion records.
                    datiUscita uscitaCorrente = espansioniUscite[i].uscite[j];
                    caricaFunzionamentoUscite(sottoprogrammazione[j], uscitaCorrente, indice);

                }

            } else {
                System.out.println("CARICO DEFAULT");

            }
        }
    }

    public void caricaFunzionamentoUscite2(String[] programmazioneLetta) {
        for (int i = 0; i < programmazioneLetta.length; i++) {
            int indice = i;
            String programmazione = programmazioneLetta[i];
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");

            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE " + programmazione);

            boolean a = false;
            for (int jj = 0; jj < programmazione.length(); jj++) {
                if (programmazione.charAt(jj) == '0' || programmazione.charAt(jj) == ',') {
                    a = false;
                } else {
//Se entra in questo ramo significa che vuol dire che la stringa non risulta tutta a 0
                    a = true;
                    break;
                }
            }

            if (a) {

                // The same four blocks go to outputs 4 to 7, with block j - 4 used for output j.
                String sottoprogrammazione[] = {programmazione.substring(0, 48), programmazione.substring(48, 96), programmazione.substring(96, 144), programmazione.substring(144, 192)};


                for (int j = 4; j < 8; j++) {
                    // For example, i = 2 gives indice 20 to 23. This completes the 8 indices per
                    // expansion started by caricaFunzionamentoUscite1.
                    indice = i * 8 + (j);

                    System.out.println("SOTTOPROGRAMMAZIONE " + sottoprogrammazione[j - 4]);

                    datiUscita uscitaCorrente = espansioniUscite[i].uscite[j];
                    caricaFunzionamentoUscite(sottoprogrammazione[j - 4], uscitaCorrente, indice);

                }

            } else {
                System.out.println("CARICO DEFALUT");


            }
        }

    }
/**
 * Serializable holder of configuration read from file, used to decode each output's programming
 * into a datiUscita.
 */

        
    /**
     * Decodes one output's programming into uscitaCorrente: eight bytes of settings as 16 hex
     * digits, then 32 hex digits of name. indice is the key into tipoUsciteDaFile. utility,
     * utentiChiave and utentiTastiera must be set before calling, while failed espansioniIngressi
     * lookups fall back to NON IMPOSTATO.
     */
    public void caricaFunzionamentoUscite(String programmazioneLetta, datiUscita uscitaCorrente, int indice)
    {
        // CR, LF and # are removed first so every offset below counts hex digits only: byte n sits
        // at characters 2(n-1) to 2n-1, and the name at 16 to 47. Fewer than 48 characters left
        // throws StringIndexOutOfBoundsException, and a non-hex pair throws NumberFormatException.
        String programmazione = programmazioneLetta; // Stringa da decifrare
        programmazione = programmazione.replace("\r", "");
        programmazione = programmazione.replace("\n", "");
        programmazione = programmazione.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE " + programmazione);
        // PRIMO BYTE (0-1)
        String temp = programmazione.substring(0, 2);
        // Integer.toBinaryString drops leading zeros (0x0A gives 1010), so the result is widened
        // to eight characters before the bits are read by position, with charAt(0) as the highest
        // bit.
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');
        boolean eventoAree = false;
        if (temp.charAt(0) == '1') { //bit 0 Evento da conteggio Aree
            uscitaCorrente.setEventoAree(true);
            eventoAree = true;
            uscitaCorrente.setEventoGuida("AREE");
        } else {
            uscitaCorrente.setEventoAree(false);
        }
        if (temp.charAt(1) == '1') { //bit 1 attivazione manuale
            uscitaCorrente.setAttivazioneManuale(true);
        } else {
            uscitaCorrente.setAttivazioneManuale(false);
        }
        //Tipo di evento (2-6)
        String tipoChar = temp.substring(2, 7);
        // Five bits give a wire event code from 0 to 31.
        int tipo = Integer.parseInt(tipoChar, 2);
        if (tipo == 0) {
            int tipoUscita;
            try {
                // se presente, usa il tipo uscita salvato nel file
                tipoUscita = Integer.parseInt(tipoUsciteDaFile.get(indice).toString());
                tipo = tipoUscita;
            } catch (Exception ex) {
                tipo = 0;
            }
            uscitaCorrente.setStato(false);
        }
        //Tipo di polarità (7)
        if (temp.charAt(7) == '1') {
            uscitaCorrente.setPolarita(1);
        } else {
            uscitaCorrente.setPolarita(0);
        }
        // SECONDO BYTE
        // Stato (8)
        temp = programmazione.substring(2, 4);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');
        boolean inizioEvento = false;
        // A cleared bit means start of event, and a set bit means the opposite.
        if (temp.charAt(0) == '0') {
            uscitaCorrente.setInizioEvento(true);
            inizioEvento = true;
        } else {
            uscitaCorrente.setInizioEvento(false);
        }
        //Parametri (9-15)
        String parametri = temp.substring(1, 8);
        uscitaCorrente.setParametri(parametri);
        System.out.println("Parametri Uscita: " + parametri);
        // The new mask takes its length from the output's current mask and replaces it wholesale
        // after the switch. Indices up to 44 are written below, so a shorter mask throws
        // ArrayIndexOutOfBoundsException.
        boolean sorgenteMask[] = new boolean[uscitaCorrente.getSelezioneMaskCorrente().length];
        for (int i = 0; i < sorgenteMask.length; i++) {
            sorgenteMask[i] = false;
        }
        int eventoRadioButtonSelezionato=0;
        int tipoPerifericaRadioButtonSelezionato=-1;
        int utenteTastieraSelezionato=-1;
        int utenteChiaveSelezionato=-1;
        int perifericaListSelezionato=-1;
        int IngressiListSelezionato=-1;
        // Slot layout: [0] source kind, [1] peripheral type, [2] keyboard user position, [3] key
        // user position, [4] peripheral list, [5] input list, [6] starts at 4 and becomes 3 for
        // group or class selections, [7] counts the entries found. The array holds copies of the
        // locals, so only the array is updated below.
        int[] selezioni={eventoRadioButtonSelezionato,tipoPerifericaRadioButtonSelezionato,utenteTastieraSelezionato,utenteChiaveSelezionato,perifericaListSelezionato,IngressiListSelezionato,4,0};
        LinkedHashMap selezioniTrovate=new LinkedHashMap();
        // From here on tipo is remapped from the wire event code to the internal code stored on
        // the output, and a value with no case keeps its raw number. selezioni[0] records which
        // source drives the selection: 1 for UTENTI, 2 for PERIFERICHE, 5 for INGRESSI, each
        // paired with setEventoGuida.
        switch (tipo) { // IN base al tipo di evento attivo i parametri sotto
            case 0: // Nulla
                System.out.println("USCITA NULLA");
                uscitaCorrente.setStato(false);
                sorgenteMask[0] = true;
                // A null output is stored as internal tipo 1 with mask 0 set and stato false.
                tipo = 1;
                break;
            case 1:
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[4] = true;
                }
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[3] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[16] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[2] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[1] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[0] = true;
                }
                if (eventoAree == true) {
                    if (inizioEvento == false) {
                        tipo = 6;
                    } else {
                        tipo = 0;
                    }
                } else {
                    // With none of masks 4, 3 and 16 set the output is driven by inputs; any of
                    // them makes it a peripheral output.
                    if (sorgenteMask[4] == false && sorgenteMask[3] == false && sorgenteMask[16] == false) {
                        tipo = 1;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0]=5; // indica quale tipo di evento ha la MASK in quel momento
                    } else {
                        tipo = 2;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                    }
                    
                }
                break;
            case 2:
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[5] = true;
                }

                if (eventoAree) {
                    tipo = 9;
                } else {
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                    tipo = 10;
                }
                break;
            case 3:
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[5] = true;
                }

                if (eventoAree) {
                    tipo = 11;
                } else {
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                    tipo = 12;
                }
                break;
            case 4: // Guasto Hardware
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: GUASTO HW");
                break;
            case 5:
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[34] = true;
                }
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[35] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[36] = true;
                }
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[37] = true;
                }
                if (parametri.charAt(6) == '1') {
                    // Byte 5 is read here only when parameter bit 6 is set; otherwise masks 39 and
                    // 40 stay false. The same byte is parsed again below for setByte5.
                    String byteTemp = programmazione.substring(8, 10);
                    byteTemp = Integer.toBinaryString(Integer.parseInt(byteTemp, 16));
                    byteTemp = utility.padSinistra(byteTemp, 8, '0');
                    if (byteTemp.charAt(0) == '1') {
                        sorgenteMask[40] = true;
                    } else {
                        sorgenteMask[40] = false;
                    }
                    if (byteTemp.charAt(1) == '1') {
                        sorgenteMask[39] = true;
                    } else {
                        sorgenteMask[39] = false;
                    }
                }
                tipo = 37;
                break;
            case 6:
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[4] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[2] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[1] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[0] = true;
                }

                if (eventoAree) {
                    tipo = 15;
                } else {
                    // Opposite test to case 1: with none of masks 2, 1 and 0 set the output is
                    // driven by peripherals.
                    if (sorgenteMask[2] == false && sorgenteMask[1] == false && sorgenteMask[0] == false) {
                        tipo = 17;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                    } else {
                        tipo = 16;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0]=5; // indica quale tipo di evento ha la MASK in quel momento
                    }
                }
                break;
            case 7: // Non implementato
                System.out.println("USCITA NON IMPLEMENTATA: APERTURA ESCLUSI");
                tipo = 0;
                break;
            case 8:
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[5] = true;
                }

                if (eventoAree) {
                    tipo = 7;
                } else {
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                    tipo = 8;
                }
                break;
            case 9: // Non implementato
                System.out.println("USCITA NON IMPLEMENTATA: ANOMALIA ESCLUSI");
                tipo = 0;
                break;
            case 10:
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[4] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[2] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[1] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[0] = true;
                }
                if (eventoAree) {
                    tipo = 29;
                } else {
                    if (sorgenteMask[2] == false && sorgenteMask[1] == false && sorgenteMask[0] == false) {
                        tipo = 31;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                    } else {
                        tipo = 30;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0]=5; // indica quale tipo di evento ha la MASK in quel momento
                    }
                }
                break;
            case 11: // Non implementato
                System.out.println("USCITA NON IMPLEMENTATA: ESCLUSIONE SERVIZI");
                tipo = 0;
                break;
            case 12:
                if (eventoAree) {
                    if (inizioEvento) {
                        tipo = 18;
                    } else {
                        tipo = 19;
                    }
                } else {
                    tipo = 20;
                    uscitaCorrente.setEventoGuida("INGRESSI");
                    selezioni[0]=5; // indica quale tipo di evento ha la MASK in quel momento
                }
                break;
            case 13:
                tipo = 27;
                // Clearing eventoAree sends this output down the non-area branch after the switch.
                // That branch is the only place the group bitmap for tipo 27 is read, and tipo 27
                // and 28 come only from cases 13 and 14.
                eventoAree = false;
                break;
            case 14:
                tipo = 28;
                // Without this reset, a set area bit would skip reading the group bitmap for tipo
                // 28.
                eventoAree = false;
                break;
            case 15:
                tipo = 32;
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[22] = true;
                }
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[23] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[24] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[25] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[21] = true;
                }
                break;
            case 16:
                tipo = 40;
                uscitaCorrente.setEventoGuida("AREE");
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[41] = true;
                }
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[42] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[43] = true;
                }
                break;
            case 17:
                if (inizioEvento == false) {
                    tipo = 36;
                } else {
                    if (parametri.charAt(4) == '1') {
                        tipo = 34;
                    } else {
                        tipo = 35;
                    }
                }
                break;
            case 18:
                tipo = 33;
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[33] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[28] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[44] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[29] = true;
                }
                break;
            case 19: // Utenti
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[19] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[18] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[17] = true;
                }

                if (eventoAree) {
                    if (inizioEvento == false) {
                        tipo = 23;
                    } else {
                        tipo = 21;
                    }
                } else {
                    if (inizioEvento == false) {
                        tipo = 24;
                    } else {
                        tipo = 22;
                    }
                    uscitaCorrente.setEventoGuida("UTENTI");
                    selezioni[0]=1; // indica quale tipo di evento ha la MASK in quel momento
                }
                break;
            case 20: // Non implementato
                System.out.println("USCITA NON IMPLEMENTATA: ERRORE LOGIN");
                tipo = 0;
                break;
            case 21:
                tipo = 25;
                break;
            case 22:
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[4] = true;
                }
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[3] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[16] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[2] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[1] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[0] = true;
                }

                if (eventoAree) {
                    tipo = 3;
                } else {
                    if (sorgenteMask[4] == false && sorgenteMask[3] == false && sorgenteMask[16] == false) {
                        tipo = 4;
                        uscitaCorrente.setEventoGuida("INGRESSI");
                        selezioni[0]=5; // indica quale tipo di evento ha la MASK in quel momento
                    } else {
                        tipo = 5;
                        uscitaCorrente.setEventoGuida("PERIFERICHE");
                        selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                    }
                }
                break;
            case 23:
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[10] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[9] = true;
                }
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[8] = true;
                }
                if (parametri.charAt(4) == '1') {
                    sorgenteMask[7] = true;
                }
                if (parametri.charAt(5) == '1') {
                    sorgenteMask[6] = true;
                }
                if (parametri.charAt(6) == '1') {
                    sorgenteMask[5] = true;
                }
                if (eventoAree) {
                    tipo = 13;
                } else {
                    tipo = 14;
                    uscitaCorrente.setEventoGuida("PERIFERICHE");
                    selezioni[0]=2; // indica quale tipo di evento ha la MASK in quel momento
                }
                break;
            case 24:
                tipo = 26;
                break;
            case 25: // Non implementato
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 25");
                break;
            case 26: // Non implementato
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 26");
                break;
            case 27:
                if (parametri.charAt(0) == '1') {
                    sorgenteMask[34] = true;
                }
                if (parametri.charAt(1) == '1') {
                    sorgenteMask[35] = true;
                }
                if (parametri.charAt(2) == '1') {
                    sorgenteMask[36] = true;
                }
                if (parametri.charAt(3) == '1') {
                    sorgenteMask[37] = true;
                }
                if (parametri.charAt(6) == '1') {
                    String byteTemp = programmazione.substring(8, 10);
                    byteTemp = Integer.toBinaryString(Integer.parseInt(byteTemp, 16));
                    byteTemp = utility.padSinistra(byteTemp, 8, '0');
                    if (byteTemp.charAt(0) == '1') {
                        sorgenteMask[40] = true;
                    } else {
                        sorgenteMask[40] = false;
                    }
                    if (byteTemp.charAt(1) == '1') {
                        sorgenteMask[39] = true;
                    } else {
                        sorgenteMask[39] = false;
                    }
                }

                tipo = 38;
                break;
            case 28: // Non implementato
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 28");
                break;
            case 29:
                uscitaCorrente.setEventoGuida("AREE");
                tipo = 39;
                break;
            case 30: // Non implementato
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 30");
                break;
            case 31: // Non implementato
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 31");
                break;
            case 32: // Non implementato
                tipo = 0;
                System.out.println("USCITA NON IMPLEMENTATA: 32");
                break;
        }
        // Stores the remapped internal code, not the wire code.
        uscitaCorrente.setTipoEvento(tipo);
        uscitaCorrente.setSelezioneMaskCorrente(sorgenteMask);
        // TERZO BYTE (16-23)
        // Modalita di attivazione (16-18)
        temp = programmazione.substring(4, 6);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');
        // The top three bits give an activation mode from 0 to 7.
        String modoUscita = temp.substring(0, 3);
        uscitaCorrente.setModalitaDiAttivazione(Integer.parseInt(modoUscita, 2));

        //Tempo Attivazione (19-23)
        String tempoAttivazione = temp.substring(3, 8);
        // The five-bit field is stored one lower, so 00000 gives -1 and 11111 gives 30.
        uscitaCorrente.setTempoDiAttivazione(Integer.parseInt(tempoAttivazione, 2) - 1);
        // QUARTO BYTE (24-31)
        temp = programmazione.substring(6, 8);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');
        // Stato (24)
        if (temp.charAt(0) == '0') {
            uscitaCorrente.setLogica(0);
        } else {
            uscitaCorrente.setLogica(1);
        }
        //Tempo Ritardo (26-28)
        String tempoRitardo = temp.substring(2, 5);
        uscitaCorrente.setTempoDiRitardo(Integer.parseInt(tempoRitardo, 2));
        String temp1;
        //Conteggio allarmi (29-31)
        temp1 = temp.substring(5, 8);
        // Mapping is 000 to 4, 001 to 2, 010 to 3, 100 to 0, 101 to 1. The patterns 011, 110 and
        // 111 leave the output's previous count untouched.
        if (temp1.equalsIgnoreCase("000")) {
            uscitaCorrente.setConteggioallarmi(4);
        } else if (temp1.equalsIgnoreCase("001")) {
            uscitaCorrente.setConteggioallarmi(2);
        } else if (temp1.equalsIgnoreCase("010")) {
            uscitaCorrente.setConteggioallarmi(3);
        } else if (temp1.equalsIgnoreCase("100")) {
            uscitaCorrente.setConteggioallarmi(0);
        } else if (temp1.equalsIgnoreCase("101")) {
            uscitaCorrente.setConteggioallarmi(1);
        }
        // QUINTO,SESTO,SETTIMO,OTTAVO BYTE (32-63)
        String byte5 = programmazione.substring(8, 10);
        byte5 = Integer.toBinaryString(Integer.parseInt(byte5, 16));
        byte5 = utility.padSinistra(byte5, 8, '0');
        uscitaCorrente.setByte5(byte5);
        String byte6 = programmazione.substring(10, 12);
        byte6 = Integer.toBinaryString(Integer.parseInt(byte6, 16));
        byte6 = utility.padSinistra(byte6, 8, '0');
        uscitaCorrente.setByte6(byte6);
        String byte7 = programmazione.substring(12, 14);
        byte7 = Integer.toBinaryString(Integer.parseInt(byte7, 16));
        byte7 = utility.padSinistra(byte7, 8, '0');
        uscitaCorrente.setByte7(byte7);
        String byte8 = programmazione.substring(14, 16);
        byte8 = Integer.toBinaryString(Integer.parseInt(byte8, 16));
        byte8 = utility.padSinistra(byte8, 8, '0');
        uscitaCorrente.setByte8(byte8);
        // Tipo 39 and 40 come from cases 29 and 16, which set the guide to AREE without touching
        // eventoAree, so their area bitmap is read here whatever the area bit says. With the bit
        // set, the block below reads it again and also reads the activation areas.
        if (tipo == 39 || tipo == 40) {
            String associazioneAree = byte5 + byte6;
            System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);
            System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
            boolean[] areeAssociate = new boolean[16];
            for (int j = 0; j < areeAssociate.length; j++) {
                if (associazioneAree.charAt(j) == '1') {
                    areeAssociate[j] = true;
                } else {
                    areeAssociate[j] = false;
                }

            }
            uscitaCorrente.setAreeAssociate(areeAssociate);

        }
        
        /**
         * ////////////MEMORIZZAZIONE AREE ASSOCIATE///////////////
         */
        if (eventoAree) {
            String associazioneAree = byte5 + byte6;
            System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);
            System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
            boolean[] areeAssociate = new boolean[16];
            for (int j = 0; j < areeAssociate.length; j++) {
                if (associazioneAree.charAt(j) == '1') {
                    areeAssociate[j] = true;
                } else {
                    areeAssociate[j] = false;
                }

            }
            uscitaCorrente.setAreeAssociate(areeAssociate);

            if (tipo == 39 || tipo == 40) {
                //Aree per attivazione uscita
                String AreeAttivazioneUscita = byte7 + byte8;
                System.out.println("AREE PER ATTIVAZIONE USCITA: " + AreeAttivazioneUscita);
                AreeAttivazioneUscita = utility.padSinistra(AreeAttivazioneUscita, 16, '0');
                AreeAttivazioneUscita = utility.invertiStringa(AreeAttivazioneUscita);
                System.out.println(": " + AreeAttivazioneUscita);
                boolean[] AreePerAttivazioneUscita = new boolean[16];
                for (int j = 0; j < AreePerAttivazioneUscita.length; j++) {
                    if (AreeAttivazioneUscita.charAt(j) == '1') {
                        AreePerAttivazioneUscita[j] = true;
                    } else {
                        AreePerAttivazioneUscita[j] = false;
                    }

                }
                uscitaCorrente.setAreeAttivazioneUscita(AreePerAttivazioneUscita);
            }
        } else {
            if(tipo==27 || tipo==28){ // i byte 5 e 6 indicano i gruppi associati
                String associazioneGruppi = byte5 + byte6;
                System.out.println("ASSOCIAZIONE GRUPPI: " + associazioneGruppi);
                associazioneGruppi = utility.padSinistra(associazioneGruppi, 16, '0');
                associazioneGruppi = utility.invertiStringa(associazioneGruppi);
                boolean[] gruppiAssociati = new boolean[16];
                for (int j = 0; j < gruppiAssociati.length; j++) {
                    if (associazioneGruppi.charAt(j) == '1') {
                        gruppiAssociati[j] = true;
                    } else {
                        gruppiAssociati[j] = false;
                    }
                }
                uscitaCorrente.setGruppiAssociati(gruppiAssociati);
            }
            if (selezioni[0]==1) {
                // All ones in byte 8 selects every user; any other value names one user.
                if (byte8.equalsIgnoreCase("11111111")) {
                    uscitaCorrente.setTuttiGliUtenti(true);
                } else {
                    // Values below 64 index utentiChiave, while 64 and above index utentiTastiera
                    // after subtracting 64, e.g. 01000010 = 66 selects keyboard user 2.
                    int utenteSelezionato = Integer.parseInt(byte8, 2);
                    String nome = "";
                    if (utenteSelezionato < 64) {
                        int cont = 0;
                        int selezioneUtente = -1;
                        for (int i = 0; i < utentiChiave.length; i++) {
                            if (utentiChiave[i].getStatus()==true) {
                                // selezioneUtente is the position among users whose status is
                                // true, not the raw index. It stays -1 if the indexed user is
                                // inactive or past the end of the array, and nome then stays
                                // empty.
                                if (utenteSelezionato == i) {
                                    selezioneUtente=cont;
                                    nome = utentiChiave[i].getUsername();
                                }
                                cont++;
                            }
                        }
                        selezioni[3]=selezioneUtente;
                    } else {
                        int cont = 0;
                        int selezioneUtente = -1;
                        utenteSelezionato -= 64;
                        for (int i = 0; i < utentiTastiera.length; i++) {
                            if (utentiTastiera[i].getStatus()==true) {
                                if (utenteSelezionato == i) {
                                    selezioneUtente=cont;
                                    nome = utentiTastiera[i].getUsername();
                                }
                                cont++;
                            }
                        }
                        selezioni[2]=selezioneUtente;
                    }
                    selezioniTrovate.put(nome, byte8);
                }
            } else if (selezioni[0]==2) {
                // Bytes 5 and 6 both all ones turn a peripheral selection into kind 4, and byte 5
                // alone all ones turns it into kind 3, which reads classes from bytes 6 to 8. The
                // inputs branch below does the same with kinds 7 and 6.
                if (byte5.equalsIgnoreCase("11111111") && byte6.equalsIgnoreCase("11111111")) {

                    selezioni[0]=4;
                } else {
                    if (byte5.equalsIgnoreCase("11111111")) {
                        selezioni[0]=3;
                    }

                }
            } else if (selezioni[0]==5) {
                if (byte5.equalsIgnoreCase("11111111") && byte6.equalsIgnoreCase("11111111")) {
                    selezioni[0]=7;
                } else {
                    if (byte5.equalsIgnoreCase("11111111")) {
                        selezioni[0]=6;
                    }

                }
            }
            // Tested after the kind changes above, so an inputs selection with an all-ones byte 5
            // goes to the group branch instead.
            if (selezioni[0]==5) {
                
                // Each byte holds a one-based input number, so subtracting 1 makes it zero-based,
                // and a zero byte gives -1 and is skipped. Example: 00001010 is 10, giving input
                // 9, which is expansion 9 / 8 = 1, input 9 % 8 = 1.
                int ingresso1 = Integer.parseInt(byte5, 2) - 1;
                int ingresso2 = Integer.parseInt(byte6, 2) - 1;
                int ingresso3 = Integer.parseInt(byte7, 2) - 1;
                int ingresso4 = Integer.parseInt(byte8, 2) - 1;
                    // 0xFE is what an all-ones byte (255) becomes after the subtraction, so
                    // all-ones slots are skipped as well as zero ones.
                    if (ingresso1 != 0xFE && ingresso1>-1 ) {
                        int numeroEspansione = ingresso1 / 8;
                        int numeroIngresso = ingresso1 % 8;
                        String nome = "NON IMPOSTATO";
                        try {
                            nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Keys are display names, so two slots resolving to the same name leave
                        // one map entry while selezioni[7] still counts both.
                        selezioniTrovate.put(nome, byte5);
                        selezioni[7]++;
                    }
                    if (ingresso2 != 0xFE && ingresso2>-1) {
                        int numeroEspansione = ingresso2 / 8;
                        int numeroIngresso = ingresso2 % 8;
                        String nome = "NON IMPOSTATO";
                        try {
                            nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        selezioniTrovate.put(nome, byte6);
                        selezioni[7]++;
                    }
                    if (ingresso3 != 0xFE && ingresso3>-1) {
                        int numeroEspansione = ingresso3 / 8;
                        int numeroIngresso = ingresso3 % 8;
                        String nome = "NON IMPOSTATO";
                        try {
                            nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        selezioniTrovate.put(nome, byte7);
                        selezioni[7]++;
                    }
                    if (ingresso4 != 0xFE && ingresso4>-1) {
                        int numeroEspansione = ingresso4 / 8;
                        int numeroIngresso = ingresso4 % 8;
                        String nome = "NON IMPOSTATO";
                        try {
                            nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        selezioniTrovate.put(nome, byte8);
                        selezioni[7]++;
                    }
                
            } else if (selezioni[0]==6) {
                selezioni[6]=3;
                String temp2 = "";
                // Bytes equal to 00000001 or all ones count as empty slots and add nothing.
                if (!(byte6.equalsIgnoreCase("00000001") || byte6.equalsIgnoreCase("11111111"))) {
                    temp2=byte6;
                    // Only the local copy is truncated, because the full byte was already stored
                    // with setByte6 and is kept in temp2 as the map value. The top five bits give
                    // the expansion index, e.g. 00011000 gives 00011 = 3.
                    byte6 = byte6.substring(0, 5);
                    
                    int gruppo1 = Integer.parseInt(byte6, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = espansioniIngressi[gruppo1].getNomeEspansione();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, temp2);
                    selezioni[7]++;    
                }
                if (!(byte7.equalsIgnoreCase("00000001") || byte7.equalsIgnoreCase("11111111"))) {
                    temp2=byte7;
                    byte7 = byte7.substring(0, 5);
                    
                    int gruppo2 = Integer.parseInt(byte7, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = espansioniIngressi[gruppo2].getNomeEspansione();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, temp2);
                    selezioni[7]++;
                }
                if (!(byte8.equalsIgnoreCase("00000001") || byte8.equalsIgnoreCase("11111111"))) {
                    temp2=byte8;
                    byte8 = byte8.substring(0, 5);
                    
                    int gruppo3 = Integer.parseInt(byte8, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = espansioniIngressi[gruppo3].getNomeEspansione();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, temp2);
                    selezioni[7]++;   
                }
            } else if (selezioni[0]==2) {
                int classe = 0;
                int id = 0;
                if (!byte5.equalsIgnoreCase("11111111")) {
                    // The upper nibble is the class and the lower nibble the id, e.g. 00110101
                    // gives class 3, id 5. Byte 5 is skipped only when all ones, while bytes 6 to
                    // 8 also skip 00000001.
                    classe = Integer.parseInt(byte5.substring(0, 4), 2); 
                    id = Integer.parseInt(byte5.substring(4, 8), 2);
                    String nome=getSelezione(classe,id);
                    selezioniTrovate.put(nome, byte5);
                    selezioni[7]++;      
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }
                if (!(byte6.equalsIgnoreCase("00000001") || byte6.equalsIgnoreCase("11111111"))) {
                    classe = Integer.parseInt(byte6.substring(0, 4), 2);
                    id = Integer.parseInt(byte6.substring(4, 8), 2);
                    String nome=getSelezione(classe,id);
                    selezioniTrovate.put(nome, byte6);
                    selezioni[7]++;     
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }
                if (!(byte7.equalsIgnoreCase("00000001") || byte7.equalsIgnoreCase("11111111"))) {
                    classe = Integer.parseInt(byte7.substring(0, 4), 2);
                    id = Integer.parseInt(byte7.substring(4, 8), 2);
                    String nome=getSelezione(classe,id);
                    selezioniTrovate.put(nome, byte7);
                    selezioni[7]++;
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }
                if (!(byte8.equalsIgnoreCase("00000001") || byte8.equalsIgnoreCase("11111111"))) {
                    classe = Integer.parseInt(byte8.substring(0, 4), 2);
                    id = Integer.parseInt(byte8.substring(4, 8), 2);
                    String nome=getSelezione(classe,id);
                    selezioniTrovate.put(nome, byte8);
                    selezioni[7]++;
                    System.out.println("\n\n\nUSCITA " + uscitaCorrente.getNome());
                    System.out.println("CLASSE " + classe + " ID " + id);
                }
            } else if (selezioni[0]==3) {
                String temp2 = "";
                selezioni[6]=3;
                // Here only 00000001 is skipped, so an all-ones byte is read as class 15.
                if (!(byte6.equalsIgnoreCase("00000001"))) {
                    temp2=byte6;
                    byte6 = byte6.substring(0, 4);
                    int classe1 = Integer.parseInt(byte6, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = getSelezione(classe1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, temp2);
                    // Each accepted byte overwrites selezioni[1], so it ends up holding the result
                    // for the last of bytes 6 to 8 that was not 00000001.
                    selezioni[1]=getSelezionePeriferica(classe1);
                    selezioni[7]++;
                }
                if (!(byte7.equalsIgnoreCase("00000001"))) {
                    temp2=byte7;
                    byte7 = byte7.substring(0, 4);
                    int classe2 = Integer.parseInt(byte7, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = getSelezione(classe2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, temp2);
                    selezioni[1]=getSelezionePeriferica(classe2);
                    selezioni[7]++;
                }
                if (!(byte8.equalsIgnoreCase("00000001"))) {
                    temp2=byte8;
                    byte8 = byte8.substring(0, 4);
                    int classe3 = Integer.parseInt(byte8, 2);
                    String nome = "NON IMPOSTATO";
                    try {
                        nome = getSelezione(classe3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    selezioniTrovate.put(nome, temp2);
                    selezioni[1]=getSelezionePeriferica(classe3);
                    selezioni[7]++;
                }
            }
        }
        uscitaCorrente.setSelezioni(selezioni);
        uscitaCorrente.setElementiSelezionati(selezioniTrovate);
        // Characters 16 to 47 (sixteen bytes) are passed unchanged to decifraStringa to give the
        // output's name.
        String testo = programmazione.substring(16, 48);
        System.out.println("USCITA: " + testo + " tipo: " + tipo);
        uscitaCorrente.setNome(utility.decifraStringa(testo));
    }
/**
 * Each carica method takes one reply string and writes the decoded values into the public field of
 * the same name. The target field and utility must be set before the call, or the first setter or
 * padSinistra call throws NullPointerException. After stripping, each method needs a minimum
 * length: veltaro 92, avvisi 6, parametriChiamata 4, funzioniAvanzate 2, lifeTest 18,
 * gestioneLinea 10. A shorter string throws StringIndexOutOfBoundsException.
 */


    /**
     * Metodo che agisce sull'oggetto datiVeltaro settando i parametri
     * relativi alla programmazione letta dalla centralina.
     * Se la programmazione contiene solo zeri non viene impostato alcun parametro.
     *
     * @param programmazioneLetta stringa esadecimale letta dalla centralina
     */
    public void caricaVeltaro(String programmazioneLetta) {
        // Stripping has to run before the zero check and before the fixed offsets. A stray '#' or
        // line break would count as a non-zero character and would shift every substring position.
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        // la programmazione è valida se contiene almeno un carattere diverso da '0'
        boolean a = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            if (programmazioneLetta.charAt(jj) != '0') {
                a = true;
                break;
            } else {
                a = false;
            }
        }
        // When the string is empty or all '0', no setter is called and the object keeps its
        // previous values. Any character that is not a hex digit inside a parsed pair throws
        // NumberFormatException.
        if (a) {
            //stringa relativa alle aree di servizio associate
            String associazioneAree = programmazioneLetta.substring(0, 4);
            // Four hex digits give a value from 0 to 65535, which always fits in an int. For
            // example, "0005" marks service areas 0 and 2 only if invertiStringa puts the lowest
            // bit first.
            associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
            associazioneAree = this.utility.padSinistra(associazioneAree, 16, '0');
            associazioneAree = this.utility.invertiStringa(associazioneAree);
            // Character i goes into entry i. Four hex digits give at most 16 binary digits, so the
            // padded string fills the array exactly. Any entry the loop does not reach stays
            // false.
            boolean[] areeServizioAssociate = new boolean[16];
            for (int i = 0; i < associazioneAree.length(); i++) {
                if (associazioneAree.charAt(i) == '1') {
                    areeServizioAssociate[i] = true;
                } else {
                    areeServizioAssociate[i] = false;
                }
            }
            this.veltaro.setAreeAssociate(areeServizioAssociate);
            //operazioni su stringa secondaria relativa agli eventi di allarme
            String flags = programmazioneLetta.substring(4, 6);
            // After left padding, charAt(0) is the 0x80 bit and charAt(7) is the 0x01 bit. For
            // example, "05" becomes "00000101", so ricicloTamper and status are set to true and
            // the other flags to false.
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');
            //settaggio flags nell'oggetto di interesse
            if (flags.charAt(3) == '1') {
                this.veltaro.setGeneraEventoAllarmeComunicazione(true);
            } else {
                this.veltaro.setGeneraEventoAllarmeComunicazione(false);
            }
            if (flags.charAt(4) == '1') {
                this.veltaro.setGestisciMancataComunicazione(true);
            } else {
                this.veltaro.setGestisciMancataComunicazione(false);
            }
            if (flags.charAt(5) == '1') {
                this.veltaro.setRicicloTamper(true);
            } else {
                this.veltaro.setRicicloTamper(false);
            }
            if (flags.charAt(6) == '1') {
                this.veltaro.setCanaleEspansione(1);
            } else {
                this.veltaro.setCanaleEspansione(0);
            }
            if (flags.charAt(7) == '1') {
                this.veltaro.setStatus(true);
            } else {
                this.veltaro.setStatus(false);
            }
            //nome identificativo dell'impianto
            String testo = programmazioneLetta.substring(8, 40);
            this.veltaro.setNomeEspansione(this.utility.decifraStringa(testo));
            //flags relative alle anomalie e alla presenza di PSTN e GSM
            flags = programmazioneLetta.substring(90, 92);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');
            if (flags.charAt(0) == '1') {
                this.veltaro.setFineAnomaliaPSTN(true);
            } else {
                this.veltaro.setFineAnomaliaPSTN(false);
            }
            if (flags.charAt(1) == '1') {
                this.veltaro.setInizioAnomaliaPSTN(true);
            } else {
                this.veltaro.setInizioAnomaliaPSTN(false);
            }
            if (flags.charAt(2) == '1') {
                this.veltaro.setFineAnomaliaGSM(true);
            } else {
                this.veltaro.setFineAnomaliaGSM(false);
            }
            if (flags.charAt(3) == '1') {
                this.veltaro.setInizioAnomaliaGSM(true);
            } else {
                this.veltaro.setInizioAnomaliaGSM(false);
            }
            if (flags.charAt(4) == '1') {
                this.veltaro.setGSMPresente(true);
            } else {
                this.veltaro.setGSMPresente(false);
            }
            if (flags.charAt(5) == '1') {
                this.veltaro.setPSTNPresente(true);
            } else {
                this.veltaro.setPSTNPresente(false);
            }
            if (flags.charAt(6) == '1') {
                this.veltaro.setGSMAbilitato(true);
            } else {
                this.veltaro.setGSMAbilitato(false);
            }
            if (flags.charAt(7) == '1') {
                this.veltaro.setPSTNAbilitato(true);
            } else {
                this.veltaro.setPSTNAbilitato(false);
            }
        } else {
            System.out.println("CARICO DEFALUT");
        }
    }

    /**
     * Metodo che carica i dati sulla configurazione degli avvisi nell'oggetto avvisi.
     *
     * @param programmazioneLetta stringa esadecimale letta dalla centralina
     */
    public void caricaAvvisi(String programmazioneLetta) {
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        // la programmazione è valida se contiene almeno un carattere diverso da '0'
        boolean a = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            if (programmazioneLetta.charAt(jj) != '0') {
                a = true;
                break;
            } else {
                a = false;
            }
        }
        if (a) {
            //stringa informazioni relative agli avvisi
            //FLAGS AVVISO PHONE 1
            String flags = programmazioneLetta.substring(0, 2);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');
            //settaggio flags
            if (flags.charAt(0) == '1') {
                this.avvisi.setAvvisoDisinserimento(true);
            } else {
                this.avvisi.setAvvisoDisinserimento(false);
            }
            if (flags.charAt(1) == '1') {
                this.avvisi.setAvvisoInserimento(true);
            } else {
                this.avvisi.setAvvisoInserimento(false);
            }
            if (flags.charAt(2) == '1') {
                this.avvisi.setAvvisoMancataRispostaPeriferiche(true);
            } else {
                this.avvisi.setAvvisoMancataRispostaPeriferiche(false);
            }
            if (flags.charAt(3) == '1') {
                this.avvisi.setAvvisoTamperSW(true);
            } else {
                this.avvisi.setAvvisoTamperSW(false);
            }
            if (flags.charAt(4) == '1') {
                this.avvisi.setAvvisoTamperPeriferiche(true);
            } else {
                this.avvisi.setAvvisoTamperPeriferiche(false);
            }
            if (flags.charAt(5) == '1') {
                this.avvisi.setAvvisoMaskContatti(true);
            } else {
                this.avvisi.setAvvisoMaskContatti(false);
            }
            if (flags.charAt(6) == '1') {
                this.avvisi.setAvvisoTamperContatti(true);
            } else {
                this.avvisi.setAvvisoTamperContatti(false);
            }
            if (flags.charAt(7) == '1') {
                this.avvisi.setAvvisoAllarmeContatti(true);
            } else {
                this.avvisi.setAvvisoAllarmeContatti(false);
            }

            //FLAGS AVVISO PHONE 2
            flags = programmazioneLetta.substring(2, 4);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');
            //settaggio flags
            if (flags.charAt(0) == '1') {
                this.avvisi.setAvvisoRapina(true);
            } else {
                this.avvisi.setAvvisoRapina(false);
            }
            if (flags.charAt(1) == '1') {
                this.avvisi.setAvvisoMancanzaCollegamento(true);
            } else {
                this.avvisi.setAvvisoMancanzaCollegamento(false);
            }
            if (flags.charAt(2) == '1') {
                this.avvisi.setAvvisoAssenzaPSTN(true);
            } else {
                this.avvisi.setAvvisoAssenzaPSTN(false);
            }
            if (flags.charAt(3) == '1') {
                this.avvisi.setAvvisoAssenzaGSM(true);
            } else {
                this.avvisi.setAvvisoAssenzaGSM(false);
            }
            if (flags.charAt(4) == '1') {
                this.avvisi.setAvvisoGuastoFusibili(true);
            } else {
                this.avvisi.setAvvisoGuastoFusibili(false);
            }
            if (flags.charAt(5) == '1') {
                this.avvisi.setAvvisoGuastoBatteria(true);
            } else {
                this.avvisi.setAvvisoGuastoBatteria(false);
            }
            if (flags.charAt(6) == '1') {
                this.avvisi.setAvvisoGuastoRete(true);
            } else {
                this.avvisi.setAvvisoGuastoRete(false);
            }
            if (flags.charAt(7) == '1') {
                this.avvisi.setAvvisoSoccorso(true);
            } else {
                this.avvisi.setAvvisoSoccorso(false);
            }

            //FLAGS AVVISO PHONE 3
            flags = programmazioneLetta.substring(4, 6);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');
            //settaggio flags
            if (flags.charAt(7) == '1') {
                this.avvisi.setAvvisoMancanzaCampo(true);
            } else {
                this.avvisi.setAvvisoMancanzaCampo(false);
            }
        } else {
            System.out.println("CARICO DEFALUT");
        }
    }

    /**
     * Metodo che carica i dati sulla configurazione dei parametri di chiamata nell'oggetto parametriChiamata.
     *
     * @param programmazioneLetta stringa esadecimale letta dalla centralina
     */
    public void caricaParametriChiamata(String programmazioneLetta) {
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        // la programmazione è valida se contiene almeno un carattere diverso da '0' e da ','
        boolean a = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            // Here a comma counts like a zero, so "00,00" loads nothing. In caricaVeltaro and
            // caricaAvvisi a comma makes the string valid. Commas are never removed, so if one
            // falls inside a parsed pair it throws NumberFormatException.
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',') {
                a = true;
                break;
            } else {
                a = false;
            }
        }
        if (a) {
            //numero di ripetizioni delle chiamate e dei messaggi
            String flags = programmazioneLetta.substring(0, 2);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');
            // The high nibble holds the call repetitions and the low nibble holds the message
            // repetitions, each from 0 to 15. For example, "35" becomes "00110101", giving 3 calls
            // and 5 messages.
            int numeroRipetizioneChiamate = Integer.parseInt(flags.substring(0, 4), 2);
            int numeroRipetizioneMessaggi = Integer.parseInt(flags.substring(4, 8), 2);
            this.parametriChiamata.setNumeroRipetizioniChiamate(numeroRipetizioneChiamate);
            this.parametriChiamata.setNumeroRipetizioniMessaggi(numeroRipetizioneMessaggi);
            //tempo di preallarme e tempo di attesa risposta
            flags = programmazioneLetta.substring(2, 4);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');

            // Same nibble split as above. The raw value from 0 to 15 is stored with no unit
            // conversion.
            int tempoPreallarmeInsDis = Integer.parseInt(flags.substring(0, 4), 2);
            int tempoAttesaRisposta = Integer.parseInt(flags.substring(4, 8), 2);
            this.parametriChiamata.setTempoPreallarmeInsDis(tempoPreallarmeInsDis);
            this.parametriChiamata.setTempoAttesaRisposta(tempoAttesaRisposta);
        } else {
            System.out.println("CARICO DEFALUT");
        }
    }

    /**
     * Metodo che carica i dati relativi alla programmazione delle funzioni avanzate
     * nell'oggetto funzioniAvanzate.
     *
     * @param programmazioneLetta stringa relativa all'impianto corrente
     */
    public void caricaFunzioniAvanzate(String programmazioneLetta) {
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        // la programmazione è valida se contiene almeno un carattere diverso da '0' e da ','
        boolean a = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',') {
                a = true;
                break;
            } else {
                a = false;
            }
        }
        // There is no else branch, so unlike the other methods nothing is printed when the string
        // is all zeros.
        if (a) {
            String flags = programmazioneLetta.substring(0, 2);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
            flags = this.utility.padSinistra(flags, 8, '0');
            System.out.println("Comando FUNZIONI AVANZATE " + flags);
            // Characters 1 and 6 are read together further down. Character 2 is not read.
            if (flags.charAt(0) == '1') {
                this.funzioniAvanzate.setSquilloInsDis(true);
            } else {
                this.funzioniAvanzate.setSquilloInsDis(false);
            }
            if (flags.charAt(3) == '1') {
                this.funzioniAvanzate.setAbilitazioneUsciteDaSquillo(true);
            } else {
                this.funzioniAvanzate.setAbilitazioneUsciteDaSquillo(false);
            }
            if (flags.charAt(4) == '1') {
                this.funzioniAvanzate.setAbilitazioneSMSCreditoSquillo(true);
            } else {
                this.funzioniAvanzate.setAbilitazioneSMSCreditoSquillo(false);
            }
            if (flags.charAt(5) == '1') {
                this.funzioniAvanzate.setResetChiamateLocale(true);
            } else {
                this.funzioniAvanzate.setResetChiamateLocale(false);
            }
            //se esattamente uno tra il carattere 6 e il carattere 1 vale 1 si abilita la telegestione veltaro;
            //se vale 1 il carattere 1 si abilita anche la telegestione dei nomi in rubrica
            if ((flags.charAt(6) == '1') && (flags.charAt(1) == '0')) {
                this.funzioniAvanzate.setTelegestioneVeltaro(true);
                this.funzioniAvanzate.setTelegestioneNomiRubrica(false);
            } else
                if ((flags.charAt(6) == '0') && (flags.charAt(1) == '1')) {
                    this.funzioniAvanzate.setTelegestioneVeltaro(true);
                    this.funzioniAvanzate.setTelegestioneNomiRubrica(true);
                } else {
                    this.funzioniAvanzate.setTelegestioneVeltaro(false);
                    this.funzioniAvanzate.setTelegestioneNomiRubrica(false);
                }
            if (flags.charAt(7) == '1') {
                this.funzioniAvanzate.setRichiamataDaSquillo(true);
            } else {
                this.funzioniAvanzate.setRichiamataDaSquillo(false);
            }
        }
    }

    /**
     * Metodo che carica nell'apposito oggetto la descrizione del lifeTest
     *
     * @param programmazioneLetta stringa esadecimale letta dalla centralina
     */
    public void caricaLifeTest(String programmazioneLetta) {
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        // la programmazione è valida se contiene almeno un carattere diverso da '0' e da ','
        boolean a = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',') {
                a = true;
                break;
            } else {
                a = false;
            }
        }
        if (a) {


                //numero di giorni e abilitazione sms di sopravvivenza
                String flags = programmazioneLetta.substring(0, 2);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
                flags = this.utility.padSinistra(flags, 8, '0');
                // The top seven bits give the number of days, from 0 to 127, and the lowest bit
                // enables the SMS. For example, "0F" becomes "00001111", giving 7 days with the
                // SMS enabled.
                int numeroGiorni = Integer.parseInt(flags.substring(0, 7), 2);
                this.lifeTest.setNumeroGiorni(numeroGiorni);
                if (flags.charAt(7) == '1') {
                    this.lifeTest.setSmsSopravvivenza(true);
                } else {
                    this.lifeTest.setSmsSopravvivenza(false);
                }

                //recupero numero telefono sim
                String numeroTelefonico = programmazioneLetta.substring(2, 18);
                // Positions 2 to 17 hold 16 characters padded with 'F'. For example,
                // "3331234567FFFFFF" is stored as "3331234567". The all-F check ignores case, but
                // replaceAll removes only uppercase 'F'.
                if (numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF")) {
                    this.lifeTest.setNumeroTelefonico("");
                } else {
                    numeroTelefonico = numeroTelefonico.replaceAll("F", "");
                    this.lifeTest.setNumeroTelefonico(numeroTelefonico);
                }

            }

    }

    /**
     * Metodo che carica i dati relativi ad alcuni parametri di gestione della linea della centrale.
     * I parametri caricati da questo metodo corrispondono all'oggetto gestioneLinea.
     *
     * @param programmazioneLetta stringa esadecimale letta dalla centralina
     */
    public void caricaGestioneLinea(String programmazioneLetta) {
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        // la programmazione è valida se contiene almeno un carattere diverso da '0' e da ','
        boolean a = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',') {
                a = true;
                break;
            } else {
                a = false;
            }
        }
        if (a) {

                String flags = programmazioneLetta.substring(0, 2);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
                flags = this.utility.padSinistra(flags, 8, '0');
                // Only characters 5 to 7 of the first byte are read. Characters 0 to 4 do not
                // affect gestioneLinea.
                if (flags.charAt(5) == '1') {
                    this.gestioneLinea.setControlloToniPSTN(true);
                } else {
                    this.gestioneLinea.setControlloToniPSTN(false);
                }
                if (flags.charAt(6) == '1') {
                    this.gestioneLinea.setSaltoSquillo(true);
                } else {
                    this.gestioneLinea.setSaltoSquillo(false);
                }
                if (flags.charAt(7) == '1') {
                    this.gestioneLinea.setPrioritaPSTN(true);
                } else {
                    this.gestioneLinea.setPrioritaPSTN(false);
                }

//                FLAGS ALL'INTERNO DELLA STRINGA SECONDARIA
                flags = programmazioneLetta.substring(2, 4);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));  //stringa di flags
                flags = this.utility.padSinistra(flags, 8, '0');

                //impostazione del numero di squilli
                int squilli = Integer.parseInt(flags.substring(4, 8), 2);
                this.gestioneLinea.setNumeroSquilli(squilli);

                //numero del centralino
                String numeroTelefonico = programmazioneLetta.substring(4, 6);
                // Two characters only. For example, "9F" is stored as "9", and "FF" in either case
                // is stored as empty.
                if (numeroTelefonico.equalsIgnoreCase("FF")) {
                    this.gestioneLinea.setNumeroCentralino("");
                } else {
                    numeroTelefonico = numeroTelefonico.replaceAll("F", "");
                    this.gestioneLinea.setNumeroCentralino(numeroTelefonico);
                }

                flags = programmazioneLetta.substring(6, 8);
                // The whole byte is the value, from 0 to 255, with no bit split. For example, "1E"
                // gives 30.
                int tempoPSTN = Integer.parseInt(flags, 16);
                this.gestioneLinea.setPreallarmePSTN(tempoPSTN);

                flags = programmazioneLetta.substring(8, 10);
                int tempoGSM = Integer.parseInt(flags, 16);
                this.gestioneLinea.setPreallarmeGSM(tempoGSM);

            }
        }
 	public void caricaGestioneCredito(String[] programmazioneLetta)
	{
		String programmazione=programmazioneLetta[0];
		// CR, LF and '#' are stripped first so that every later offset counts payload characters
		// only.
		programmazione=programmazione.replace("\r", "");
		programmazione=programmazione.replace("\n", "");
		programmazione=programmazione.replace("#", "");
		// Only the text before the first comma is kept. A line with no comma makes indexOf return
		// -1, and substring then throws.
		programmazione=programmazione.substring(0,programmazione.indexOf(','));
		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER GEST CREDITO "+programmazione);
		boolean contieneValori=false;
		// A field made only of '0' characters (or empty) counts as "no values" and leaves
		// gestioneCredito untouched.
		for(int jj=0; jj<programmazione.length();jj++)
		{
			if(programmazione.charAt(jj)!='0' && programmazione.charAt(jj)!=',')
			{
				contieneValori=true;
				break;
			}
			else
				contieneValori=false;
		}
		if(contieneValori)
		{
			String flags=programmazione.substring(0,2);
			flags=Integer.toBinaryString(Integer.parseInt(flags,16));
			// Index 0 is the most significant bit, so charAt(2) is bit 5 and charAt(6) is bit 1.
			// "2C" gives 00101100: bits 5, 3 and 2 are set and bit 1 is clear.
			flags=utility.padSinistra(flags,8,'0');
			if(flags.charAt(2)=='1')
				gestioneCredito.setSimAbbonamento(true);
			else
				gestioneCredito.setSimAbbonamento(false);
			if(flags.charAt(4)=='1')
				gestioneCredito.setControlloScadenzaSim(true);
			else
				gestioneCredito.setControlloScadenzaSim(false);
			if(flags.charAt(5)=='1')
				gestioneCredito.setCreditoDopoAllarme(true);
			else
				gestioneCredito.setCreditoDopoAllarme(false);
			if(flags.charAt(6)=='1')
				gestioneCredito.setControlloCredito(true);
			else
				gestioneCredito.setControlloCredito(false);
			flags=programmazione.substring(2,4);
			flags=Integer.toBinaryString(Integer.parseInt(flags,16));
			flags=utility.padSinistra(flags,8, '0');
			// Only the low nibble is used, so the threshold is 0..15. "3A" gives 10.
			int soglia=Integer.parseInt(flags.substring(4,8),2);
			gestioneCredito.setSogliaCredito(soglia);
			String scadenza=programmazione.substring(4,8);//scadenza sim
			scadenza=Integer.toBinaryString(Integer.parseInt(scadenza,16));
                        // The 16 bits hold a 5-bit day, a 4-bit month and a 6-bit year, and the
                        // last bit is ignored. "7B30" gives day 15, month 6 and year 2000+24.
                        scadenza=utility.padSinistra(scadenza,16,'0');
			String giorno=scadenza.substring(0,5);
			String mese=scadenza.substring(5,9);
			String anno=scadenza.substring(9,15);
			int giornoInt=Integer.parseInt(giorno,2);
			int meseInt=Integer.parseInt(mese,2);
			int annoInt=Integer.parseInt(anno,2);
			// Calendar months are 0-based. A month field of 0 becomes -1, which the default
			// lenient Calendar rolls back into the previous year.
			meseInt--;
			annoInt=annoInt+2000;
			System.out.println("Scadenza: "+scadenza+"\ngiorno "+giornoInt+"\nmese: "+meseInt+"\nanno: "+annoInt);
			Calendar data=Calendar.getInstance();
			// Only the date fields change. The time of day stays as returned by getInstance.
			data.set(annoInt,meseInt,giornoInt);
			gestioneCredito.setDataScadenzaSim(data);
			gestioneCredito.setInviaData(false);
			programmazione=programmazioneLetta[1];
			programmazione=programmazione.replace("\r", "");
			programmazione=programmazione.replace("\n", "");
			programmazione=programmazione.replace("#", "");
			String configurazioneTim=programmazione.substring(0,64);
                        String configurazioneVodafone=programmazione.substring(64,128);
			programmazione=programmazioneLetta[2];
			programmazione=programmazione.replace("\r", "");
			programmazione=programmazione.replace("\n", "");
			programmazione=programmazione.replace("#", "");
			String configurazioneWind=programmazione.substring(0,64);
			String configurazioneAltro=programmazione.substring(64,128);
			int posizioneCifre=Integer.parseInt(configurazioneTim.substring(0,2),16);
                        gestioneCredito.setPosizioneCifreTim(posizioneCifre);
                        String tipoRichiesta=configurazioneTim.substring(2,4);
                        String result = "";
                        // The second byte is an ASCII code, compared case-insensitively. "43"
                        // ('C') maps to 0, "53" ('S') maps to 1, and anything else maps to 2.
                        int valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);
                        result = new Character((char) valoreAsciiDaChar).toString(); 
			if(result.equalsIgnoreCase("C"))
                            gestioneCredito.setTipoRichiestaTim(0);
			else if(result.equalsIgnoreCase("S"))
                            gestioneCredito.setTipoRichiestaTim(1);
			else
                            gestioneCredito.setTipoRichiestaTim(2);
                        // Only the single hex digit at index 5 is read, so the range is 0..15 and
                        // index 4 is skipped.
                        int validita=Integer.parseInt(configurazioneTim.substring(5,6),16);
                        gestioneCredito.setPeriodoValiditaTim(validita);
			String numeroTelefonico=configurazioneTim.substring(6,22);
			System.out.println("NUMERO TELEFONICO TIM"+numeroTelefonico);
			// Sixteen F nibbles mean no number is set. Otherwise F is padding, A becomes '*' and B
			// becomes '#', so "A123BFFFFFFFFFFF" becomes "*123#".
			if(numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF"))
			{
                            gestioneCredito.setNumeroDaContattareTim("");
			}
			else
			{
			    numeroTelefonico=numeroTelefonico.replaceAll("F","");
			    numeroTelefonico=numeroTelefonico.replaceAll("A","*");
			    numeroTelefonico=numeroTelefonico.replaceAll("B","#");
			    gestioneCredito.setNumeroDaContattareTim(numeroTelefonico);
			}
			// Characters 22..53 hold the SMS text. Characters 54..63 of each block are not read.
			String testo=configurazioneTim.substring(22,54);
			gestioneCredito.setTestoSmsTim(utility.decifraStringaSMS(testo));
			posizioneCifre=Integer.parseInt(configurazioneVodafone.substring(0,2),16);
                        gestioneCredito.setPosizioneCifreVodafone(posizioneCifre);
                        tipoRichiesta=configurazioneVodafone.substring(2,4);
                        result = "";
                        valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);
                        result = new Character((char) valoreAsciiDaChar).toString(); 
			if(result.equalsIgnoreCase("C"))
                            gestioneCredito.setTipoRichiestaVodafone(0);
			else if(result.equalsIgnoreCase("S"))
                            gestioneCredito.setTipoRichiestaVodafone(1);
			else
                            gestioneCredito.setTipoRichiestaVodafone(2);
                        validita=Integer.parseInt(configurazioneVodafone.substring(5,6),16);
                        gestioneCredito.setPeriodoValiditaVodafone(validita);
			numeroTelefonico=configurazioneVodafone.substring(6,22);
			System.out.println("NUMERO TELEFONICO VODAFONE"+numeroTelefonico);
			if(numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF"))
			{
                            gestioneCredito.setNumeroDaContattareVodafone("");
			}
			else
			{
			    numeroTelefonico=numeroTelefonico.replaceAll("F","");
			    numeroTelefonico=numeroTelefonico.replaceAll("A","*");
			    numeroTelefonico=numeroTelefonico.replaceAll("B","#");
			    gestioneCredito.setNumeroDaContattareVodafone(numeroTelefonico);
			}
			testo=configurazioneVodafone.substring(22,54);
			gestioneCredito.setTestoSmsVodafone(utility.decifraStringaSMS(testo));
			posizioneCifre=Integer.parseInt(configurazioneWind.substring(0,2),16);
                        gestioneCredito.setPosizioneCifreWind(posizioneCifre);
                        tipoRichiesta=configurazioneWind.substring(2,4);
                        result = "";
                        valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);
                        result = new Character((char) valoreAsciiDaChar).toString(); 
			if(result.equalsIgnoreCase("C"))
                            gestioneCredito.setTipoRichiestaWind(0);
			else if(result.equalsIgnoreCase("S"))
                            gestioneCredito.setTipoRichiestaWind(1);
			else
                            gestioneCredito.setTipoRichiestaWind(2);
			validita=Integer.parseInt(configurazioneWind.substring(5,6),16);
                        gestioneCredito.setPeriodoValiditaWind(validita);
			numeroTelefonico=configurazioneWind.substring(6,22);
			System.out.println("NUMERO TELEFONICO WIND "+numeroTelefonico);
			if(numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF"))
			{
                            gestioneCredito.setNumeroDaContattareWind("");
			}
			else
			{
			    numeroTelefonico=numeroTelefonico.replaceAll("F","");
			    numeroTelefonico=numeroTelefonico.replaceAll("A","*");
			    numeroTelefonico=numeroTelefonico.replaceAll("B","#");
			    gestioneCredito.setNumeroDaContattareWind(numeroTelefonico);
			}
			testo=configurazioneWind.substring(22,54);
			gestioneCredito.setTestoSmsWind(utility.decifraStringaSMS(testo));
			posizioneCifre=Integer.parseInt(configurazioneAltro.substring(0,2),16);
                        gestioneCredito.setPosizioneCifreAltro(posizioneCifre);
                        tipoRichiesta=configurazioneAltro.substring(2,4);
                        result = "";
                        valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);
                        result = new Character((char) valoreAsciiDaChar).toString(); 
			if(result.equalsIgnoreCase("C"))
                            gestioneCredito.setTipoRichiestaAltro(0);
			else if(result.equalsIgnoreCase("S"))
                            gestioneCredito.setTipoRichiestaAltro(1);
			else
                            gestioneCredito.setTipoRichiestaAltro(2);
                        validita=Integer.parseInt(configurazioneAltro.substring(5,6),16);
                        gestioneCredito.setPeriodoValiditaAltro(validita);
			numeroTelefonico=configurazioneAltro.substring(6,22);
			System.out.println("NUMERO TELEFONICO ALTRO"+numeroTelefonico);
			if(numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF"))
			{
                            gestioneCredito.setNumeroDaContattareAltro("");
			}
			else
			{
			    numeroTelefonico=numeroTelefonico.replaceAll("F","");
			    numeroTelefonico=numeroTelefonico.replaceAll("A","*");
			    numeroTelefonico=numeroTelefonico.replaceAll("B","#");
			    gestioneCredito.setNumeroDaContattareAltro(numeroTelefonico);
			}
			testo=configurazioneAltro.substring(22,54);
			gestioneCredito.setTestoSmsAltro(utility.decifraStringaSMS(testo));
		}
	}
/**
 * Holds the message data object and fills it from hex text pages. Because the class is
 * Serializable, both instance fields are written with it, and serialization fails with
 * NotSerializableException if either field holds an object whose class is not Serializable.
 */

    
   public void caricaMessaggi(String[] programmazioneLetta) {
        
       boolean trovato;
       // The array needs at least 13 pages. Page 0 holds the status, page 1 the areas, pages 2 to
       // 11 the line selections (three lines each), and page 12 the outputs. A missing or null
       // page throws when it is reached, after the earlier setters have already run.
       String programmazione = programmazioneLetta[0];
       String valoreHex;
       
       // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
       programmazione = programmazione.replace("\r", "");
       // Only carriage returns, line feeds and '#' are removed. Every offset below counts hex
       // digits from the start of the stripped text, so any other separator left in a page, such
       // as a space or a comma, shifts every later field.
       programmazione = programmazione.replace("\n", "");
       programmazione = programmazione.replace("#","");
                
            // CONTROLLA CHE NEL FILE CI SIANO VALORI DIVERSI DA ZERO
            trovato = false;
            for ( int j = 0; j < programmazione.length(); j++ ) {
                // A page made only of '0' and ',' characters counts as empty. Any other character,
                // even a stray space or letter, counts as data and lets loading go on.
                if ( programmazione.charAt(j) != '0' && programmazione.charAt(j) != ',' ) {
                    trovato = true;
                    break;
                }
                trovato = false;
            }
            
            // When page 0 is empty or all zeros, the method returns without touching messaggi, and
            // pages 1 to 12 are never read, whatever they hold. Once page 0 has data, pages 1 to
            // 12 are parsed with no such check.
            if ( trovato ) {
                // LEGGE LO STATO DEI MESSAGGI DAL BIT MENO SIGNIFICATIVO DEL PRIMO BYTE
                valoreHex = programmazione.substring(0,2);    
                // Integer.toBinaryString drops leading zeros, so 0x05 becomes "101", only three
                // characters. Without the padding on the next line, charAt(7) would throw
                // StringIndexOutOfBoundsException for every byte below 0x80.
                valoreHex =  Integer.toBinaryString(Integer.parseInt(valoreHex,16));
                // padSinistra's result must be the binary digits right-aligned in 8 characters,
                // e.g. "101" as "00000101"; only then is charAt(7) below bit 0. utility must be
                // non-null here.
                valoreHex = utility.padSinistra(valoreHex, 8, '0');
                
                // Index 7 of the 8-character string is bit 0, so only the lowest bit decides the
                // status. 0x05 ("00000101") and 0xFF give true, while 0x80 ("10000000") and 0x04
                // give false. The other seven bits of this byte are not read.
                if ( valoreHex.charAt(7) == '1' ) {                    
                    messaggi.setStatus(true);
                } else {
                     messaggi.setStatus(false);
                }
                                            
                
                // LEGGE I DATI RELATIVI ALLE AREE DEI MESSAGGI 
                programmazione = programmazioneLetta[1];
                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#","");               
                // Page 1 holds 64 area bytes as 128 hex digits. A shorter page throws on the first
                // substring past its end, after the status has already been set.
                int paroleAree[] = new int[64];
                
                // i counts bytes, and each byte takes two hex digits, so byte i starts at digit
                // 2*i. For i = 4 the four reads take digits 8-9, 10-11, 12-13 and 14-15 into
                // entries 4 to 7. 64 is a multiple of 4, so the unrolled body leaves no byte
                // unread.
                for (int i = 0; i < 64; i = i + 4) {
                    // Each entry holds 0 to 255 from two hex digits; upper- and lower-case digits
                    // both parse.
                    valoreHex = programmazione.substring(2 * i, 2 * i + 2);
                    paroleAree[i] = Integer.parseInt(valoreHex, 16);

                    valoreHex = programmazione.substring(2 * i + 2, 2 * i + 4);
                    paroleAree[i+1] = Integer.parseInt(valoreHex, 16);

                    valoreHex = programmazione.substring(2 * i + 4, 2 * i + 6);
                    paroleAree[i+2] = Integer.parseInt(valoreHex, 16);

                    valoreHex = programmazione.substring(2 * i + 6, 2 * i + 8);
                    paroleAree[i+3] = Integer.parseInt(valoreHex, 16);                      
                    
                }
                // Called only after all 64 bytes parse. A failure above leaves the previous areas
                // in messaggi.
                messaggi.setParoleAree(paroleAree);     
                
                
                // LEGGE I DATI RELATIVI ALLE SELEZIONI DEI MESSAGGI DA CARICARE NELLE LINEE
                int selezioniLinee0[] = new int[32];
                // Together with selezioniLinee0, these are thirty arrays of 32 entries, one for
                // each line index 0 to 29. Each line gets its own array, so filling one line never
                // overwrites an array already passed to setParoleLinee.
                int selezioniLinee1[] = new int[32];
                int selezioniLinee2[] = new int[32];
                int selezioniLinee3[] = new int[32];
                int selezioniLinee4[] = new int[32];
                int selezioniLinee5[] = new int[32];
                int selezioniLinee6[] = new int[32];
                int selezioniLinee7[] = new int[32];
                int selezioniLinee8[] = new int[32];
                int selezioniLinee9[] = new int[32];
                int selezioniLinee10[] = new int[32];
                int selezioniLinee11[] = new int[32];
                int selezioniLinee12[] = new int[32];
                int selezioniLinee13[] = new int[32];
                int selezioniLinee14[] = new int[32];
                int selezioniLinee15[] = new int[32];
                int selezioniLinee16[] = new int[32];
                int selezioniLinee17[] = new int[32];
                int selezioniLinee18[] = new int[32];
                int selezioniLinee19[] = new int[32];
                int selezioniLinee20[] = new int[32];
                int selezioniLinee21[] = new int[32];
                int selezioniLinee22[] = new int[32];
                int selezioniLinee23[] = new int[32];
                int selezioniLinee24[] = new int[32];
                int selezioniLinee25[] = new int[32];
                int selezioniLinee26[] = new int[32];
                int selezioniLinee27[] = new int[32];
                int selezioniLinee28[] = new int[32];
                int selezioniLinee29[] = new int[32];
 
                // LEGGE I DATI RELATIVI ALLE SELEZIONI DEI MESSAGGI DA CARICARE NELLE    
                // LINEE 1, 2 e 3
                // PRIMA PAGINA
                programmazione = programmazioneLetta[2];
                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#","");               
                // cont is a digit offset into the page and advances by 2 per byte. Each page holds
                // three lines of 32 bytes, 64 digits each, at offsets 0, 64 and 128, so every line
                // page needs at least 192 hex digits.
                int cont = 0;                
                
                // LINEA 1
                for ( int j = 0; j < selezioniLinee0.length; j = j + 4 ) {
                    
                    // For j = 4, cont is 8 on entry, so this reads digits 8-9 into entry 4, and
                    // the body leaves cont at 16.
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee0[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee0[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee0[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee0[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    
                }
                
                // The setter index is 0-based: LINEA 1 is index 0, and LINEA n in these comments
                // is index n - 1. Page programmazioneLetta[p], for p from 2 to 11, carries indexes
                // 3*(p-2) to 3*(p-2)+2; for example, programmazioneLetta[5] gives 9, 10 and 11.
                messaggi.setParoleLinee(selezioniLinee0, 0);                            
            
                //LINEA = 2                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee1.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee1[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee1[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee1[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee1[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee1, 1);                            
                
                //LINEA = 3                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee2.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee2[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee2[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee2[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee2[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee2, 2);    
                
                
                // LINEA 4, 5 e 6
                // PAGINA 2
                programmazione = programmazioneLetta[3];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                // Each page is cleaned separately, so a '#' or a line break in one page cannot
                // shift offsets in another.
                programmazione = programmazione.replace("\n", "");    
                programmazione = programmazione.replace("#","");
                // LINEA = 4                        
                cont = 0;
                // From here on every page repeats the same layout, with cont restarting at 0, 64
                // and 128 for its three lines.
                for ( int j = 0; j < selezioniLinee3.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee3[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee3[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee3[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee3[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee3, 3); 
                //LINEA = 5                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee4.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee4[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee4[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee4[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee4[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee4, 4);    
                //LINEA = 6                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee5.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee5[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee5[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee5[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee5[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee5, 5);    
                
                // LINEA 7, 8 e 9
                // PAGINA 3
                programmazione = programmazioneLetta[4];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");      
                programmazione = programmazione.replace("#","");
                // LINEA = 7                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee6.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee6[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee6[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee6[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee6[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee6, 6); 
                //LINEA = 8                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee7.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee7[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee7[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee7[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee7[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee7, 7);  
                //LINEA = 9                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee8.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee8[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee8[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee8[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee8[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee8, 8);  
                
                // LINEA 10, 11 e 12
                // PAGINA 4
                programmazione = programmazioneLetta[5];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", ""); 
                programmazione = programmazione.replace("#","");              
                // LINEA = 10                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee9.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee9[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee9[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee9[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee9[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee9, 9); 
                //LINEA = 11                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee10.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee10[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee10[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee10[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee10[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee10, 10); 
                //LINEA = 12                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee11.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee11[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee11[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee11[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee11[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee11, 11); 
                // LINEA 13, 14 e 15
                // PAGINA 5
                programmazione = programmazioneLetta[6];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");  
                programmazione = programmazione.replace("#","");              
                // LINEA = 13                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee12.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee12[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee12[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee12[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee12[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee12, 12); 
                //LINEA = 14                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee13.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee13[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee13[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee13[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee13[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee13, 13); 
                //LINEA = 15                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee14.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee14[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee14[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee14[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee14[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee14, 14); 
                // LINEA 16, 17 e 18
                // PAGINA 6
                programmazione = programmazioneLetta[7];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");                
                programmazione = programmazione.replace("#","");
                // LINEA = 16                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee15.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee15[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee15[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee15[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee15[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee15, 15); 
                //LINEA = 17                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee16.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee16[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee16[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee16[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee16[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee16, 16); 
                //LINEA = 18                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee17.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee17[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee17[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee17[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee17[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee17, 17); 
                // LINEA 19, 20 e 21
                // PAGINA 7
                programmazione = programmazioneLetta[8];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");         
                programmazione = programmazione.replace("#","");
                // LINEA = 19                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee18.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee18[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee18[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee18[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee18[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee18, 18); 
                //LINEA = 20                       
                cont = 64;
                for ( int j = 0; j < selezioniLinee19.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee19[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee19[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee19[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee19[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee19, 19); 
                //LINEA = 21                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee20.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee20[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee20[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee20[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee20[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee20, 20); 
                // LINEA 22, 23 e 24
                // PAGINA 8
                programmazione = programmazioneLetta[9];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");     
                programmazione = programmazione.replace("#","");
                // LINEA = 22                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee21.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee21[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee21[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee21[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee21[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee21, 21); 
                //LINEA = 23                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee22.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee22[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee22[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee22[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee22[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee22, 22); 
                //LINEA = 24                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee23.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);   
                    selezioniLinee23[j] = Integer.parseInt(valoreHex, 16);  
                         
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee23[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee23[j + 2] = Integer.parseInt(valoreHex, 16);
                    
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee23[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee23, 23); 
                // LINEA 25, 26 e 27
                // PAGINA 9
                programmazione = programmazioneLetta[10];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");   
                programmazione = programmazione.replace("#","");                
                // LINEA = 25                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee24.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee24[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee24[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee24[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee24[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee24, 24); 
                //LINEA = 26                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee25.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee25[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee25[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee25[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee25[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee25, 25); 
                //LINEA = 27                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee26.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee26[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee26[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee26[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee26[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee26, 26); 
                // LINEA 28, 29 e 30
                // PAGINA 10
                programmazione = programmazioneLetta[11];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");   
                programmazione = programmazione.replace("#","");
                // LINEA = 28                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee27.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee27[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee27[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee27[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee27[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee27, 27); 
                //LINEA = 29                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee28.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee28[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee28[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee28[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee28[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee28, 28); 
                //LINEA = 30                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee29.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee29[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee29[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee29[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee29[j + 3] = Integer.parseInt(valoreHex, 16);  
                    cont = cont + 2;
                }
                
                // After this call all thirty line indexes, 0 to 29, have been set in ascending
                // order.
                messaggi.setParoleLinee(selezioniLinee29, 29); 
                
                
                // LEGGE I DATI RELATIVI ALLE MAPPE DEI MESSAGGI DA VISUALIZZARE SULLE USCITE                
                programmazione = programmazioneLetta[12];
                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#","");               
                // Page 12 carries two blocks: 32 selection bytes in digits 0 to 63, then 8 map
                // bytes in digits 64 to 79. It therefore needs at least 80 hex digits.
                int selezioniUscite[] = new int[32];  
                
                // This uses the same 2*k addressing as the areas: for k = 8 the reads take digits
                // 16 to 23 into entries 8 to 11.
                for (int k = 0; k < 32; k = k + 4) {
                    valoreHex = programmazione.substring(2 * k, 2 * k + 2);
                    selezioniUscite[k] = Integer.parseInt(valoreHex, 16);

                    valoreHex = programmazione.substring(2 * k + 2, 2 * k + 4);
                    selezioniUscite[k+1] = Integer.parseInt(valoreHex, 16);

                    valoreHex = programmazione.substring(2 * k + 4, 2 * k + 6);
                    selezioniUscite[k+2] = Integer.parseInt(valoreHex, 16);

                    valoreHex = programmazione.substring(2 * k + 6, 2 * k + 8);
                    selezioniUscite[k+3] = Integer.parseInt(valoreHex, 16);                      
                    
                }
                // This is set before the map is parsed. A page 12 with 64 to 79 digits still
                // updates the selections and then throws on the map.
                messaggi.setParoleUscite(selezioniUscite);
                
                // MAPPE DELLE USCITE RELATIVE AI MESSAGGI
                int usciteMap[] = new int[8];  
                // i steps through digit offsets 0, 2, ... 14 past the selection block, and i / 2
                // turns each into map entry 0 to 7. For i = 6, the pair at digits 70-71 goes to
                // usciteMap[3].
                for ( int i = 0; i < 16; i = i + 2 ) {
                    valoreHex = programmazione.substring(64 + i, 66 + i);
                    usciteMap[i / 2] = Integer.parseInt(valoreHex,16);
                       
               }
                // This is the method's last write; reaching it means every page parsed.
                messaggi.setUsciteMap(usciteMap);
                
        }             
    }
/**
 * Holds one panel configuration: central unit, areas, expansions, communicator and 16 phone-number
 * entries. As a Serializable class, every non-transient field, including utility, is part of the
 * serialized form, so renaming or retyping a field changes what saved objects can be read back.
 */


	/**
	 * Decodes 16 hex-text records into numeriTelefonici[0..15]. The array and numeriTelefonici
	 * must each hold at least 16 entries, and numeriTelefonici entries and utility must be
	 * non-null. A record with a value must be at least 128 characters after cleaning, or substring
	 * throws. Non-hex text throws NumberFormatException. In both cases earlier entries keep what
	 * was already written.
	 */
	public void caricaNumeri(String programmazioneLetta[])
	{
		boolean contieneValore;
		// Record index i maps directly to phone entry i.
		for(int i = 0; i < 16; i++)
		{
			String programmazione = programmazioneLetta[i];
			// Line breaks and '#' are stripped before any offset is taken, so all offsets below
			// count from the cleaned text.
			programmazione = programmazione.replace("\r","");
			programmazione = programmazione.replace("\n","");
			programmazione = programmazione.replace("#","");
			contieneValore = false;
			// A record counts as empty when it holds only '0' and ','. An empty string counts as
			// empty too. Empty records leave numeriTelefonici[i] unchanged rather than clearing
			// it.
			for(int jj = 0; jj < programmazione.length(); jj++)
			{				
				if(programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',')
				{
					contieneValore = true;
					break;
				}
				else
				{
					contieneValore = false;
				}
			}
			
			if(contieneValore)
			{
				String numeroTelefonico;
				String testo;
				String associazioneAree;
				String flags;
				boolean[] areeAssociate;
				// Characters 0-15 hold the number, padded with 'F'. All sixteen 'F' in either case
				// give an empty number. Otherwise only uppercase 'F' is removed.
				numeroTelefonico = programmazione.substring(0,16);
				if(numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF"))
				{
					numeriTelefonici[i].setNumero("");
				}
				else
				{
					numeroTelefonico = numeroTelefonico.replaceAll("F", "");
					numeriTelefonici[i].setNumero(numeroTelefonico);	
				}
				
				// Characters 16-47 hold the name, passed to decifraStringa as is.
				testo = programmazione.substring(16,48);
				numeriTelefonici[i].setNome(utility.decifraStringa(testo));
				// From here on, each 4-hex-digit field is a 16-bit area mask. Example: "0005"
				// gives "101", padded to "0000000000000101". After invertiStringa, index j becomes
				// true exactly where that string has '1'. The same steps repeat for every mask up
				// to offset 96 and for 120-128.
				associazioneAree = programmazione.substring(48,52);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeChiamataAllarme(areeAssociate);  
				
				// Characters 52-55 hold the SMS mask for alarms. Masks then alternate call/SMS
				// every 4 characters: faults, robbery, arming, disarming, emergency.
				associazioneAree = programmazione.substring(52,56);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeSMSAllarme(areeAssociate);  
				
				associazioneAree = programmazione.substring(56,60);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeChiamataGuasti(areeAssociate);
				
				associazioneAree = programmazione.substring(60,64);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeSMSGuasti(areeAssociate);  
				
				associazioneAree = programmazione.substring(64,68);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeChiamataRapina(areeAssociate);  
				
				associazioneAree = programmazione.substring(68,72);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeSMSRapina(areeAssociate);   
				  
				associazioneAree = programmazione.substring(72,76);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeChiamataInserimento(areeAssociate);
				
				associazioneAree = programmazione.substring(76,80);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeSMSInserimento(areeAssociate);  
				
				associazioneAree = programmazione.substring(80,84);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeChiamataDisinserimento(areeAssociate);     
				    
				associazioneAree = programmazione.substring(84,88);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeSMSDisinserimento(areeAssociate);         
				  
				associazioneAree = programmazione.substring(88,92);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeChiamataSoccorso(areeAssociate);  
				
				associazioneAree = programmazione.substring(92,96);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeSMSSoccorso(areeAssociate);  
				
				// Characters 96-99 are never read. Flag bytes start at 100. They are not inverted,
				// so charAt(0) is the most significant bit. Example: "80" gives "10000000", which
				// sets only the disarming-notice flag. "01" sets only the contact-alarm flag.
				flags = programmazione.substring(100,102);
				flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
				flags = utility.padSinistra(flags, 8, '0');
				if(flags.charAt(0) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiDisinserimento(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiDisinserimento(false);
				}
				if(flags.charAt(1) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiInserimento(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiInserimento(false);
				}
				if(flags.charAt(2) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancataRispostaPeriferiche(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancataRispostaPeriferiche(false);
				}
				if(flags.charAt(3) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiTamperSoftware(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiTamperSoftware(false);
				}
				if(flags.charAt(4) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiTamperPeriferiche(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiTamperPeriferiche(false);
				}
				if(flags.charAt(5) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMaskContatti(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMaskContatti(false);
				}
				if(flags.charAt(6) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiTamperContatti(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiTamperContatti(false);
				}
				if(flags.charAt(7) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiAllarmeContatti(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiAllarmeContatti(false);
				}
				// The second flag byte, at characters 102-103, is read the same way: the most
				// significant bit is robbery, the least significant is emergency.
				flags = programmazione.substring(102,104);
				flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
				flags = utility.padSinistra(flags, 8, '0');
				if(flags.charAt(0) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiRapina(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiRapina(false);
				}
				if(flags.charAt(1) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancanzaCollegamentoCentrale(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancanzaCollegamentoCentrale(false);
				}
				if(flags.charAt(2) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancanzaPSTN(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancanzaPSTN(false);
				}
				if(flags.charAt(3) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancanzaGSM(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancanzaGSM(false);
				}
				if(flags.charAt(4) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiGuastoFusibili(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiGuastoFusibili(false);
				}
				if(flags.charAt(5) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiGuastoBatteria(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiGuastoBatteria(false);
				}
				if(flags.charAt(6) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiGuastoRete(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiGuastoRete(false);
				}
				if(flags.charAt(7) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiSoccorso(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiSoccorso(false);
				}
				// The third flag byte, at characters 104-105. Its least significant bit drives
				// setStatus.
				flags = programmazione.substring(104,106);
				flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
				flags = utility.padSinistra(flags, 8, '0');
				if(flags.charAt(0) == '1')
				{
					numeriTelefonici[i].setAbilitazioneSMSMancanzaVettori(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneSMSMancanzaVettori(false);
				}
				if(flags.charAt(1) == '1')
				{
					numeriTelefonici[i].setAbilitazioneChiamataMancanzaVettori(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneChiamataMancanzaVettori(false);
				}
				if(flags.charAt(2) == '1')
				{
					numeriTelefonici[i].setAbilitazioneTelegestione(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneTelegestione(false);
				}
				if(flags.charAt(3) == '1')
				{
					numeriTelefonici[i].setAbilitazioneSMSCreditoBasso(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneSMSCreditoBasso(false);
				}
				if(flags.charAt(4) == '1')
				{
					numeriTelefonici[i].setAbilitazioneUscitaDaSquillo(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneUscitaDaSquillo(false);
				}
				if(flags.charAt(5) == '1')
				{
					numeriTelefonici[i].setAbilitazioneSMSCreditoDaSquillo(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneSMSCreditoDaSquillo(false);
				}
				if(flags.charAt(6) == '1')
				{
					numeriTelefonici[i].setAbilitazioneRichiamataDaSquillo(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneRichiamataDaSquillo(false);
				}
				if(flags.charAt(7) == '1')
				{
					numeriTelefonici[i].setStatus(true);
				}
				else
				{
					numeriTelefonici[i].setStatus(false);
				}
				// Characters 106-107 are skipped. Characters 108-109 are one hex byte giving the
				// linked output number, 0-255 (e.g. "0A" gives 10). Characters 110-119 are never
				// read.
				flags = programmazione.substring(108,110);
				numeriTelefonici[i].setNumeroUscitaCollegata(Integer.parseInt(flags,16));
				associazioneAree = programmazione.substring(120,124);
				// Prints the raw hex of this mask to standard output for every non-empty record.
				System.out.println("Are Ins Esa: " +  associazioneAree);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeInsFascia(areeAssociate);  
				
				// Characters 124-127 hold the last mask read. Anything past 128 is ignored.
				associazioneAree = programmazione.substring(124,128);
				System.out.println("Are Ins Esa: " +  associazioneAree);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeDisFascia(areeAssociate);  
				
			}	
		}
	}
	
	/**
	 * Maps a peripheral class code to a selection index. Codes 5/6 map to 6/7 and 7/8 map to 4/5,
	 * so the two pairs are crossed. Code 14 gives 9, and any code without a case gives -1.
	 */
	private int getSelezionePeriferica(int classe)
	{
		int selezione = -1;
		switch(classe)
		{
			case 1:
				selezione = 0;
				break;
			case 2:
				selezione = 1;
				break;
			case 3:
				selezione = 2;
				break;
			case 4:
				selezione = 3;
				break;
			case 5:
				selezione = 6;
				break;
			case 6:
				selezione = 7;
				break;
			case 7:
				selezione = 4;
				break;
			case 8:
				selezione = 5;
				break;
			case 9:
				selezione = 8;
				break;
			case 14:
				selezione = 9;	
				break;
			default:
				selezione = -1;	
				break;
		}
		return selezione;	
	}
	
	/**
	 * Returns the configured name of peripheral id within a class, using fixed array offsets. For
	 * example, class 2, id 0 reads espansioniIngressi[15], and class 4, id 0 reads
	 * espansioniUscite[16]. An out-of-range index or null entry is caught and printed, and "NON
	 * IMPOSTATO" is returned. Unknown classes also return it.
	 */
	private String getSelezione(int classe,int id)
	{
		String nome = "NON IMPOSTATO";
		switch(classe)
		{
			case 1:
				try 
				{
					nome = espansioniIngressi[id + 1].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 2:
				try 
				{
					nome =  espansioniIngressi[id + 15].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 3:
				try 
				{
					nome =  espansioniUscite[id +1].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 4:
				try 
				{
					nome =  espansioniUscite[id + 16].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 5:
				try 
				{
					nome =  espansioniTastiera[id].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 6:
				try 
				{
					nome =  espansioniTastiera[id + 15].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 7:
				try 
				{
					nome =  espansioniChiave[id].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 8:
				try 
				{
					nome =  espansioniChiave[id + 15].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 9:
				try 
				{
					// Classes 9 and 14 ignore id, since each has a single object.
					nome =   veltaro.getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}	
				break;
			case 14:
				try 
				{
					nome =   centrale.getName();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			default:
				break;
		}
		return nome;	
	}
	
	/**
	 * Returns the group label for the same class codes used by the two-argument overload. Codes
	 * without a case give "NON IMPOSTATO".
	 */
	private String getSelezione(int classe)
	{
		String nome = "NON IMPOSTATO";
		switch(classe)
		{
			case 1:
				nome = "ESPANSIONI INGRESSI CH1";
				break;
			case 2:
				nome = "ESPANSIONI INGRESSI CH2";
				break;
			case 3:
				nome = "ESPANSIONI USCITE CH1";
				break;
			case 4:
				nome = "ESPANSIONI USCITE CH2";
				break;
			case 5:
				nome = "TASTIERE CH1";
				break;
			case 6:
				nome = "TASTIERE CH2";
				break;
			case 7:
				nome = "LETTORI CHIAVE CH1";
				break;
			case 8:
				nome = "LETTORI CHIAVE CH2";
				break;
			case 9:
				nome = "VELTARO";
				break;
			case 14:
				nome = "CENTRALE";
				break;
			default:
				break;
		}
		return nome;	
	}
	
	/**
	 * Builds the fast-arming mask as text. aree must hold at least getNumeroAree() entries, and
	 * utility must be non-null.
	 */
	public String programmaInserimentoRapido()
	{
		String inserimentoRapido = "";
		for(int i = 0; i < centrale.getNumeroAree(); i++)
		{
			// An area is marked only when fast arming and its status are both true.
			if(aree[i].getInserimentoRapido() && aree[i].getStatus())
			{
				inserimentoRapido = inserimentoRapido + "1";
			}
			else
			{
				inserimentoRapido = inserimentoRapido + "0";
			}
		}
		// The mask is padded on the right, so areas past getNumeroAree() read as '0'. Example:
		// three areas with areas 0 and 2 marked give "101", then "1010000000000000". This result
		// goes to invertiStringa and convertiMask, and the output is left-padded to 4 characters.
		inserimentoRapido = utility.padDestra(inserimentoRapido, 16, '0');
		inserimentoRapido = utility.invertiStringa(inserimentoRapido);
		inserimentoRapido = utility.convertiMask(inserimentoRapido);
		inserimentoRapido = utility.padSinistra(inserimentoRapido, 4, '0');        		
		return inserimentoRapido;
	}
/**
 * Holds a complete panel configuration and turns it into command strings, one array per kind of
 * item.
 */



   public String[] programmaAree(){
         // metodo che restituisce un array di stringhe di comandi, un comando per ogni area
         String[] comando=new String[centrale.getNumeroAree()];
         for(int i=0;i<centrale.getNumeroAree();i++){
             comando[i]="";
             int tempo=0;
             // l'ultimo bit indica il disinserimento con preallarme
             if(aree[i].getPreallarmeDisinserimento()){
                 comando[i]="0000001";
             }else{
                 comando[i]="0000000";
             }
             // il bit successivo indica lo stato dell'area
             if(aree[i].getStatus()){
                 comando[i]=comando[i]+"1";
             }else{
                 comando[i]=comando[i]+"0";
             }
             // The first 16 bits are seven zeros, the pre-alarm disarm bit, the area status bit,
             // and then padding.
             comando[i]=utility.padDestra(comando[i], 16, '0');
             // convertiamo in binario il tempo di allarme
             tempo=aree[i].getAlarmTime();
             // Each time is an 8-bit field. Only values 0 to 255 keep it at 8 characters, and a
             // negative value gives a string starting with "-".
             String tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario il tempo di ricicli
             tempo=aree[i].getRecicleTime();
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario il tempo di prealarme
             tempo=aree[i].getPrealarmTime();
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario il tempo di soccorso
             tempo=aree[i].getSoccorsoTime();
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario il tempo di esclusione
             tempo=aree[i].getTempoEsclusione();
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario il tempo di ronda
             tempo=aree[i].getTempoRonda();
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario il preavviso di inserimento, sommando 16 per portare a 1 il bit di valore 16
             tempo=aree[i].getPreavvisoInserimento()+16;
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario la durata del conteggio allarmi consecutivi
             tempo=aree[i].getdurataConteggio();
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario la finestra temporale per il conteggio degli allarmi consecutivi
             tempo=aree[i].getfinestraTemporale();
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // pad finale
             comando[i]=utility.padDestra(comando[i], 128, '0');
             // facciamo la mask della stringa binaria
             comando[i]=utility.convertiMask(comando[i]);
             // trasformiamo il nome dell'area in una stringa che sarà di 16 caratteri
             String testo=aree[i].getNomeArea();
             // The name is brought to 16 characters before conversion. The converted text is then
             // padded to 32 characters.
             testo=utility.padStringa(testo, 16);
             testo=utility.convertiStringa(testo);
             testo=utility.padDestra(testo, 64/2, '0');
             comando[i]=comando[i]+testo;
         }
        return(comando);
    }


    public String[] programmaGruppiRitardo(){
        // metodo che restituisce un array di stringhe di comandi. i comandi relativi ai gruppi di ritardo sono 2 per ogni gruppo di ritardo
        String[] comando=new String[2*getNumeroGruppiRitardoConfigurabili()];
        for(int i=0;i<getNumeroGruppiRitardoConfigurabili();i++){
            comando[i]="";
            comando[i+getNumeroGruppiRitardoConfigurabili()]="";
            // Delays are multiplied by 10 before being written to 8 bits. For example, 12 gives
            // 120, which is 01111000. Values above 25 give 260 or more and no longer fit in 8
            // bits.
            int ritardoIn=gruppiDiRitardo[i].getRitardoIngresso()*10;
            int ritardoOut=gruppiDiRitardo[i].getRitardoUscita()*10;
            comando[i]=Integer.toString(ritardoIn, 2);
            comando[i+getNumeroGruppiRitardoConfigurabili()]=Integer.toString(ritardoOut, 2);
            comando[i]=utility.padSinistra(comando[i], 8, '0');
            comando[i+getNumeroGruppiRitardoConfigurabili()]=utility.padSinistra(comando[i+getNumeroGruppiRitardoConfigurabili()],8,'0');
            comando[i]=utility.padDestra(comando[i], 16, '0');
            comando[i+getNumeroGruppiRitardoConfigurabili()]=utility.padDestra(comando[i+getNumeroGruppiRitardoConfigurabili()], 16, '0');
            comando[i]=utility.convertiMask(comando[i]);
            comando[i+getNumeroGruppiRitardoConfigurabili()]=utility.convertiMask(comando[i+getNumeroGruppiRitardoConfigurabili()]);
        }
        return(comando);
    }


    public int[] trovaSettoreEspansioneIngressi(){
        // metodo che restituisce un array di interi che indica il numero di settore della espansione
        int[] settore=new int[espansioniIngressi.length];
        for (int i=0;i<espansioniIngressi.length;i++){
            
            // The sector is id + 16 × channel. For example, id 3 on channel 1 gives 19. Sectors
            // stay distinct only while ids are below 16.
            settore[i]= espansioniIngressi[i].getIdEspansione()+(16*espansioniIngressi[i].getCanaleEspansione());
        }
        return (settore);
    }

    public int[] trovaSettoreEspansioneUscite(){
        // metodo che restituisce un array di interi che indica il numero di settore della espansione
        int[] settore=new int[espansioniUscite.length];
        // la prima espansione uscite non ha settore
        settore[0]=-1;
        for (int i=1;i<espansioniUscite.length;i++){

            settore[i]= espansioniUscite[i].getIdEspansione()+(16*espansioniUscite[i].getCanaleEspansione());
        }
        return (settore);
    }

    public int[] trovaSettoreEspansioneTastiere(){
        // metodo che restituisce un array di interi che indica il numero di settore della espansione
        int[] settore=new int[espansioniTastiera.length];
        for (int i=0;i<espansioniTastiera.length;i++){

            settore[i]= espansioniTastiera[i].getIdEspansione()+(16*espansioniTastiera[i].getCanaleEspansione());
        }
        return (settore);
    }

    public int[] trovaSettoreEspansioneChiave(){
        // metodo che restituisce un array di interi che indica il numero di settore della espansione
        int[] settore=new int[espansioniChiave.length];
        for (int i=0;i<espansioniChiave.length;i++){

            settore[i]= espansioniChiave[i].getIdEspansione()+(16*espansioniChiave[i].getCanaleEspansione());
        }
        return (settore);
    }

    public String[] programmaEspansioniIngressi(){
        String[] comando=new String[espansioniIngressi.length];

        for (int i=0;i<espansioniIngressi.length;i++){
            comando[i]="";
            String associazioneAree="";
            boolean[] areeServizioAssociate=espansioniIngressi[i].getAreeAssociate();
            for(int j=0;j<centrale.getNumeroAree();j++){
                // An area bit is 1 only when the expansion is associated with the area and the
                // area itself is enabled. getAreeAssociate() must have at least getNumeroAree()
                // entries.
                if(areeServizioAssociate[j]&&aree[j].getStatus()){
                    associazioneAree=associazioneAree+"1";
                }else{
                    associazioneAree=associazioneAree+"0";
                }
            }
            // The area bits are built with area 0 first and padded to 16. More than 16 areas gives
            // a longer string.
            associazioneAree=utility.padDestra(associazioneAree, 16, '0');
            associazioneAree=utility.invertiStringa(associazioneAree);
            associazioneAree=utility.convertiMask(associazioneAree);
            associazioneAree=utility.padSinistra(associazioneAree, 4, '0');
            String flags="";
            if(espansioniIngressi[i].getGeneraEventoAllarmeComunicazione()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getGestisciMancataComunicazione()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getRicicloTamper()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            // The channel == 1 bit is written here and again in flagsVari below.
            if(espansioniIngressi[i].getCanaleEspansione()==1){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getStatus()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            // The first five flags are padded to one 8-bit group. The eight flags that follow make
            // up the second group.
            flags=utility.padSinistra(flags, 8, '0');
            if(espansioniIngressi[i].getGuastoEsclusi()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getAnomalieIngressiEsclusi()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getFineAnomaliaFUSE()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getFineAnomaliaRete()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getFineAnomaliaBatteria()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getInizioAnomaliaFUSE()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getInizioAnomaliaRete()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getInizioAnomaliaBatteria()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            flags=utility.convertiMask(flags);
            String testo=espansioniIngressi[i].getNomeEspansione();
            testo=utility.padStringa(testo, 16);
            testo=utility.convertiStringa(testo);
           testo=utility.padDestra(testo, 64/2, '0');
            String gruppo="";
            // The group number is the array index i, not getIdEspansione(). It fits the 8-bit
            // field only while i is at most 255.
            gruppo=Integer.toBinaryString(i);
            gruppo=utility.padSinistra(gruppo, 8, '0');
            gruppo=utility.convertiMask(gruppo);
            gruppo=gruppo+"00";
           String letturaTamper="";
            if(espansioniIngressi[i].getLetturaTamper82()){
                    letturaTamper="001001110100000011000000";
            }else{
                letturaTamper="00100001";
            }
            letturaTamper=utility.padDestra(letturaTamper, 48, '0');
            letturaTamper=utility.convertiMask(letturaTamper);
            String letturaBatteria="00100111";
            
            float f=espansioniIngressi[i].getVminBatteria();
            f=f*0.160619f;
            int intero= Math.round(f);
            String valore1=Integer.toBinaryString(intero);
            valore1=utility.padSinistra(valore1, 8, '0');
            f=espansioniIngressi[i].getVmaxBatteria();
            f=f*0.160619f;
            intero=Math.round(f);
            String valore2=Integer.toBinaryString(intero);
            valore2=utility.padSinistra(valore2, 8, '0');
            letturaBatteria=letturaBatteria+valore1+valore2;
            letturaBatteria=utility.padDestra(letturaBatteria, 48, '0');
            letturaBatteria=utility.convertiMask(letturaBatteria);

            String letturaReteFuse="00101111";
            
            String CFG_2=Integer.toBinaryString(40);
            CFG_2=utility.padSinistra(CFG_2, 8, '0');
            String CFG_3=Integer.toBinaryString(40+40+40);
            CFG_3=utility.padSinistra(CFG_3, 8, '0');
            String CFG_4=Integer.toBinaryString(189);
            CFG_4=utility.padSinistra(CFG_4, 8, '0');
            letturaReteFuse=letturaReteFuse+CFG_2+CFG_3+CFG_4;
            letturaReteFuse=utility.padDestra(letturaReteFuse, 48, '0');
            letturaReteFuse=utility.convertiMask(letturaReteFuse);
            // gestione tempi
            String tBatteria="";
            String tRete="";
            String tFuse="";
            // Each time is encoded as 8 × total seconds in hex. For example, 1 min 30 s gives 720,
            // which is "2d0" and is padded to four digits. From 8192 s upward, toHexString returns
            // five or more digits.
            tBatteria=Integer.toHexString(8*((espansioniIngressi[i].getMinutiBatteria()*60)+espansioniIngressi[i].getSecondiBatteria()));
            // A zero time is never sent as 0. Both battery and mains substitute the value 2.
            if(tBatteria.equalsIgnoreCase("0")){
                tBatteria="2";
            }
            tBatteria=utility.padSinistra(tBatteria, 4, '0');
            tRete=Integer.toHexString(8*((espansioniIngressi[i].getMinutiRete()*60)+espansioniIngressi[i].getSecondiRete()));
            if(tRete.equalsIgnoreCase("0")){
                tRete="2";
            }
            tRete=utility.padSinistra(tRete, 4, '0');
            // The fuse time is (seconds + 1) × 8. For example, 0 s gives "08". The value fits two
            // hex digits only up to 30 s, because 31 s gives 256, which is "100".
            tFuse=Integer.toHexString((espansioniIngressi[i].getSecondiFuse()+1)*8);
            tFuse=utility.padSinistra(tFuse,2,'0');
            tFuse=utility.padDestra(tFuse, 4, '0');
            // The order in the command is mains, then battery, then fuse. This differs from the
            // order of the declarations above.
            String tempi=tRete+tBatteria+tFuse;
            String flagsVari="";
            // "100000" plus the compact-expansion bit and the channel bit make the first 8 bits.
            // These are then padded to 16.
            flagsVari="100000";
             if(espansioniIngressi[i].getespINC()){
                flagsVari=flagsVari+"1";
                System.out.println("ESPANSIONE COMPATTA");
            }else{
                flagsVari=flagsVari+"0";
                System.out.println("ESPANSIONE TRADIZIONALE");
            }
            if(espansioniIngressi[i].getCanaleEspansione()==1){
                flagsVari=flagsVari+"1";
            }else{
                flagsVari=flagsVari+"0";
            }
            flagsVari=utility.padDestra(flagsVari, 16, '0');
            flagsVari=flagsVari+"001001001010010001100011101111110110001110010010101011011101101001000000110000001001010111010101";
            flagsVari=flagsVari+"0000000000000000";
            flagsVari=flagsVari+"0000010100000000";
            flagsVari=utility.convertiMask(flagsVari);

            // The field order here is the command layout. Each part must keep its width, or every
            // later field shifts.
            comando[i]=associazioneAree+flags+testo+gruppo+letturaTamper+letturaBatteria+letturaReteFuse+tempi+flagsVari;
            System.out.println("Comando Esp Ingresso "+i+": "+comando[i]);
        }
        return(comando);
    }
/**
 * Serializable holder of input-expansion settings and of the label lists used to turn each input's
 * stored indices into command bits.
 */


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
                    // -1, a mode read from the panel that is not in the list, is written as the
                    // first entry, as the input screen shows it.
                    variabile = parametriStandard[Math.max(0, espansioniIngressi[i].ingressi[j].getParametriLettura())];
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
/**
 * Holds configuration data shared across forms and builds the command strings for inputs and
 * output expansions.
 */


    /**
     * Builds the programming string for one input and records its mode under indice. utility,
     * centrale, aree and tipoFunzionamentoIngressi must be set, otherwise a NullPointerException
     * is thrown.
     */
    public String programmaFunzionamentoIngressi(datiIngresso ingressoPassato, int indice) {

        int tipoIngressoSuFile = 0;
        String comando = "";
        String variabile = ""; //stringa di appoggio riutilizzata più volte per convertire valori interi direttamente in binario

        /*
        * Tipo
        */
        
        variabile = ingressoPassato.getModalitaAllarme();
        
        if (!ingressoPassato.getStato()) { //se l'ingresso è spento, il tipo è una stringa di '0'
            comando = "00000000";
        }
        
        else if ( variabile.equalsIgnoreCase("Immediato") ) {
            //gestione ingresso con tipo immediato
            comando = "00000010";
        }
         
        else if ( variabile.equalsIgnoreCase("Immediato con blocco") ) {
            //gestione ingresso con tipo immediato e blocco
            comando = "00000100";
        }
         
        else if ( variabile.equalsIgnoreCase("Immediato con blocco e richiusura") ) {
            //gestione ingresso con tipo immediato con blocco e richiusura
            comando = "00000110";
        }
         
        else if ( variabile.equalsIgnoreCase("H24") ) {
            //gestione ingresso con tipo H24
            comando = "00001000";
        }
         
        else if ( variabile.equalsIgnoreCase("Ritardato") ) {
            //gestione ingresso con tipo ritardato
            comando = "00001100";
        }
        
        else if ( variabile.equalsIgnoreCase("Ritardato con blocco") ) {
            //gestione ingresso con tipo ritardato e blocco
            comando = "00001110";
        }
        
        else if ( variabile.equalsIgnoreCase("Ritardato con blocco e richiusura") ) {
            //gestione ingresso con tipo ritardato con blocco e richiusura
            comando = "00010000";
        }
    	
        
        else if ( variabile.equalsIgnoreCase("Ritardato se aperto 1") ) {
            //gestione ingresso con tipo ritardato se aperto 1
            comando = "00010010";
        }
    	        
        else if ( variabile.equalsIgnoreCase("Ritardato se aperto 2") ) {
            //gestione ingresso con tipo ritardato se aperto 2
            comando = "00010100";
        }
    	
        else if ( variabile.equalsIgnoreCase("Porta di uscita") ) {
            //gestione ingresso con tipo porta di uscita
            comando = "00010110";
        }
    	
        else if ( variabile.equalsIgnoreCase("Rapina") ) {
            //gestione ingresso con tipo rapina
            comando = "00011010";
        }
    	
        else if ( variabile.equalsIgnoreCase("Conteggio rapina") ) {
            //gestione ingresso con tipo conteggio rapina
            comando = "00011100";
        }
    	
        else if ( variabile.equalsIgnoreCase("Inserimento impulsivo") ) {
            //gestione ingresso con tipo inserimento impulsivo
            comando = "00100000";
        }
    	
        else if ( variabile.equalsIgnoreCase("Disinserimento impulsivo") ) {
            //gestione ingresso con tipo disinserimento impulsivo
            comando = "00100010";
        }
    	
        else if ( variabile.equalsIgnoreCase("Inserimento Passo-Passo") ) {
            //gestione ingresso con tipo inserimento passo-passo
            comando = "00100100";
        }
        
        else if ( variabile.equalsIgnoreCase("Simulazione chiave one-shot") ) {
            //gestione ingresso con simulazione chiave one-shot
            comando = "00100110";
        }
        
        else if ( variabile.equalsIgnoreCase("Percorso di entrata") ) {
            //gestione ingresso con percorso di entrata
            comando = "00101100";
        }
        else if ( variabile.equalsIgnoreCase("Richiesta di soccorso") ) {
            //gestione ingresso con richiesta di soccorso
            comando = "00101110";
        }
        
        else if ( variabile.equalsIgnoreCase("Ronda") ) {
            //gestione ingresso con ronda
            comando = "00110000";
        }
        
        else if ( variabile.equalsIgnoreCase("Servizio") ) {
            // gestione ingresso con servizio
            comando = "00110010";
        }
        
        else{ //se la modalità non è riconosciuta, l'ingresso viene configurato come immediato
            // An unknown mode falls back to the immediate code and is only logged to standard
            // output. No exception is raised.
            comando = "00000010";
            System.out.println("PROBLEMA NELLA MODALITA, FunzionamentoIngressi-ingresso " + ingressoPassato.getNome()  );
            System.out.println("ingresso riconfigurato come immediato!"  );
        }
        
        // memorizzo nella hashmap la modalità dell'ingresso
        tipoFunzionamentoIngressi.put(indice, variabile); 
        
        
        
        // The type byte stays zero for a disabled input, but the flag bits appended below still
        // follow the input's settings.
        if (!ingressoPassato.getStato()) { //se l'ingresso è spento, il tipo è una stringa di '0'
            comando = "00000000";
        }
        
        /*
         * 5 = memorizza richiusura sempre
         */
        if( ingressoPassato.getMemorizzaRichiusuraSempre() ) {
                comando = comando + "1";
        }
        else{
                comando = comando + "0";
        }
        /*
         * 6 = memorizza richiusura in allarme
         */
        if( ingressoPassato.getMemorizzaRichiusuraAllarme() ){
                comando = comando + "1";
        }
        else{
                comando = comando + "0";
        }
        
        /*
         * 7 = 0
         */
        comando = comando + "0";
        
        /*
         * 8 = abilita tamper
         */
        
        if( ingressoPassato.getTamper() ) {
            	comando = comando + "1";
        }
        else{
            	comando = comando + "0";
        }
        
        /*
         * 9 = mascheramento
         */
        if( ingressoPassato.getMascheramento() ) {
        	comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
               
        /*
         * 10 = Non escludibile
         */
        
        if( ingressoPassato.getNonEscludibile() ) {
        	comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        
        /*
         * 11 = Test apertura
         */
        
        if( ingressoPassato.getTestApertura() ) {
        	comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        
        /*
         * 12 = Memorizza apertura
         */
        
        if( ingressoPassato.getMemorizzaApertura() ) {
        	comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        
        
        /*
         * 13-16 = Conta allarmi
         */
        variabile = "00000000";
        if( ingressoPassato.getContaAllarmi() ){
                // The field holds the configured count plus one. For example, 3 alarms to count
                // becomes 4, written "0100", and 0 becomes "0001".
                variabile = Integer.toBinaryString( ingressoPassato.getNumeroAllarmiDaContare()+1 );

                variabile = utility.padSinistra(variabile, 4, '0');
        }else{
                variabile = "0000";
        }
        /*
         * 17-20 = Gruppo ritardo associato
         */
        
        if( ingressoPassato.getRitardato() ) {
            String temp = Integer.toBinaryString( ingressoPassato.getGruppoRitardoAssociato() );
            variabile = variabile + utility.padSinistra(temp, 4, '0');
        }else{
            variabile = variabile + "0000";
        }
          
        comando = comando + variabile;
                
        /*
         * Abilita finestra temporale
         */
        if( ingressoPassato.getAbilita_finestra_temp() ){
        	// The time-window option takes three characters, "001" or "000", not one.
        	comando = comando + "001";
        }
        else{
        	comando = comando + "000";
        }
        /*
         * 24 = 1 se l'ingresso ha il conteggio degli allarmi abilitato
         */
        if( ingressoPassato.getContaAllarmi() ) {
            comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        
        /*
         * 25 = attivo se
         */
        if( ingressoPassato.getAttivoSe() ) {
            comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        
        /*
         * 27 Riciclo della maschera
         */
        
        if( ingressoPassato.getRiciclaMask() ) {
            comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        
       /*
        * 28 Riciclo manomissione
        */
        if( ingressoPassato.getRiciclaTamper() ) {
            comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        /*
         * 29 Riciclo del contatto
         */
        
        
        if( ingressoPassato.getRiciclaContatto() ) {
            comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        
		
		/*
		 * 30-31-32 = 0 
		 */
			comando = comando + "0000000000000000";
               
                                
        /*
         * Faccio girare tutte le aree per vedere quali si attivano con l'allarme
         * e inserisco nel comando 0 oppure 1 a seconda 
         */
                               
        String associazioneAree = "";
        
        boolean areeAssociate[] = ingressoPassato.getAreeAssociate();
      	// areeAssociate and aree must each have at least centrale.getNumeroAree() entries,
      	// otherwise the loop throws ArrayIndexOutOfBoundsException.
      	for(int i = 0; i < centrale.getNumeroAree() ; i ++)
        {	      	   
      		// An area bit is 1 only when the input is associated with the area and the area itself
      		// is enabled. A disabled area always yields 0.
      		if( areeAssociate[i] && ((datiAree) aree[i]).getStatus()){
      			associazioneAree = associazioneAree + "1";
      		}
      		else{
              
      			associazioneAree = associazioneAree + "0";
      		}
        }
      	// Area 0 ends up as the rightmost bit. With 3 areas where areas 0 and 2 are enabled and
      	// associated, the loop gives "101". Right padding makes it "1010000000000000", and the
      	// reversal gives "0000000000000101".
      	associazioneAree = utility.padDestra(associazioneAree, 16, '0');
      	associazioneAree = utility.invertiStringa( associazioneAree );
      	associazioneAree = utility.padSinistra(associazioneAree, 16, '0'); 
        
        // Before conversion the field string is 64 characters. It holds 8 type bits, 8 flag bits,
        // 4 alarm-count bits, 4 delay-group bits, 3 window bits, 5 more flag bits, 16 zeros and 16
        // area bits.
        comando = comando + associazioneAree;
        comando = utility.convertiMask(comando);

        /*
         * String è esadecimale -> I caratteri sono due esadecimali
         */
        String testo = ingressoPassato.getNome();      
        // The name is brought to 16 characters before conversion, and the result is then
        // right-padded with '0' to 32 characters.
        testo = utility.padStringa(testo, 16);
        testo = utility.convertiStringa(testo);
        testo = utility.padDestra(testo, 32, '0');
        
        comando = comando + testo;
      
        return comando;

    }
    
    public LinkedHashMap getTipoUscite(){
    	return tipoUscite;
    }
    
    /**
     * Returns the map itself, so changes made by callers are seen here.
     */
    public LinkedHashMap getTipoFunzionamentoIngressi(){
    	return tipoFunzionamentoIngressi;
    }
    public LinkedHashMap getTipoLetturaIngressi(){
    	return tipoLetturaIngressi;
    }
    
    /**
     * Returns one string per expansion, in array order; with no expansions the array is empty.
     * Each string holds, in order, the area mask, two flag bytes, the name, the group, the tamper,
     * battery and network/fuse readings, the times and the misc flags.
     */
    public String[] programmaEspansioniUscite() {
       
        String[] comando = new String[ espansioniUscite.length] ;

        /*
         * Faccio un ciclo per tutte le espansioni disponibili in modo da raccogliere
         * tutti i loro comandi
         */
        for(int i = 0; i < espansioniUscite.length; i++){

              comando[i] = "";
              String associazioneAree = "";

              /*
               * 0-1 Aree programmabili sulle uscite disponibili
               * 4 bytes
               */

              boolean areeServizioAssociate[] = ((datiEspansioniUscite) espansioniUscite[i]).getAreeAssociate();

              for(int j = 0; j < centrale.getNumeroAree() ; j ++)
              {

                  if( areeServizioAssociate[j] && ((datiAree) aree[j]).getStatus()){

                          associazioneAree = associazioneAree + "1";
                  }
                  else{
                          associazioneAree = associazioneAree + "0";
                  }
              }
              // Areas are ordered as for inputs, with area 0 as the rightmost bit after the
              // reversal.
              associazioneAree = utility.padDestra(associazioneAree, 16, '0');
              associazioneAree = utility.invertiStringa( associazioneAree );
              associazioneAree = utility.convertiMask(associazioneAree); 
              associazioneAree = utility.padSinistra(associazioneAree, 4, '0');

              String flags = "";
              // The enabled state is written twice. This first bit is 1 when the expansion is
              // disabled, and the last bit of the byte is 1 when it is enabled.
              if( ((datiEspansioniUscite) espansioniUscite[i]).getStatus() ) {
                  flags = flags + "0";
              }else {
                  flags = flags + "1";
              }

              flags = flags + "00";
              if( ((datiEspansioniUscite) espansioniUscite[i]).getGeneraEventoAllarmeComunicazione() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

              if( ((datiEspansioniUscite) espansioniUscite[i]).getGestisciMancataComunicazione() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

              if( ((datiEspansioniUscite) espansioniUscite[i]).getRicicloTamper() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

              if( ((datiEspansioniUscite) espansioniUscite[i]).getCanaleEspansione() == 1 ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }


              if( ((datiEspansioniUscite) espansioniUscite[i]).getStatus() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }
              // The status byte already has 8 characters here, so this padding changes nothing
              // unless a bit is removed above.
              flags = utility.padSinistra(flags, 8, '0');

              /*
               * Flag di anomalia
               * 1 byte
               */

               if( ((datiEspansioniUscite) espansioniUscite[i]).getGuastoEsclusi() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

               if( ((datiEspansioniUscite) espansioniUscite[i]).getAnomalieIngressiEsclusi() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

               if( ((datiEspansioniUscite) espansioniUscite[i]).getFineAnomaliaFUSE() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

               if( ((datiEspansioniUscite) espansioniUscite[i]).getFineAnomaliaRete() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }


               if( ((datiEspansioniUscite) espansioniUscite[i]).getFineAnomaliaBatteria() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

               if( ((datiEspansioniUscite) espansioniUscite[i]).getInizioAnomaliaFUSE() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

               if( ((datiEspansioniUscite) espansioniUscite[i]).getInizioAnomaliaRete() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

               if( ((datiEspansioniUscite) espansioniUscite[i]).getInizioAnomaliaBatteria() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }


              // flags now holds 16 characters: the status byte, then the anomaly byte. The anomaly
              // bits are, in order: guasto, anomalie ingressi, fine FUSE, fine rete, fine
              // batteria, inizio FUSE, inizio rete, inizio batteria.
              flags = utility.convertiMask(flags);

              /*
               * Nome espansione -> 32 byte
               */
              String testo = ((datiEspansioniUscite) espansioniUscite[i]).getNomeEspansione();
              testo = utility.padStringa(testo, 16);
              testo = utility.convertiStringa(testo);
              testo = utility.padDestra(testo, 32, '0');


              /*
               * Gruppo = indice dell'espansione
               * 2 byte
               */
              String gruppo="";
              // The group is the position in espansioniUscite; for example, index 5 gives
              // "00000101". It fits in 8 bits only up to index 255.
              gruppo = Integer.toBinaryString( i );
              gruppo = utility.padSinistra(gruppo, 8, '0');
              gruppo = utility.convertiMask(gruppo);
              gruppo = gruppo + "00";

              /*
               * Lettura tamper
               */
              String letturaTamper = "";
              
              if(((datiEspansioniUscite) espansioniUscite[i]).getLetturaTamper82()){
              	// The two tamper readings differ in length (24 or 8 characters). Both are
              	// right-padded to 48, so the block always has the same size.
              	letturaTamper = "001001110100000011000000";
              }
              else
              {
              	letturaTamper = "00100001";
              }
			  letturaTamper = utility.padDestra(letturaTamper, 48, '0');

			  letturaTamper = utility.convertiMask(letturaTamper);

              /*
               * Lettura batteria
               * valore fisso, valore minimo, valore massimo
               */
              String letturaBatteria = "00100111";
              float f=((datiEspansioniUscite) espansioniUscite[i]).getVminBatteria();
              // The minimum and maximum battery values are scaled by the same fixed factor and
              // rounded. For example, 75 gives 12.046, rounded to 12 and written "00001100".
              // Results above 255 produce more than 8 characters.
              f=f*0.160619f;
		      int intero1=(Math.round (f));
		      String valore1=Integer.toBinaryString(intero1);
		      valore1 = utility.padSinistra(valore1, 8, '0');
		      
              float h=((datiEspansioniUscite) espansioniUscite[i]).getVmaxBatteria();
		      h=h*0.160619f;
			  int intero2=(Math.round (h));
			  String valore2=Integer.toBinaryString(intero2);
			  valore2 = utility.padSinistra(valore2, 8, '0');	 
			  
              letturaBatteria = letturaBatteria + valore1 + valore2;
              letturaBatteria = utility.padDestra(letturaBatteria, 48, '0');
              letturaBatteria = utility.convertiMask(letturaBatteria);

              /*
               * CFG 2, 3 e 4
               */
              String letturaReteFuse = "00101111";
              // Fixed values 40, 120 and 189 become "00101000", "01111000" and "10111101".
              String CFG_2 = Integer.toBinaryString( 40 );
              CFG_2 = utility.padSinistra(CFG_2, 8, '0');

              String CFG_3 = Integer.toBinaryString( 120 );
              CFG_3 = utility.padSinistra(CFG_3, 8, '0');

              String CFG_4 = Integer.toBinaryString( 189 );
              CFG_4 = utility.padSinistra(CFG_4, 8, '0');
              letturaReteFuse = letturaReteFuse + CFG_2 + CFG_3 + CFG_4;
              letturaReteFuse = utility.padDestra(letturaReteFuse, 48, '0');

              letturaReteFuse = utility.convertiMask(letturaReteFuse);
              


              /*
               * Tempi
               * t1: ritardo mancanza rete
               * t2: ritardo mancanza batteria
               * t4: tempo minimo attivazione fuse
               */
              String tBatteria="";
              String tRete="";
              String tFuse="";


              // Time counts 8 units per second. For example, 1 min 30 s gives 8*90 = 720, hex
              // "2d0", padded to "02d0". Four hex digits cover up to 8191 seconds.
              tBatteria = Integer.toHexString( 8*((((datiEspansioniUscite) espansioniUscite[i]).getMinutiBatteria()*60) + ((datiEspansioniUscite) espansioniUscite[i]).getSecondiBatteria()) );
              // A zero time is written as 2 instead of 0.
              if(tBatteria.equalsIgnoreCase("0"))
            		  tBatteria="2";
              tBatteria = utility.padSinistra(tBatteria, 4, '0');


              tRete = Integer.toHexString( 8*((((datiEspansioniUscite) espansioniUscite[i]).getMinutiRete()*60) + ((datiEspansioniUscite) espansioniUscite[i]).getSecondiRete()) );
            if(tRete.equalsIgnoreCase("0"))
          		tRete="2";
              tRete = utility.padSinistra(tRete, 4, '0');


              // The fuse time is (seconds+1)*8 in hex; for example, 3 s gives 32, written "20".
              // From 31 s upward the value needs three digits.
              tFuse = Integer.toHexString( (((datiEspansioniUscite) espansioniUscite[i]).getSecondiFuse()+1) *8 );
              tFuse = utility.padSinistra(tFuse, 2, '0');
              tFuse = utility.padSinistra(tFuse, 2, '0');
              tFuse = tFuse + "05"; //valore fisso
              String tempi;
              // The network time comes first, then the battery time, then the fuse time followed
              // by the fixed "05".
              tempi = tRete + tBatteria + tFuse;



              /*
               * Flag vari:
               * espansione OUTC
               * canale 1 (ON) / canale 2 (OFF)
               */
              String flagsVari="";
              
              // The first six characters are fixed. The seventh is the OUTC option and the eighth
              // is the channel, which is 1 only for channel 1. The result is then padded to 16.
              flagsVari="100000";
              if(((datiEspansioniUscite) espansioniUscite[i]).getespOUTC())
            	  flagsVari=flagsVari+"1";
              else
            	  flagsVari=flagsVari+"0";


              if( ((datiEspansioniUscite) espansioniUscite[i]).getCanaleEspansione()  == 1){
                  flagsVari = flagsVari + "1";
              }
              else{
                  flagsVari = flagsVari + "0";
              }

              flagsVari = utility.padDestra(flagsVari, 16, '0');
              flagsVari = utility.convertiMask(flagsVari);


              comando[i] = associazioneAree + flags + testo + gruppo + letturaTamper + letturaBatteria + letturaReteFuse + tempi + flagsVari;
        }
        
        //restituisce tutti i comandi delle espansioni uscite generati
        return comando;
    }
    
    /**
     * Returns, per expansion, the concatenated settings of outputs 0-3. Outputs 4-7 are handled by
     * programmaFunzionamentoUscite2.
     */
    public String[] programmaFunzionamentoUscite1() {
    int indice = 0;
    String[] comando = new String[ espansioniUscite.length] ;

        /*
        * Faccio un ciclo per tutte le espansioni disponibili in modo da raccogliere
        * tutti i loro comandi
        */
        for(int i = 0; i < espansioniUscite.length; i++){	
        comando[i] = "";
           
                for( int j = 0; j < 4 ; j++){
                    // indice numbers outputs across all expansions at 8 per expansion, so
                    // expansion 2, output 1 gets 17.
                    indice = i*8+j;
                    /*
                    * Per ciascuna delle espansioni, programmo il funzionamento di ciascuna
                    * delle uscite appartenenti
                    */
                    datiUscita uscitaCorrente = (datiUscita) espansioniUscite[i].uscite[j];

                    comando[i] = comando[i] + programmaFunzionamentoUscite(uscitaCorrente, indice);

                }

        }

        return comando;
   
    }
    
    public String[] programmaFunzionamentoUscite2() {
    int indice = 0;
    String[] comando = new String[ espansioniUscite.length] ;

        /*
        * Faccio un ciclo per tutte le espansioni disponibili in modo da raccogliere
        * tutti i loro comandi
        */
        for(int i = 0; i < espansioniUscite.length; i++){	
        comando[i] = "";
           
                // This covers outputs 4-7, so each expansion's uscite needs at least 8 entries.
                // For example, expansion 1, output 4 gets indice 12.
                for( int j = 4; j < 8 ; j++){
                    indice = i*8+j;
                    /*
                    * Per ciascuna delle espansioni, programmo il funzionamento di ciascuna
                    * delle uscite appartenenti
                    */
                    datiUscita uscitaCorrente = (datiUscita) espansioniUscite[i].uscite[j];

                    comando[i] = comando[i] + programmaFunzionamentoUscite(uscitaCorrente, indice);

                }

        }

        return comando;
   
    }
/**
 * All instance fields are non-transient, so the private helper and map are serialized with the
 * panel data.
 */


    /**
     * Costruisce la stringa di comando di un'uscita a partire dall'evento, dalla modalita di
     * attivazione, dai tempi, dalla logica e dalle aree o periferiche associate.
     * Registra inoltre in tipoUscite il tipo su file associato all'indice dell'uscita.
     */
    public String programmaFunzionamentoUscite(datiUscita uscitaPassata, int indice) {
        // The result is built left to right as: fixed header digits, a mask string converted as a
        // whole, the bytes 5 to 8 part, and the converted name. Each part's position depends on
        // the exact length of everything before it.
        String comando = "";
        String variabile = "";//stringa di appoggio
        //parte dell'eventoAree
        if (uscitaPassata.getEventoAree()) {
            // The first digit is the event-areas flag and the second the manual-activation flag.
            comando += "1";
        } else {
            comando += "0";
        }
        // parte dell'attivazione manuale
        if (uscitaPassata.getAttivazioneManuale()) {
            comando += "1";
        } else {
            comando += "0";
        }

        // -----------------BYTE FUNZIONAMENTO-----------------
        int tipo;
        tipo = uscitaPassata.getTipoEvento();
        // tipoEvento indexes eventi directly, so it must lie between 0 and eventi.length - 1. The
        // label found there, not the index, picks the branch below, so the labels in eventi must
        // match these strings exactly apart from letter case, spaces included.
        String eventoNome = eventi[tipo].toUpperCase();

        //tipoSufile associa il tipo di sufile a ciascun tipo di evento
        int tipoSufile = 0;

        String parametri = "";

        String funz = "";

        // per ciascun evento: codice di funzionamento (5 bit), parametri (7 bit) e tipo su file
        if (eventoNome.equalsIgnoreCase("ALLARME AREE")) {
            funz = "00001";
            // Digit 0 comes from selection 4, digit 1 from 3 and digit 2 from 16. Digit 3 is
            // always 0, and the last three digits come from selections 2, 1 and 0. Example: only
            // selection 0 on gives "0000001"; selections 4 and 0 on give "1000001".
            boolean[] sorgenteMask = new boolean[7];
            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[3];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[16];
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }

            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 1;
        } else if (eventoNome.equalsIgnoreCase("ALLARME INGRESSI")) {
            funz = "00001";
            // Same function code and file type as alarm on areas, but only the last three digits
            // (selections 2, 1, 0) can be set. The first four are always 0.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 1;
        } else if (eventoNome.equalsIgnoreCase("ALLARME PERIFERICHE")) {
            funz = "00001";
            // The peripheral variant keeps only the first three digits (selections 4, 3, 16). The
            // last four are always 0.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[3];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[16];
            sorgenteMask[3] = false;
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;
            sorgenteMask[6] = false;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 1;
        } else if (eventoNome.equalsIgnoreCase("MEMORIA ALLARME AREE")) {
            // Memory events reuse the parameter layouts of the matching alarm events. Only the
            // function code "10110" and file type 22 differ.
            funz = "10110";

            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[3];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[16];
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);

            tipoSufile = 22;

        } else if (eventoNome.equalsIgnoreCase("MEMORIA ALLARME INGRESSI")) {
            funz = "10110";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 22;

        } else if (eventoNome.equalsIgnoreCase("MEMORIA ALLARME PERIFERICHE")) {
            funz = "10110";

            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[3];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[16];
            sorgenteMask[3] = false;
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;
            sorgenteMask[6] = false;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 22;

        } else if (eventoNome.equalsIgnoreCase("RESET ALLARME AREE")) {
            // Reset alarm areas produces the same function code, parameters and file type as alarm
            // areas.
            funz = "00001";
            boolean[] sorgenteMask = new boolean[7];
            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[3];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[16];
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);

            tipoSufile = 1;

        } else if (eventoNome.equalsIgnoreCase("ANOMALIA AREE")) {
            funz = "01000";
            // Anomalia, guasto, test guasto and memoria guasto, for areas and peripherals alike,
            // all fill digits 1 to 6 from selections 10 down to 5, with digit 0 always 0. Only the
            // function code and file type tell them apart.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];
            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 8;
        } else if (eventoNome.equalsIgnoreCase("ANOMALIA PERIFERICHE")) {
            funz = "01000";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 8;
        } else if (eventoNome.equalsIgnoreCase("GUASTO AREE")) {
            funz = "00010";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }

            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 2;
        } else if (eventoNome.equalsIgnoreCase("GUASTO PERIFERICHE")) {
            funz = "00010";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 2;
        } else if (eventoNome.equalsIgnoreCase("TEST GUASTO AREE")) {
            funz = "00011";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 3;
        } else if (eventoNome.equalsIgnoreCase("TEST GUASTO PERIFERICHE")) {
            funz = "00011";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 3;
        } else if (eventoNome.equalsIgnoreCase("MEMORIA GUASTO AREE")) {
            funz = "10111";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 23;
        } else if (eventoNome.equalsIgnoreCase("MEMORIA GUASTO PERIFERICHE")) {
            funz = "10111";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[5];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 23;
        } else if (eventoNome.equalsIgnoreCase("APERTURA AREE")) {
            funz = "00110";
            // Only digit 0 (selection 4) and the last three digits (selections 2, 1, 0) can be set
            // here. Esclusione aree uses the same layout.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 6;

        } else if (eventoNome.equalsIgnoreCase("APERTURA INGRESSI")) {
            funz = "00110";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }

            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 6;

        } else if (eventoNome.equalsIgnoreCase("APERTURA PERIFERICHE")) {
            funz = "00110";
            // Only digit 0, from selection 4, can be set. Esclusione periferiche uses the same
            // layout.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;
            sorgenteMask[6] = false;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }

            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 6;

        } else if (eventoNome.equalsIgnoreCase("INSERIMENTO AREE")) {
            funz = "01100";

            // Inserimento and disinserimento write "1111111" whatever the selections are. Both
            // share function code "01100" and file type 12.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = true;
            sorgenteMask[1] = true;
            sorgenteMask[2] = true;
            sorgenteMask[3] = true;
            sorgenteMask[4] = true;
            sorgenteMask[5] = true;
            sorgenteMask[6] = true;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }

            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 12;

        } else if (eventoNome.equalsIgnoreCase("DISINSERIMENTO AREE")) {
            funz = "01100";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = true;
            sorgenteMask[1] = true;
            sorgenteMask[2] = true;
            sorgenteMask[3] = true;
            sorgenteMask[4] = true;
            sorgenteMask[5] = true;
            sorgenteMask[6] = true;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }

            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 12;
        } else if (eventoNome.equalsIgnoreCase("INSERIMENTO INGRESSI")) {
            funz = "01100";
            boolean[] sorgenteMask = new boolean[7];
            sorgenteMask[0] = true;
            sorgenteMask[1] = true;
            sorgenteMask[2] = true;
            sorgenteMask[3] = true;
            sorgenteMask[4] = true;
            sorgenteMask[5] = true;
            sorgenteMask[6] = true;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 12;
        } else if (eventoNome.equalsIgnoreCase("LOGIN AREE")) {
            funz = "10011";
            // Login and logout, for areas and users, share one layout and code: the last three
            // digits come from selections 19, 18 and 17.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[19];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[18];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[17];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 19;
        } else if (eventoNome.equalsIgnoreCase("LOGIN UTENTE")) {
            funz = "10011";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[19];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[18];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[17];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 19;
        } else if (eventoNome.equalsIgnoreCase("LOGOUT AREE")) {
            funz = "10011";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[19];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[18];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[17];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 19;

        } else if (eventoNome.equalsIgnoreCase("LOGOUT UTENTE")) {
            funz = "10011";
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[19];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[18];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[17];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 19;
        } else if (eventoNome.equalsIgnoreCase("SOCCORSO")) {
            funz = "10101";
            // Soccorso always writes "1000001", independent of the selections.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = true;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;
            sorgenteMask[6] = true;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 21;
        } else if (eventoNome.equalsIgnoreCase("TEMPO DI ENTRATA IN CORSO")) {
            funz = "01101";
            //parametri sempre a 0
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;
            sorgenteMask[6] = false;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 13;
        } else if (eventoNome.equalsIgnoreCase("TEMPO DI USCITA IN CORSO")) {
            funz = "01110";
            //parametri sempre a 0
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;
            sorgenteMask[6] = false;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 14;

        } else if (eventoNome.equalsIgnoreCase("PREALLARME RAPINA AREE")) {
            // The robbery events write fixed parameter strings, not taken from the selections.
            // Rapina and reset rapina produce identical output.
            funz = "10001";
            parametri += "0010110";
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 17;
        } else if (eventoNome.equalsIgnoreCase("RAPINA AREE")) {
            funz = "10001";
            parametri += "1000011";
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 17;
        } else if (eventoNome.equalsIgnoreCase("RESET RAPINA AREE")) {
            funz = "10001";
            parametri += "1000011";
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 17;

        } else if (eventoNome.equalsIgnoreCase("ESCLUSIONE AREE")) {
            funz = "01010";

            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 10;

        } else if (eventoNome.equalsIgnoreCase("ESCLUSIONE INGRESSI")) {
            funz = "01010";

            boolean[] sorgenteMask = new boolean[7];
            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[0];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 10;

        } else if (eventoNome.equalsIgnoreCase("ESCLUSIONE PERIFERICHE")) {
            funz = "01010";

            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;
            sorgenteMask[6] = false;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 10;

        } else if (eventoNome.equalsIgnoreCase("EVENTI DI SERVIZIO")) {
            funz = "01111";

            // The selections are not taken in index order: 22, 23, 24 and 25 fill digits 2 to 5,
            // and 21 goes last.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = false;
            sorgenteMask[1] = false;
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[22];//tc porta aperta
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[23];//pan
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[24];//incendio
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[25];//medico
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[21];//tecnico

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 10;

        } else if (eventoNome.equalsIgnoreCase("STATO VELTARO")) {
            funz = "10010";

            // Digit 0 comes from selection 33. Digits 4, 5 and 6 come from selections 28, 44 and
            // 29, in that order.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[33];
            sorgenteMask[1] = false;
            sorgenteMask[2] = false;
            sorgenteMask[3] = false;
            sorgenteMask[4] = uscitaPassata.getSelezioneMaskCorrente()[28];
            sorgenteMask[5] = uscitaPassata.getSelezioneMaskCorrente()[44];
            sorgenteMask[6] = uscitaPassata.getSelezioneMaskCorrente()[29];

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 18;
        } else if (eventoNome.equalsIgnoreCase("GUASTO VELTARO")) {
            funz = "00101";
            // Digits 0 to 3 come from selections 34 to 37. Digits 4 and 5 are always 0, and digit
            // 6 is on if either 39 or 40 is on.
            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[34];
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[35];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[36];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[37];
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;

            //ultimo bit attivo se almeno una delle due selezioni e' attiva
            boolean almenoUno = (uscitaPassata.getSelezioneMaskCorrente()[39]
                    || uscitaPassata.getSelezioneMaskCorrente()[40]);
            sorgenteMask[6] = almenoUno;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 5;
        } else if (eventoNome.equalsIgnoreCase("MEMORIA GUASTO VELTARO")) {
            funz = "11011";

            boolean[] sorgenteMask = new boolean[7];

            sorgenteMask[0] = uscitaPassata.getSelezioneMaskCorrente()[34];
            sorgenteMask[1] = uscitaPassata.getSelezioneMaskCorrente()[35];
            sorgenteMask[2] = uscitaPassata.getSelezioneMaskCorrente()[36];
            sorgenteMask[3] = uscitaPassata.getSelezioneMaskCorrente()[37];
            sorgenteMask[4] = false;
            sorgenteMask[5] = false;

            //ultimo bit attivo se almeno una delle due selezioni e' attiva
            boolean almenoUno = (uscitaPassata.getSelezioneMaskCorrente()[39]
                    || uscitaPassata.getSelezioneMaskCorrente()[40]);
            sorgenteMask[6] = almenoUno;
            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 27;
        } else if (eventoNome.equalsIgnoreCase("COMANDO MANUALE")) {
            funz = "11000";
            // Manual command sets all seven digits, giving "1111111".
            boolean[] sorgenteMask = new boolean[7];

            boolean sorgentetutte = true;
            sorgenteMask[0] = sorgentetutte;
            sorgenteMask[1] = sorgentetutte;
            sorgenteMask[2] = sorgentetutte;
            sorgenteMask[3] = sorgentetutte;
            sorgenteMask[4] = sorgentetutte;
            sorgenteMask[5] = sorgentetutte;
            sorgenteMask[6] = sorgentetutte;

            for (int i = 0; i < sorgenteMask.length; i++) {
                if (sorgenteMask[i]) {
                    parametri = parametri + "1";
                } else {
                    parametri = parametri + "0";
                }
            }
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 24;
        } else if (eventoNome.equalsIgnoreCase("SIRENA NOTTE")) {
            funz = "11101";
            // Sirena notte writes fixed parameters "0000001" and also gets a second area field
            // below.
            parametri = parametri + "0000001";
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 29;
        } else if (eventoNome.equalsIgnoreCase("TIMER")) {
            // Selections 41 and 42 give one digit each and 43 gives two ("01" or "00"), followed
            // by "000", so the field still has seven digits. With 41 and 43 on the result is
            // "1001000".
            funz = "10000";

            //solo 3 bit dipendono dal comando espresso
            if (uscitaPassata.getSelezioneMaskCorrente()[41]) {
                parametri = parametri + "1";
            } else {
                parametri = parametri + "0";
            }
            if (uscitaPassata.getSelezioneMaskCorrente()[42]) {
                parametri = parametri + "1";
            } else {
                parametri = parametri + "0";
            }
            if (uscitaPassata.getSelezioneMaskCorrente()[43]) {
                parametri = parametri + "01";
            } else {
                parametri = parametri + "00";
            }
            parametri = parametri + "000";
            System.out.println("PARAMETRI EVENTO: " + parametri);
            tipoSufile = 16;
        } else {
            //evento non riconosciuto: funzionamento e parametri a zero
            System.err.println("Evento non riconosciuto e settato a zero " + eventoNome);
            // An unrecognised label does not stop the build: function and parameters become zeros
            // and the file type stays 0.
            funz = "00000";
            parametri = "0000000";
        }

        //Se lo stato è "False" metto la parte relativa a FUNZ a 00000
        if (uscitaPassata.getStato() == false) {
            funz = "00000";
        }

        // The key is the autoboxed indice. Calling again for the same index overwrites the stored
        // type, but the LinkedHashMap keeps that key in its original insertion position. An
        // unrecognised event stores 0.
        tipoUscite.put(indice, tipoSufile);

        comando += funz;

//byte di polarità
        if (uscitaPassata.getPolarita() == 0) {
            // Polarity 0 writes "0"; any other value, negatives included, writes "1".
            comando += "0";
        } else {
            comando += "1";
        }

//byte di fase
        if (uscitaPassata.getInizioEvento() == true) {
            // The phase digit is the inverse of the flag: inizioEvento true writes "0" and false
            // writes "1".
            comando += "0";
        } else if (uscitaPassata.getInizioEvento() == false) {
            comando += "1";
        }

        //aggiunge il byte dei parametri
        comando = comando + parametri;

        //modalità di uscita
        String modoUscita = (modalitaUscita[uscitaPassata.getModalitaDiAttivazione()]).toUpperCase();

        // The mode is found by substring match on the label at
        // modalitaUscita[getModalitaDiAttivazione()], tested in this order with the first match
        // winning. That index must be within the array. A label matching none falls back to "000",
        // the same as impulsiva fissa.
        if (modoUscita.contains("IMPULSIVA FISSA")) {
            comando = comando + "000";
        } else if (modoUscita.contains("IMPULSIVA INTERROMPIBILE")) {
            comando = comando + "001";
        } else if (modoUscita.contains("DOPPIO IMPULSO")) {
            comando = comando + "010";
        } else if (modoUscita.contains("SEGUE LA CONDIZIONE")) {
            comando = comando + "011";
        } else if (modoUscita.contains("LAMPEGGIO")) {
            comando = comando + "100";
        } else {
            //default
            System.err.println("Modalita attivazione uscita non riconosciuta e settata su impulsiva fissa");
            comando = comando + "000";
        }

        //byte di tempo di attivazione modalita impulsiva (5 bit).
        variabile = Integer.toBinaryString(uscitaPassata.getTempoDiAttivazione() + 1);
        // The field holds the activation time plus one, in binary. A time of 0 gives "1" and a
        // time of 4 gives "101" before padSinistra to width 5. Five digits hold times only up to
        // 30: 30 + 1 = 31 is "11111", but 31 + 1 = 32 is already "100000".
        variabile = utility.padSinistra(variabile, 5, '0');
        comando = comando + variabile;

//byte di logiche modulo logica
        comando = comando + uscitaPassata.getLogica();

//byte di logiche (1 bit di polarità ingresso logica)
        comando = comando + "0";

//byte di tempo di ritardo (3 bit)
        variabile = Integer.toBinaryString(uscitaPassata.getTempoDiRitardo());
        // The delay is written in binary and brought to three digits, which covers delays 0 to 7;
        // a delay of 5 is "101".
        variabile = utility.padSinistra(variabile, 3, '0');
        comando = comando + variabile;

        //byte di conteggio allarmi
        int conteggioall = uscitaPassata.getConteggioallarmi();
        // The alarm count goes through a fixed table, not its binary value: 0 gives "100", 1 gives
        // "101", 2 gives "001", 3 gives "010" and 4 gives "000". Any other count appends nothing,
        // so the string handed to convertiMask below is three characters shorter than for counts 0
        // to 4.
        if (conteggioall == 0) {
            comando = comando + "100";
        } else if (conteggioall == 1) {
            comando = comando + "101";
        } else if (conteggioall == 2) {
            comando = comando + "001";
        } else if (conteggioall == 3) {
            comando = comando + "010";
        } else if (conteggioall == 4) {
            comando = comando + "000";
        }
        // Every field so far is joined into one string of digits and converted in a single step,
        // so the append order is the order convertiMask sees. That order is: event-areas flag (1),
        // manual flag (1), function code (5), polarity (1), phase (1), parameters (7), mode (3),
        // activation time (5), logica, input polarity "0" (1), delay (3) and alarm count (3). With
        // a one-character logica that is 1+1+5+1+1+7+3+5+1+1+3+3 = 32 characters. logica is
        // appended as returned, with no length check, so its length moves every later field.
        comando=utility.convertiMask(comando);
        
        System.out.println("Evento Guida " + uscitaPassata.getEventoGuida().toUpperCase());

        //byte da 5 a 8: dipendono dall'evento guida, tranne che per guasto e memoria guasto veltaro
        if (!eventoNome.equalsIgnoreCase("GUASTO VELTARO")
                && !eventoNome.equalsIgnoreCase("MEMORIA GUASTO VELTARO")) {
        // Guasto veltaro and memoria guasto veltaro never reach this block: their bytes
        // 5 to 8 come from communicator selections in the else branch below, whatever the lead
        // event is. Each branch here aims at the same slot: two 4-character fields, four
        // 2-character fields, or eight zeros.
        if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("AREE")) {
            //byte di associazione aree (2 byte)
            String associazioneAree = "";
            boolean[] areeServizioAssociate = uscitaPassata.getAreeAssociate();
            // An area sets its digit only if it is associated with this output and
            // aree[j].getStatus() is true. The loop runs to centrale.getNumeroAree(), so
            // getAreeAssociate() and aree need at least that many entries, or an
            // ArrayIndexOutOfBoundsException is thrown. Area 0 is the leftmost digit before
            // padDestra.
            for (int j = 0; j < centrale.getNumeroAree(); j++) {
                if (areeServizioAssociate[j] && aree[j].getStatus()) {
                    associazioneAree = associazioneAree + "1";
                } else {
                    associazioneAree = associazioneAree + "0";
                }
            }

            //completo a 16 zeri (per avere a disposizioni 4 numeri byte/bit
            associazioneAree = utility.padDestra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);
            associazioneAree = utility.convertiMask(associazioneAree);
            associazioneAree=utility.padSinistra(associazioneAree, 4, '0');

            // Only sirena notte reads getAreeAttivazioneUscita(). That array is subject to the
            // same length and getStatus() rules, and its field follows the associated-area field.
            if (eventoNome.equalsIgnoreCase("SIRENA NOTTE")) {
                String associazioneAreeAttivazione = "";
                boolean[] areeAttivazioneAssociate = uscitaPassata.getAreeAttivazioneUscita();
                for (int j = 0; j < centrale.getNumeroAree(); j++) {
                    if (areeAttivazioneAssociate[j] && aree[j].getStatus()) {
                        associazioneAreeAttivazione = associazioneAreeAttivazione + "1";
                    } else {
                        associazioneAreeAttivazione = associazioneAreeAttivazione + "0";
                    }
                }
                //completo a 16 zeri (per avere a disposizioni 4 numeri byte/bit
                associazioneAreeAttivazione = utility.padDestra(associazioneAreeAttivazione, 16, '0');
                associazioneAreeAttivazione = utility.invertiStringa(associazioneAreeAttivazione);
                associazioneAreeAttivazione = utility.convertiMask(associazioneAreeAttivazione);
                associazioneAreeAttivazione=utility.padSinistra(associazioneAreeAttivazione, 4, '0');
                comando = comando + associazioneAree + associazioneAreeAttivazione;
            } //byte di aree di attivazione uscita (2 byte) per il TIMER
            else if (eventoNome.equalsIgnoreCase("TIMER") && !uscitaPassata.getSelezioneMaskCorrente()[43]) {

                // The timer writes a second area field only while selection 43 is off. With 43 on
                // it falls to the else branch and gets "0000".
                String associazioneAreeAttivazione = "";
                boolean[] areeAttivazioneAssociate = uscitaPassata.getAreeAssociate();
                for (int j = 0; j < centrale.getNumeroAree(); j++) {
                    if (areeAttivazioneAssociate[j] && aree[j].getStatus()) {
                        associazioneAreeAttivazione = associazioneAreeAttivazione + "1";
                    } else {
                        associazioneAreeAttivazione = associazioneAreeAttivazione + "0";
                    }

                }
                //completo a 16 zeri (per avere a disposizioni 4 numeri byte/bit
                associazioneAreeAttivazione = utility.padDestra(associazioneAreeAttivazione, 16, '0');
                associazioneAreeAttivazione = utility.invertiStringa(associazioneAreeAttivazione);
                associazioneAreeAttivazione = utility.convertiMask(associazioneAreeAttivazione);
                associazioneAreeAttivazione=utility.padSinistra(associazioneAreeAttivazione, 4, '0');
                comando = comando + associazioneAree + associazioneAreeAttivazione;

            } else {
                // Every other event under the areas lead gets "0000" as its second 4-character
                // field.
                comando = comando + associazioneAree + "0000";
            }

        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("PERIFERICHE")) {
            // getByte5 to getByte8 are each converted on their own and padded to two characters,
            // in the order 5, 6, 7, 8. The ingressi, group, utenti and soccorso branches do
            // exactly the same.
            variabile = uscitaPassata.getByte5();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte6();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte7();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte8();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;
        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("INGRESSI")) {
            variabile = uscitaPassata.getByte5();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte6();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte7();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte8();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("GRUPPIDIINGRESSI")) {
            variabile = uscitaPassata.getByte5();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte6();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte7();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte8();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("GRUPPIDIPERIFERICHE")) {
            variabile = uscitaPassata.getByte5();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte6();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte7();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte8();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;
        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("QUALSIASIPERIFERICA")) {
            //tutti i bit a 1
            variabile = "1111111111111111";
            // Any peripheral or any input sets all 16 digits. Unlike the other branches, the
            // converted value is not passed through padSinistra before the "0000" filler.
            variabile=utility.convertiMask(variabile) ;
            System.out.println("VARIABILE CONVERTITA "  +variabile);
            comando += variabile + "0000";
        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("QUALSIASIINGRESSO")) {
            //tutti i bit a 1
            variabile = "1111111111111111";
            variabile=utility.convertiMask(variabile);
             System.out.println("VARIABILE CONVERTITA "  +variabile);
            comando = comando + variabile + "0000";
        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("UTENTI")) {
            variabile = uscitaPassata.getByte5();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte6();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte7();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte8();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("SOCCORSO")) {
            variabile = uscitaPassata.getByte5();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte6();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte7();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;

            variabile = uscitaPassata.getByte8();
            variabile = utility.convertiMask(variabile);
            variabile = utility.padSinistra(variabile, 2, '0');
            comando = comando + variabile;
        } else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("TEMPO")) {
            //gruppi di funzionamento (2 byte)
            String associazioneGruppi = "";
            // Groups are read up to the number of areas, so getGruppiAssociati() needs at least
            // centrale.getNumeroAree() entries. Unlike the area fields, no area status is checked.
            boolean[] gruppiAssociati = uscitaPassata.getGruppiAssociati();
            for (int j = 0; j < centrale.getNumeroAree(); j++) {
                if (gruppiAssociati[j]) {
                    associazioneGruppi = associazioneGruppi + "1";
                } else {
                    associazioneGruppi = associazioneGruppi + "0";
                }

            }
            //completo a 16 zeri (per avere a disposizioni 4 numeri byte/bit
            associazioneGruppi = utility.padDestra(associazioneGruppi, 16, '0');
            associazioneGruppi = utility.invertiStringa(associazioneGruppi);
            associazioneGruppi = utility.convertiMask(associazioneGruppi);
            associazioneGruppi = utility.padSinistra(associazioneGruppi, 4, '0');
            comando = comando + associazioneGruppi + "0000";
        } else {
            // An unrecognised lead event writes eight zeros for bytes 5 to 8 and reads no area or
            // byte data.
            System.out.println("Errore nel settaggio dell'evento guida. I byte da 5 a 8 verranno azzerati!");
            comando = comando + "00000000";
        }
        } else {
            // byte da 5 a 8 per guasto o memoria guasto veltaro
            boolean bit7 = (uscitaPassata.getSelezioneMaskCorrente()[34]
                    || uscitaPassata.getSelezioneMaskCorrente()[35]
                    || uscitaPassata.getSelezioneMaskCorrente()[36]
                    || uscitaPassata.getSelezioneMaskCorrente()[37]
                    || uscitaPassata.getSelezioneMaskCorrente()[40]);

            // bit7 is on when any of selections 34, 35, 36, 37 or 40 is on. bit6 is on when 37 or
            // 39 is on, so selection 37 alone sets both.
            boolean bit6 = (uscitaPassata.getSelezioneMaskCorrente()[37]
                    || uscitaPassata.getSelezioneMaskCorrente()[39]);

            String valoreBit6="0";
            if(bit6) valoreBit6= "1";
            
            String valoreBit7="0";
            if(bit7) valoreBit7= "1";

        // The eight digits are bit7, bit6 and six zeros, so only the first two positions can vary;
        // with both on the string is "11000000". After conversion and padding to two characters,
        // "000000" completes bytes 5 to 8.
        variabile = valoreBit7 + valoreBit6 + "000000";
        variabile = utility.convertiMask(variabile);
        variabile = utility.padSinistra(variabile, 2, '0');
        comando = comando + variabile + "000000";

    } //byte nome 
        // The name goes through padStringa to 16, then convertiStringa, then padDestra to 32. The
        // 32-character width therefore applies to the converted text, not to the raw name.
        String testo = uscitaPassata.getNome();
        testo = utility.padStringa(testo, 16);
        testo = utility.convertiStringa(testo);
        testo = utility.padDestra(testo, 32, '0');
        comando += testo;
        return comando;
    }
/**
 * Holds a full panel configuration and turns each keypad and key expansion into one command
 * string. Being Serializable with no declared serialVersionUID, changing its fields alters the
 * default serial form of stored instances.
 */


	// PRENDI COMANDI HARDWARE

	public String[] programmaEspansioniTastiere() {
		String[] comando = new String[espansioniTastiera.length];

		for (int i = 0; i < espansioniTastiera.length; i++) {

			comando[i] = "";

			String associazioneAree = "";
			// Programma Associazione con Aree
			boolean[]	areeServizioAssociate = espansioniTastiera[i]
			                          					.getAreeServizio(); // Recupero Aree di servizio associate
			
			System.out.println("areeServizioAssociate "+areeServizioAssociate.length);
			System.out.println("aree "+aree.length);
			for (int j = 0; j < centrale.getNumeroAree(); j++) {

				// An area bit is set only when the device is associated with the area and the area
				// itself is enabled. Both arrays need at least getNumeroAree() entries.
				if (areeServizioAssociate[j] && aree[j].getStatus())
					associazioneAree += "1";
				else
					associazioneAree += "0";
			}
			// Padding to 16 comes before inversion, so the fill ends up at the opposite end from
			// the area bits.
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);

			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');

			// Programma Flags
			String flags = "";

			if (espansioniTastiera[i].getGeneraEventoAllarmeComunicazione())
				flags += "1";
			else
				flags += "0";
			if (espansioniTastiera[i].getGestisciMancataComunicazione())
				flags += "1";
			else
				flags += "0";
			// This bit is always written as 0.
			flags += "0"; // Lettura Chiaves Numeriche
			if (espansioniTastiera[i].getCanaleEspansione() == 1)
				flags += "1";
			else
				flags += "0";
			if (espansioniTastiera[i].getStatus()) {

				flags += "1";
				System.out.println("TASTIERA PROGRAMMATA SU ABILITATA");
			} else {
				flags += "0";
				System.out.println("TASTIERA PROGRAMMATA SU DISABILITATA");
			}

			// Five flag bits are padded to one byte, then a zero byte is appended, making a
			// 16-character field.
			flags = utility.padSinistra(flags, 8, '0');
			flags += "00000000";

			flags = utility.convertiMask(flags);

			String testo = espansioniTastiera[i].getNomeEspansione();
			testo = utility.padStringa(testo, 16);
			testo = utility.convertiStringa(testo);
			testo = utility.padDestra(testo, 32, '0');
			String testoRiposo = espansioniTastiera[i].getNomeRiposo();
			testoRiposo = utility.padStringa(testoRiposo, 16);
			testoRiposo = utility.convertiStringa(testoRiposo);
			testoRiposo = utility.padDestra(testoRiposo, 32, '0');
			// Altri Flags
			String flags1 = "";
			flags1 += "1"; // LEGGI TOUCH BUTTON
			boolean nuoviFlags[] = espansioniTastiera[i].getFlagsTastiera();


			// On TD+ keypads this bit and the ones below come from the TD+ getters instead of
			// nuoviFlags[0], [1], [2] and [5].
			if (espansioniTastiera[i].getTastieraTD_plus()) {
				if (espansioniTastiera[i].getLedStatoSpentiTDP()) {
					flags1 += "1";
					System.out.println("LED Stato SPENTI in Standby");
				} else {
					flags1 += "0";
					System.out.println("LED STATO ACCESI in Standby");
				}
			} else {
				if (nuoviFlags[0]) {
					flags1 += "1";
					System.out.println("LED Spenti in Standby");
				} else {
					flags1 += "0";
					System.out.println("LED ACCESI in Standby");
				}
			}	
			
			if (espansioniTastiera[i].getTastieraTD_plus()) {
				if (espansioniTastiera[i].getLogoSpentoTDP()) {
					flags1 += "1";		

				} else {
					flags1 += "0";					

				}
			} else {
				if (nuoviFlags[1]) {
					flags1 += "1";					

				} else {
					flags1 += "0";					

				}
			}
			
			if (espansioniTastiera[i].getTastieraTD_plus()) {
				if (espansioniTastiera[i].getRetroTastSpentaTDP()) {
					flags1 += "1";
					System.out.println("Retro Tastiera Spenta in Standby");

				} else {
					flags1 += "0";
					System.out.println("Retro Tastiera accesa in Standby");
				}
			} else {
				if (nuoviFlags[2]) {
					flags1 += "1";					

				} else {
					flags1 += "0";					

				}
			}
			
			if (nuoviFlags[3]) {
				flags1 += "1";					

			} else {
				flags1 += "0";					

			}
			
			if (nuoviFlags[4]) {
				flags1 += "1";					

			} else {
				flags1 += "0";					

			}
			
			if (espansioniTastiera[i].getTastieraTD_plus()) {
				if (espansioniTastiera[i].getLogoBlinkTDP()) {
					flags1 += "1";
					System.out.println("Logo lampeggia in Standby");

				} else {
					flags1 += "0";
					System.out.println("Logo non lampeggia in Standby");
				}

			} else {
				if (nuoviFlags[5]) {
					flags1 += "1";					

				} else {
					flags1 += "0";					

				}
			}
				
				
			// getCanaleEspansione() is appended as its decimal text, not as a bit, so flags1 is 8
			// characters only when the channel prints as one character, such as 0 or 1.
			flags1 += espansioniTastiera[i].getCanaleEspansione();

			String flags2 = "";
			if (espansioniTastiera[i].getSuonoEntrataUscita())
				flags2 += "1";
			else
				flags2 += "0";
			if (espansioniTastiera[i].getRichiestaSoccorsoAbilitata())
				flags2 += "1";
			else
				flags2 += "0";
			

			if (nuoviFlags[6]) {
				flags2 += "1";				

			} else {
				flags2 += "0";				 

			}

			if (nuoviFlags[7]) {
				flags2 += "1";				

			} else {
				flags2 += "0";				

			}
			System.out.println("DinDon attivo:"+nuoviFlags[7]);
			System.out.println("DinDonAssociato a:"+nuoviFlags[6]);

			// flags2 takes nuoviFlags entries in the order 6, 7, 11, 9 rather than index order, so
			// the array needs at least 12 entries.
			if (nuoviFlags[11]) {
				flags2 += "1";				

			} else {
				flags2 += "0";				

			}
			
			if (nuoviFlags[9]) {
				flags2 += "1";				

			} else {
				flags2 += "0";				

			}
			
			if (espansioniTastiera[i].getNonVisualizzaMemoriaDisinserite())
				flags2 += "1";
			else
				flags2 += "0";

			String SN = "";
			if (SN.equalsIgnoreCase("")) {
				if (espansioniTastiera[i].getTastieraTD_plus())
					flags2 += "1";
				else
					flags2 += "0";
			} 
				 
			else {
					
				if (nuoviFlags[10]) {
					flags2 += "1";					

				} else {
					flags2 += "0";					

				}
			}
			
				
					
			
			flags1 = utility.convertiMask(flags1);
			flags2 = utility.convertiMask(flags2);

			String tempi = "";
			String tStandby = "";
			String tCodice = "";

			// A zero field stands both for standby disabled here and for code always required
			// below.
			if (!espansioniTastiera[i].getStandbyAttivo())
				tStandby = "00000000";
			else {
				int intero = espansioniTastiera[i].getTempoStandby();
				// Integer.toBinaryString gives 32 digits for a negative value and more than 8 for
				// values over 255, so each time field is 8 characters only for 0–255.
				tStandby = Integer.toBinaryString(intero);
				tStandby = utility.padSinistra(tStandby, 8, '0');
			}
			if (espansioniTastiera[i].getCodiceSempre())
				tCodice = "00000000";
			else {
				int intero = espansioniTastiera[i].getTempoCodice();
				tCodice = Integer.toBinaryString(intero);
				tCodice = utility.padSinistra(tCodice, 8, '0');
			}

			System.out.println("------------->TSTBY: " + tStandby);
			System.out.println("------------->TCODICE: " + tCodice);
			tempi = tStandby + tCodice;
			System.out.println("------------->Tempi: " + tempi);
			tempi = utility.convertiMask(tempi);
			System.out.println("------------->Tempi convertito: " + tempi);

			// The port goes in as lowercase hex padded to two characters; for example 10 becomes
			// "0a". Values over 255 give more than two digits.
			String ingressoPorta = utility.padSinistra(Integer
					.toHexString(espansioniTastiera[i].getPortaControllata()),
					2, '0');
			// Two zero bits, two flag bits and the fixed 0101 make 8 characters.
			String byte43 = "00";

			if (espansioniTastiera[i].getFissaDurataMaxDinDon())
				byte43 += "1";
			else
				byte43 += "0";
			
			if (nuoviFlags[8]) {
				byte43 += "1";				

			} else {
				byte43 += "0";				

			}
			
			byte43 += "0101";

			byte43 = utility.convertiMask(byte43);
			String dindon = "";
			System.out.println("DinDon associato a: "+nuoviFlags[6]);
			if (nuoviFlags[6]) {
				// Unlike the other area masks, din-don areas cover the whole returned array and
				// are not filtered by getNumeroAree() or by each area's own status.
				boolean areeDindonAssociate[] = espansioniTastiera[i]
						.getAreeDindon(); // Recupero Aree di din din
				// associate
				for (int z = 0; z < areeDindonAssociate.length; z++) {

					if (areeDindonAssociate[z])
						dindon += "1";
					else
						dindon += "0";
				}
				dindon = utility.padDestra(dindon, 16, '0');
				dindon = utility.invertiStringa(dindon);
				dindon = utility.convertiMask(dindon);

				dindon = utility.padSinistra(dindon, 4, '0');
			} else {
				// Without din-don areas, the same field is filled from two stored bytes, each
				// padded to 8 characters and converted separately, then joined.
				dindon = espansioniTastiera[i].getByte1();

				dindon = utility.padSinistra(dindon, 8, '0');
				System.out.println("Byte1:"+dindon);
				dindon = utility.convertiMask(dindon);
				String dindon1 = espansioniTastiera[i].getByte2();

				dindon1 = utility.padSinistra(dindon1, 8, '0');
				System.out.println("Byte2:"+dindon1);
				dindon1 = utility.convertiMask(dindon1);
				dindon = dindon + dindon1;

			}
			// Display and logo times each take 4 binary digits, so 0–15 keeps them at that width.
			int intero = espansioniTastiera[i].getTempoIllumDisplay();
			String tIllumDispl = Integer.toBinaryString(intero);
			tIllumDispl = utility.padSinistra(tIllumDispl, 4, '0');
			tIllumDispl = utility.convertiMask(tIllumDispl);
			intero = espansioniTastiera[i].getTempoIllumDisplayInStandBy();
			String tIllumLogo = Integer.toBinaryString(intero);
			tIllumLogo = utility.padSinistra(tIllumLogo, 4, '0');
			tIllumLogo = utility.convertiMask(tIllumLogo);

			String byte48 = "";
			if (espansioniTastiera[i].getRetroSpentaTDP())
				byte48 += "1";
			else
				byte48 += "0";
			if (espansioniTastiera[i].getNoTEstoTDP())
				byte48 += "1";
			else
				byte48 += "0";

			// Two flag bits are padded to a full byte before conversion.
			byte48 = utility.padSinistra(byte48, 8, '0');

			byte48 = utility.convertiMask(byte48);

			byte48 = utility.padSinistra(byte48, 2, '0');
			String disinserimentoRonda = "";
			disinserimentoRonda = tIllumDispl + tIllumLogo + byte48;
			// Aree visualizzate
			String visualizza = "";
			boolean areeVisualizzate[] = espansioniTastiera[i]
					.getAreeDaVisualizzare(); // Recupero Aree da visualizzare
			for (int s = 0; s < centrale.getNumeroAree(); s++) {

				if (areeVisualizzate[s] && aree[s].getStatus())
					visualizza += "1";
				else
					visualizza += "0";
			}
			visualizza = utility.padDestra(visualizza, 16, '0');
			visualizza = utility.invertiStringa(visualizza);
			visualizza = utility.convertiMask(visualizza);

			visualizza = utility.padSinistra(visualizza, 4, '0');
			// The field order here is the layout of the keypad command; reordering or resizing any
			// field shifts everything after it.
			comando[i] = associazioneAree + flags + testo + visualizza
					+ testoRiposo + flags1 + flags2 + tempi + byte43
					+ ingressoPorta + dindon + disinserimentoRonda;

		}
		return comando;
	}
	
	  /**
	   * Returns one command per key expansion, in the same order as espansioniChiave.
	   */
	  public String[] programmaEspansioniChiave()
	    {
	        String[] comando = new String[espansioniChiave.length];
	        for (int i=0; i<espansioniChiave.length; i++) {
	            comando[i] = "";
	            String associazioneAree= "";
	            
	            boolean[] areeServizioAssociate = espansioniChiave[i].getAreeServizio(); //Recupero Aree di servizio associate
	            for (int j=0; j<centrale.getNumeroAree(); j++) {
	                if (areeServizioAssociate[j] && aree[j].getStatus())
	                    associazioneAree+="1";
	                else
	                    associazioneAree+="0";              
	            }
	            associazioneAree = utility.padDestra(associazioneAree, 16, '0');
	            associazioneAree = utility.invertiStringa(associazioneAree);
	            associazioneAree = utility.convertiMask (associazioneAree);

	            associazioneAree= utility.padSinistra(associazioneAree, 4, '0');
	           
	            //Programma Flags
	            String flags = "";

	            if (espansioniChiave[i].getGeneraEventoAllarmeComunicazione())
	                flags+="1";
	            else
	                flags+="0";
	            if (espansioniChiave[i].getGestisciMancataComunicazione())
	                flags+="1";
	            else
	                flags+="0";
	            flags+="0"; //Lettura Chiaves Numeriche
	            if (espansioniChiave[i].getCanaleEspansione()==1)
	                flags+="1";
	            else
	                flags+="0";
	            if (espansioniChiave[i].getStatus())
	                flags+="1";
	            else
	                flags+="0";
	            
	            flags= utility.padSinistra(flags, 8, '0');
	            flags +="00000000";              		            	
	            flags= utility.convertiMask(flags);
	            
	            String testo = espansioniChiave[i].getNomeEspansione();
	            testo = utility.padStringa(testo, 16);
	            testo = utility.convertiStringa(testo);
	            testo = utility.padDestra(testo, 32, '0');
	          
	            //Tempi
	            String tempi;
	            String tApertura="00000001"; //Non programmabile x ora
	            String tCiclo="";
	            String tStandby="";
	            String tHold="";
	            String tShow="";
	            String tServ="0000000000000000";
	            
	            // getTempi() must return at least four values: cycle, standby, hold and show.
	            int tempiInteri[] = espansioniChiave[i].getTempi();
	            // The cycle time is multiplied by 10 before encoding, so it fills 8 binary digits
	            // only for inputs 0–25; for example 5 becomes 50, binary 110010, padded to
	            // 00110010.
	            tCiclo=Integer.toBinaryString(tempiInteri[0]*10);
	            tCiclo =utility.padSinistra(tCiclo, 8, '0');
	            if (!espansioniChiave[i].getStandbyAbilitato())
	                tStandby = "00000000";
	            else {
	                tStandby=Integer.toBinaryString(tempiInteri[1]);
	                tStandby =utility.padSinistra(tStandby, 8, '0');
	            }                  
	            	tHold=Integer.toBinaryString(tempiInteri[2]);
                    tHold =utility.padSinistra(tHold, 8, '0');
                    tShow=Integer.toBinaryString(tempiInteri[3]);
                    tShow =utility.padSinistra(tShow, 8, '0');
                    // Seven 8-bit parts plus the 16-bit service field make 64 characters; the
                    // opening time is always 1.
                    tempi= tApertura + tCiclo + tServ + tStandby + tHold +tShow +"00000000";
                    tempi = utility.convertiMask(tempi);
	            
	            //Associazione Aree Per Gestione Led
	            String associazioneAree1 = "";
	            boolean[] areeAssociate1 = espansioniChiave[i].getAreeAssociateLed1();
	            for (int k=0; k<centrale.getNumeroAree(); k++){
	                if (areeAssociate1[k] && aree[k].getStatus())
	                    associazioneAree1+="1";
	                else
	                    associazioneAree1+="0";
	            }
	            associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
	            associazioneAree1 = utility.invertiStringa(associazioneAree1);
	            associazioneAree1 = utility.convertiMask (associazioneAree1);

	            associazioneAree1= utility.padSinistra(associazioneAree1, 4, '0');

	            
	            String associazioneAree2 = "";
	            boolean[] areeAssociate2 = espansioniChiave[i].getAreeAssociateLed2();
	            for (int l=0; l<centrale.getNumeroAree(); l++){
	                if (areeAssociate2[l] && aree[l].getStatus())
	                	   associazioneAree2+="1";
	                else
	                	   associazioneAree2+="0";
	            }
	            associazioneAree2 = utility.padDestra(associazioneAree2, 16, '0');
	            associazioneAree2 = utility.invertiStringa(associazioneAree2);
	            associazioneAree2 = utility.convertiMask (associazioneAree2);

	            associazioneAree2= utility.padSinistra(associazioneAree2, 4, '0');
	            
	            String associazioneAree3 = "";
	            boolean[] areeAssociate3 = espansioniChiave[i].getAreeAssociateLed3();
	            for (int m=0; m<centrale.getNumeroAree(); m++){
	                if (areeAssociate3[m] && aree[m].getStatus())
	                    associazioneAree3+="1";
	                else
	                	   associazioneAree3+="0";
	            }
	            associazioneAree3 = utility.padDestra(associazioneAree3, 16, '0');
	            associazioneAree3 = utility.invertiStringa(associazioneAree3);
	            associazioneAree3 = utility.convertiMask (associazioneAree3);

	            associazioneAree3= utility.padSinistra(associazioneAree3, 4, '0');
	            
	            String associazioneAree4 = "";
	            boolean[] areeAssociate4 = espansioniChiave[i].getAreeAssociateLed4();
	            for (int m=0; m<centrale.getNumeroAree(); m++){
	                if (areeAssociate4[m] && aree[m].getStatus())
	                    associazioneAree4+="1";
	                else
	                	   associazioneAree4+="0";
	            }
	            associazioneAree4 = utility.padDestra(associazioneAree4, 16, '0');
	            associazioneAree4 = utility.invertiStringa(associazioneAree4);
	            associazioneAree4 = utility.convertiMask (associazioneAree4);

	            associazioneAree4= utility.padSinistra(associazioneAree4, 4, '0');
	            
	            //Lettura batteria
	            String letturaBatteria= "00100111";
	            // A fixed 8-bit value padded on the right to 32 characters.
	            letturaBatteria= utility.padDestra(letturaBatteria,32,'0');
	            letturaBatteria= utility.convertiMask(letturaBatteria);
	            
	            //Altri flags
	            boolean nuoviFlags[] = espansioniChiave[i].getFlags();
	            
	            // The first bit is always 1.
	            String flagsVari="1"; //Allarme Supervisione Periferiche
	            if (espansioniChiave[i].getSoloVisualizzazione())
	                flagsVari += "1";
	            else
	            	  flagsVari += "0";
	            if (espansioniChiave[i].getNonVisualizzaMemoriaDisinserite())
	                flagsVari += "1";
	            else
	            	  flagsVari += "0";
	            // One flag writes two characters, so later bits sit one place further along than
	            // the nuoviFlags indices suggest.
	            if (nuoviFlags[2]) {
	                flagsVari += "10"; //Visualizza Allarmi su led 1
	                
	            }
	            else{
	                flagsVari += "00";	               
	            }
	            if (nuoviFlags[0])
	            	 flagsVari +="1";
	            else
	            	 flagsVari +="0";
	            if (nuoviFlags[1])
	            	 flagsVari +="1";
	            else
	            	 flagsVari +="0";
	            
	            
	            if (espansioniChiave[i].getCanaleEspansione()==1)
	            	   flagsVari += "1";
	            else
	            	   flagsVari += "0";
	            flagsVari += "000000";
	            
	            // This bit is inverted: showing the fault memory writes 0.
	            if (espansioniChiave[i].getVisualizzaMemoriaGuasti())
	                flagsVari += "0";
	            else
	            	flagsVari += "1";
	            if (espansioniChiave[i].getL4())
	                flagsVari += "1";
	            else
	            	flagsVari += "0";
	            
	            // Sixteen bits are built, then padded on the right to 64 characters.
	            flagsVari = utility.padDestra(flagsVari,64,'0');
	            
	            flagsVari = utility.convertiMask(flagsVari);

	            
	            // Field order here is the key expansion command layout; each area mask, including
	            // the four LED masks, takes the same 16-bit form.
	            comando[i]=associazioneAree+flags+testo+tempi+associazioneAree1+associazioneAree2+associazioneAree3+associazioneAree4+letturaBatteria+flagsVari;
	          
	        }
	        return comando;
	    }
/**
 * Holds the configuration that is serialized and turned into programming commands for the control
 * panel. No serialVersionUID is declared, so changing the fields changes the default serialized
 * form. The non-transient utility field must also be serializable when set.
 */

	
		/**
		 * Metodo che costruisce l'array di stringhe contenenti i dati degli utenti chiave
		 * da inviare alla centrale
		 */
		public String[] programmaUtentiChiave() {
			String comando[] = new String[this.utentiChiave.length]; // array di comandi da inviare alla centrale
			
			// Per ogni utente chiave, programmo il singolo utente con i suoi dati.
			for(int i=0;i<this.utentiChiave.length;i++) {
				comando[i] = "";
				
				// Codice utente
				boolean senzaPassword=false;
				// An empty password is sent as FFFFFFFF. getPassword() must not return null, or
				// equals throws.
				if( utentiChiave[i].getPassword().equals("") ) {
					System.out.println("Spinotto chiave "+(i+1)+"non acquisito!");
					senzaPassword=true;
				}	
				String codice = "";
				if ( senzaPassword ) {
					codice = "FFFFFFFF"; // codice utente vuoto, generico 4 byte
				}
				else{
					codice = utentiChiave[i].getPassword();
				}
				// Key codes are padded on the left with '0'.
				codice = utility.padSinistra(codice, 8, '0');
				
				// Associazione aree su LED 1
				String associazioneAree1 = "";
				boolean areeAssociate1[] = utentiChiave[i].getAreeAssociateLed1();
				for(int k=0; k<centrale.getNumeroAree(); k++) {
					// A bit is 1 only if the user has the area and the area itself is enabled.
					// Both arrays must hold at least getNumeroAree() entries. Beyond 16 areas, the
					// string is longer than the 16-bit mask.
					if (areeAssociate1[k]==true && aree[k].getStatus()) 
						associazioneAree1 = associazioneAree1 + "1";
					else 
						associazioneAree1 = associazioneAree1 + "0";
				}
				// Unused areas are filled with 0 up to 16 positions, one per area, before
				// inversion and conversion to a 4-digit mask.
				associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
				
				// Associazione aree su LED 2
				String associazioneAree2 = "";
				boolean areeAssociate2[] = utentiChiave[i].getAreeAssociateLed2();
				for(int l=0; l<centrale.getNumeroAree(); l++) {
					if (areeAssociate2[l]==true && aree[l].getStatus()) 
						associazioneAree2 = associazioneAree2 + "1";
					else 
						associazioneAree2 = associazioneAree2 + "0";
				}
				associazioneAree2 = utility.padDestra(associazioneAree2, 16, '0');
				
				// Associazione aree su LED 3
				String associazioneAree3 = "";
				boolean areeAssociate3[] = utentiChiave[i].getAreeAssociateLed3();
				for(int m=0; m<centrale.getNumeroAree(); m++) {
					if (areeAssociate3[m]==true && aree[m].getStatus()) 
						associazioneAree3 = associazioneAree3 + "1";
					else 
						associazioneAree3 = associazioneAree3 + "0";
				}
				associazioneAree3 = utility.padDestra(associazioneAree3, 16, '0');
				
				// Associazione aree su LED 4
				String associazioneAree4 = "";
				boolean areeAssociate4[] = utentiChiave[i].getAreeAssociateLed4();
				for(int n=0; n<centrale.getNumeroAree(); n++) {
					if (areeAssociate4[n]==true && aree[n].getStatus()) 
						associazioneAree4 = associazioneAree4 + "1";
					else 
						associazioneAree4 = associazioneAree4 + "0";
				}
				associazioneAree4 = utility.padDestra(associazioneAree4, 16, '0');
				
				// Conversione aree in chiaro in aree logiche
				associazioneAree1 = utility.invertiStringa(associazioneAree1);
				associazioneAree1 = utility.convertiMask(associazioneAree1);
				associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');
				associazioneAree2 = utility.invertiStringa(associazioneAree2);
				associazioneAree2 = utility.convertiMask(associazioneAree2);
				associazioneAree2 = utility.padSinistra(associazioneAree2, 4, '0');
				associazioneAree3 = utility.invertiStringa(associazioneAree3);
				associazioneAree3 = utility.convertiMask(associazioneAree3);
				associazioneAree3 = utility.padSinistra(associazioneAree3, 4, '0');
				associazioneAree4 = utility.invertiStringa(associazioneAree4);
				associazioneAree4 = utility.convertiMask(associazioneAree4);
				associazioneAree4 = utility.padSinistra(associazioneAree4, 4, '0');
				
				// OR delle aree dei vari led per ottenere l'associazione aree
				String associazioneAree = "";
				// Each LED mask is read as hex, so every value must be 4 valid hex digits. The OR
				// gives the union of areas over all four LEDs. For example, 0001 | 0004 | 0000 |
				// 0010 = 0015.
				int ORaree = Integer.parseInt(associazioneAree1,16) | Integer.parseInt(associazioneAree2,16) | Integer.parseInt(associazioneAree3,16) | Integer.parseInt(associazioneAree4,16);
				associazioneAree = Integer.toHexString(ORaree);
				associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
				// toHexString produces lowercase, so the OR result is uppercased.
				associazioneAree = associazioneAree.toUpperCase();
				System.out.println("aree1 "+associazioneAree1+" aree2 "+associazioneAree2+" aree3 "+associazioneAree3+" aree4 "+associazioneAree4+" OR :"+associazioneAree);
				
				// Scadenza codici
				String scadenza = "";
				if ( utentiChiave[i].getUtenteScade() ) { 
					String giorno = Integer.toBinaryString(utentiChiave[i].getDataScadenzaChiave()[0]);
					String mese = Integer.toBinaryString(utentiChiave[i].getDataScadenzaChiave()[1]);
					String anno = Integer.toBinaryString(utentiChiave[i].getDataScadenzaChiave()[2]- 2000);
					giorno = utility.padSinistra(giorno, 5, '0');
					mese = utility.padSinistra(mese, 4, '0');
					anno = utility.padSinistra(anno, 6, '0');
					// Sixteen-bit expiry: 5 bits of day, 4 of month, 6 of year minus 2000, then a
					// 0. For example, 15/3/2025 gives 01111 0011 011001 0 = 0111100110110010.
					// Years past 2063 need more than 6 bits.
					scadenza = giorno + mese + anno + "0";
				}
				else {
					scadenza = "0000000000000000";
				}
				System.out.println("SCADENZA: "+scadenza);
				scadenza = utility.convertiMask(scadenza);
				
				// Flag codici
				String flags = "";
				if (utentiChiave[i].getUtenteCiclico()) 
					flags = "10";
				else flags = "00";
				if (utentiChiave[i].getUtenteScade()) 
					flags = flags + "1";
				else flags = flags + "0";
				// An enabled user writes 0 here; the bit marks a disabled user.
				if (utentiChiave[i].getStatus()) 
					flags = flags + "000";
				else flags = flags + "100";
				// Owner takes precedence over installer; a user flagged as both is sent as owner.
				if (utentiChiave[i].getUtenteProprietario()) 
					flags = flags + "10";
				else if (utentiChiave[i].getUtenteInstallatore())
					flags = flags + "01";
				else flags = flags + "00";
				System.out.println("UTE_CFG_1: "+flags);
				if (utentiChiave[i].getUtenteRonda()) 
					flags = flags + "001";
				else flags = flags + "000";
				if (utentiChiave[i].getUtenteBlocco()) 
					flags = flags + "10";
				else flags = flags + "00";
				if (utentiChiave[i].getSoloInserimento()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiChiave[i].getAnticoercizione()) 
					flags = flags + "10";
				else flags = flags + "00";
				flags = utility.convertiMask(flags);
				
				// Testo alfanumerico
				String testo = utentiChiave[i].getUsername();
				// The name is first brought to 16 characters, then converted and padded on the
				// right with '0' to 32 characters.
				testo = utility.padStringa(testo, 16);
				testo = utility.convertiStringa(testo);
				testo = utility.padDestra(testo, 32, '0');
				System.out.println("TESTO: "+testo);
			
				// Scrivo il singolo comando in comando[]
				comando[i] = codice + associazioneAree + scadenza + flags + associazioneAree1 + associazioneAree2 + associazioneAree3 + testo;
			}
			
			return comando;
		}
	
		/**
		 * Metodo che costruisce l'array di stringhe contenenti i dati dei led 4 degli utenti chiave
		 * da inviare alla centrale
		 */
		public String[] programmaLed4UtentiChiave() {
			String comando[] = new String[this.utentiChiave.length]; // array di comandi da inviare alla centrale
			
			// Per ogni utente chiave, programmo il singolo utente con i suoi dati.
			for(int i=0;i<this.utentiChiave.length;i++) {
				comando[i] = "";
				
				// Associazione aree su LED 4
				String associazioneAree4 = "";
				boolean areeAssociate4[] = utentiChiave[i].getAreeAssociateLed4();
				for(int k=0; k<centrale.getNumeroAree(); k++) {
					if (areeAssociate4[k]==true && aree[k].getStatus()) 
						associazioneAree4 = associazioneAree4 + "1";
					else 
						associazioneAree4 = associazioneAree4 + "0";
				}
				associazioneAree4 = utility.padDestra(associazioneAree4, 16, '0');
				
				// Conversione aree in chiaro in aree logiche
				associazioneAree4 = utility.invertiStringa(associazioneAree4);
				associazioneAree4 = utility.convertiMask(associazioneAree4);
				associazioneAree4 = utility.padSinistra(associazioneAree4, 4, '0');
				associazioneAree4 = associazioneAree4.toUpperCase();
				System.out.println("aree4 "+associazioneAree4);
				
				
				// Scrivo il singolo comando in comando[]
				comando[i] = associazioneAree4;
			}
			return comando;
		}
		
		/**
		 * Metodo che costruisce la stringa contenente i dati degli utenti tastiera
		 * da inviare alla centrale
		 */
		public String[] programmaUtentiTastiera() {
			String comando[] = new String[this.utentiTastiera.length]; // array di comandi da inviare alla centrale
			
			// Per ogni utente tastiera, programmo il singolo utente con i suoi dati.
			for(int i=0;i<this.utentiTastiera.length;i++) {
				boolean senzaPassword=false;
				if( utentiTastiera[i].getPassword().equals("") ) {
					System.out.println("Utente Tastiera "+(i+1)+"senza password!");
					senzaPassword=true;
				}	
				comando[i] = "";
				
				// Codice utente
				String codice = "";
				if ( senzaPassword ) codice = "FFFFFFFF"; // codice utente vuoto, generico 4 byte
				else codice = utentiTastiera[i].getPassword();
				System.out.println("***CODICE UTENTE TASTIERA "+(i+1)+" "+codice);
				// Keyboard codes are padded on the right with 'F', unlike key codes, which are
				// padded on the left with '0'.
				codice = utility.padDestra(codice, 8, 'F');
				System.out.println("***CODICE UTENTE TASTIERA "+(i+1)+" CONVERTITO "+codice);
				
				// Associazione aree
				String associazioneAree = "";
				boolean areeAssociate[] = utentiTastiera[i].getAreeAssociate();
				for(int k=0; k<centrale.getNumeroAree(); k++) {
					if (areeAssociate[k]==true && aree[k].getStatus()) 
						associazioneAree = associazioneAree + "1";
					else 
						associazioneAree = associazioneAree + "0";
				}
				associazioneAree = utility.padDestra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				associazioneAree = utility.convertiMask(associazioneAree);
				associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
				
				// Scadenza codici
				String scadenza = "";
				System.out.println("Utente scade: "+utentiTastiera[i].getUtenteScade());
				if ( utentiTastiera[i].getUtenteScade()) { 
					String giorno = Integer.toBinaryString(utentiTastiera[i].getDataScadenza()[0]);
					String mese = Integer.toBinaryString(utentiTastiera[i].getDataScadenza()[1]);
					String anno = Integer.toBinaryString(utentiTastiera[i].getDataScadenza()[2]- 2000);
					giorno = utility.padSinistra(giorno, 5, '0');
					mese = utility.padSinistra(mese, 4, '0');
					anno = utility.padSinistra(anno, 6, '0');
					// Same 5+4+6+1 bit layout as the key users' expiry. Day must be 1..31, month
					// 1..12 and year 2000..2063 to fit their widths.
					scadenza = giorno + mese + anno + "0";
				}
				else { 
					// Keyboard users with no expiry get today's date in this field. Key users send
					// all zeros instead.
					Calendar DataProgrammazione = Calendar.getInstance();
					String giornoProg = Integer.toBinaryString(DataProgrammazione.get(Calendar.DAY_OF_MONTH));
					// Calendar.MONTH starts at 0, so 1 is added to get 1..12 as for the stored
					// expiry month.
					String meseProg = Integer.toBinaryString(DataProgrammazione.get(Calendar.MONTH)+1);
					String annoProg = Integer.toBinaryString(DataProgrammazione.get(Calendar.YEAR)- 2000);
					giornoProg = utility.padSinistra(giornoProg, 5, '0');
					meseProg = utility.padSinistra(meseProg, 4, '0');
					annoProg = utility.padSinistra(annoProg, 6, '0');
					scadenza = giornoProg + meseProg + annoProg + "0";
				}
				System.out.println("SCADENZA: "+scadenza);
				scadenza = utility.convertiMask(scadenza);
				
				// Flag codici
				String flags = "";
				if (utentiTastiera[i].getUtenteCambia()) 
					flags = "01";
				else flags = "00";
				if (utentiTastiera[i].getUtenteScade()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getStatus()) 
					flags = flags + "0";
				else flags = flags + "1";
				if (utentiTastiera[i].getUtenteTelegestione()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getUtentePC()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getUtenteProprietario()) 
					flags = flags + "10";
				else if (utentiTastiera[i].getUtenteInstallatore()) 
					flags = flags + "01";
				else flags = flags + "00";
				if (utentiTastiera[i].getModificheCombinatore()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getGestioneStraordinario()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getUtenteRonda()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getUtenteDeveCambiare()) 
					flags = flags + "01";
				else flags = flags + "00";
				if (utentiTastiera[i].getSoloInserimento()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getAnticoercizione()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getUtenteAscolta()) 
					flags = flags + "1";
				else flags = flags + "0";
				flags = utility.convertiMask(flags);
				
				// Associazione aree perimetrali
				String associazioneAreePerimetrali = "";
				boolean areeAssociatePerimetrali[] = utentiTastiera[i].getAreeAssociatePerimetrali();
				for(int l=0; l<centrale.getNumeroAree(); l++) {
					if (areeAssociatePerimetrali[l]==true && aree[l].getStatus()) 
						associazioneAreePerimetrali = associazioneAreePerimetrali + "1";
					else 
						associazioneAreePerimetrali = associazioneAreePerimetrali + "0";
				}
				associazioneAreePerimetrali = utility.padDestra(associazioneAreePerimetrali, 16, '0');
				associazioneAreePerimetrali = utility.invertiStringa(associazioneAreePerimetrali);
				associazioneAreePerimetrali = utility.convertiMask(associazioneAreePerimetrali);
				associazioneAreePerimetrali = utility.padSinistra(associazioneAreePerimetrali, 4, '0');
				
				// Associazione aree volumetriche
				String associazioneAreeVolumetriche = "";
				boolean areeAssociateVolumetriche[] = utentiTastiera[i].getAreeAssociateVolumetriche();
				for(int m=0; m<centrale.getNumeroAree(); m++) {
					if (areeAssociateVolumetriche[m]==true && aree[m].getStatus()) 
						associazioneAreeVolumetriche = associazioneAreeVolumetriche + "1";
					else 
						associazioneAreeVolumetriche = associazioneAreeVolumetriche + "0";
				}
				associazioneAreeVolumetriche = utility.padDestra(associazioneAreeVolumetriche, 16, '0');
				associazioneAreeVolumetriche = utility.invertiStringa(associazioneAreeVolumetriche);
				associazioneAreeVolumetriche = utility.convertiMask(associazioneAreeVolumetriche);
				associazioneAreeVolumetriche = utility.padSinistra(associazioneAreeVolumetriche, 4, '0');
				
				// Abilitazione programmi di inserimento
				String abilitazioneProgrammiIns = "";
				if(utentiTastiera[i].getStatusProgIns4())
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"1";
				else
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"0";
				if(utentiTastiera[i].getStatusProgIns3())
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"1";
				else
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"0";
				if(utentiTastiera[i].getStatusProgIns2())
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"1";
				else
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"0";
				if(utentiTastiera[i].getStatusProgIns1())
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"1";
				else
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"0";
				
				// Durata codici in mesi
				String durataCodiceInMesi = "";
				// Months take 4 bits, so 0..15. For example, programs 4 and 1 with 6 months gives
				// 1001 0110.
				durataCodiceInMesi = Integer.toBinaryString(utentiTastiera[i].getMesiScadenza());
				durataCodiceInMesi = utility.padSinistra(durataCodiceInMesi, 4, '0');
				System.out.println("Durata codice in mesi: "+durataCodiceInMesi);
				durataCodiceInMesi = abilitazioneProgrammiIns + durataCodiceInMesi;
				durataCodiceInMesi = utility.convertiMask(durataCodiceInMesi);
				// Forced to 2 characters, one byte, followed in the command by the fixed "00".
				durataCodiceInMesi = utility.padSinistra(durataCodiceInMesi, 2, '0');
				
				
				// Testo alfanumerico
				String testo = utentiTastiera[i].getUsername();
				testo = utility.padStringa(testo, 16);
				System.out.println("TESTO PADDATO CON SPAZI: +++"+testo+"+++");
				testo = utility.convertiStringa(testo);
				testo = utility.padDestra(testo, 32, '0');
				System.out.println("TESTO FINALE: +++"+testo+"+++");
			
				// Scrivo il singolo comando in comando[]
				comando[i] = codice + associazioneAree + scadenza + flags + associazioneAreePerimetrali + associazioneAreeVolumetriche + durataCodiceInMesi + "00" + testo;
				
			}
			return comando;
		}
/**
 * Holds the central unit, areas, keypad users, holidays and pre-holidays. Builds the command
 * strings for them from that data.
 */

    
   
    
    
    
     //Metodo che programma le aree associate ai vari utenti da tastiera
    // per l'inserimento e il disinserimento
    public String[] programmaProgrammiInserimentoUtentiTastiera() {

        int i;
        // One command per keypad user, with the same index as utentiTastiera. No users gives an
        // empty array.
        String comando[]=new String[utentiTastiera.length] ;
        
        
        for(i=0;i<utentiTastiera.length;i++){
            
            // Programma 0
            String associazioneAree = "";
            boolean areeInseriteAssociateProgIns[] = utentiTastiera[i].getAreeInseriteAssociateProgIns1();
            // Both the user's flag array and aree must hold at least centrale.getNumeroAree()
            // entries, or this throws ArrayIndexOutOfBoundsException.
            for(int k=0;k<centrale.getNumeroAree();k++){
                // A bit is '1' only when the user has the area associated and that area's
                // getStatus() is true. Character k matches area k before the utility calls reorder
                // it.
                if(areeInseriteAssociateProgIns[k] && aree[k].getStatus()){
                    associazioneAree = associazioneAree + "1";
                }else associazioneAree = associazioneAree + "0"; 
            }
            // These four steps run in this order and match the ones for every other mask below.
            // Changing one without the others makes the programs encode differently.
            associazioneAree = utility.padDestra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);
            associazioneAree = utility.convertiMask(associazioneAree);
            associazioneAree = utility.padSinistra(associazioneAree, 4, '0');

            String associazioneAree1 = "";
            boolean areeInseriteAssociateProgDis[] = utentiTastiera[i].getAreeDisinseriteAssociateProgIns1();
            for(int k=0;k<centrale.getNumeroAree();k++){
                if(areeInseriteAssociateProgDis[k] && aree[k].getStatus()){
                        associazioneAree1 = associazioneAree1 + "1";
                }else associazioneAree1 = associazioneAree1 + "0"; 
            }
            associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
            associazioneAree1 = utility.invertiStringa(associazioneAree1);
            associazioneAree1 = utility.convertiMask(associazioneAree1);
            associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');

            // Each program adds the inserimento part, then the disinserimento part. Programs 0 to
            // 3 are appended in order, so moving a block changes the layout of the command.
            comando[i] =  associazioneAree +  associazioneAree1;
            
            
            
            // Programma 1
            associazioneAree = "";
            areeInseriteAssociateProgIns = utentiTastiera[i].getAreeInseriteAssociateProgIns2();
            for(int k=0;k<centrale.getNumeroAree();k++){
                if(areeInseriteAssociateProgIns[k] && aree[k].getStatus()){
                    associazioneAree = associazioneAree + "1";
                }else associazioneAree = associazioneAree + "0"; 
            }
            associazioneAree = utility.padDestra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);
            associazioneAree = utility.convertiMask(associazioneAree);
            associazioneAree = utility.padSinistra(associazioneAree, 4, '0');

            associazioneAree1 = "";
            areeInseriteAssociateProgDis = utentiTastiera[i].getAreeDisinseriteAssociateProgIns2();
            for(int k=0;k<centrale.getNumeroAree();k++){
                if(areeInseriteAssociateProgDis[k] && aree[k].getStatus()){
                        associazioneAree1 = associazioneAree1 + "1";
                }else associazioneAree1 = associazioneAree1 + "0"; 
            }
            associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
            associazioneAree1 = utility.invertiStringa(associazioneAree1);
            associazioneAree1 = utility.convertiMask(associazioneAree1);
            associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');

            comando[i] = comando[i] + associazioneAree +  associazioneAree1;
            
            
            // Programma 2
            associazioneAree = "";
            areeInseriteAssociateProgIns = utentiTastiera[i].getAreeInseriteAssociateProgIns3();
            for(int k=0;k<centrale.getNumeroAree();k++){
                if(areeInseriteAssociateProgIns[k] && aree[k].getStatus()){
                    associazioneAree = associazioneAree + "1";
                }else associazioneAree = associazioneAree + "0"; 
            }
            associazioneAree = utility.padDestra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);
            associazioneAree = utility.convertiMask(associazioneAree);
            associazioneAree = utility.padSinistra(associazioneAree, 4, '0');

            associazioneAree1 = "";
            areeInseriteAssociateProgDis = utentiTastiera[i].getAreeDisinseriteAssociateProgIns3();
            for(int k=0;k<centrale.getNumeroAree();k++){
                if(areeInseriteAssociateProgDis[k] && aree[k].getStatus()){
                        associazioneAree1 = associazioneAree1 + "1";
                }else associazioneAree1 = associazioneAree1 + "0"; 
            }
            associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
            associazioneAree1 = utility.invertiStringa(associazioneAree1);
            associazioneAree1 = utility.convertiMask(associazioneAree1);
            associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');

            comando[i] = comando[i] +   associazioneAree + associazioneAree1;
            
            // Programma 3
            associazioneAree = "";
            areeInseriteAssociateProgIns = utentiTastiera[i].getAreeInseriteAssociateProgIns4();
            for(int k=0;k<centrale.getNumeroAree();k++){
                if(areeInseriteAssociateProgIns[k] && aree[k].getStatus()){
                    associazioneAree = associazioneAree + "1";
                }else associazioneAree = associazioneAree + "0"; 
            }
            associazioneAree = utility.padDestra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);
            associazioneAree = utility.convertiMask(associazioneAree);
            associazioneAree = utility.padSinistra(associazioneAree, 4, '0');

            associazioneAree1 = "";
            areeInseriteAssociateProgDis = utentiTastiera[i].getAreeDisinseriteAssociateProgIns4();
            for(int k=0;k<centrale.getNumeroAree();k++){
                if(areeInseriteAssociateProgDis[k] && aree[k].getStatus()){
                        associazioneAree1 = associazioneAree1 + "1";
                }else associazioneAree1 = associazioneAree1 + "0"; 
            }
            associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
            associazioneAree1 = utility.invertiStringa(associazioneAree1);
            associazioneAree1 = utility.convertiMask(associazioneAree1);
            associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');

            comando[i] = comando[i] +  associazioneAree + associazioneAree1;
            
        } 
       
        
            
        
        
        return comando;

    }
    
 public String[] programmaFestività() {

        int i;
        // Exactly 16 holiday slots are built. Feste's day, month, enable and name arrays must each
        // hold at least 16 entries.
        String comando[] = new String[16];
        String flags;
        String testo;

        for (i = 0; i < 16; i++) {
            comando[i] = "";
            flags = "";
            testo = "";
            // Integer.toBinaryString gives the binary digits with no leading zeros, so 3 becomes
            // "11". The padding below fills in the rest.
            String Giorno = Integer.toBinaryString(Feste.getGiorni()[i]);
            int Mese = Feste.getMesi()[i];
            String mese = Integer.toBinaryString(Mese);
            Giorno = utility.padSinistra(Giorno, 5, '0');
            mese = utility.padSinistra(mese, 4, '0');
            System.out.println("Giorno" + i + ":"+Giorno+" "+"Mese"+i+":"+mese);
            // The flag word is day, month, six zero bits, then the enable bit. For example, day 25
            // gives "11001" and month 12 gives "1100", so the result is "11001110000000" + "1" =
            // 16 characters. The width stays fixed only while the day fits in 5 bits and the month
            // in 4.
            flags = Giorno + mese +  "000000";
            
            
 
            // The enable flag is the last character of the flag word.
            if (Feste.getAbilita()[i]) {
                flags = flags + "1";
            } else {
                flags = flags + "0";
            }
          System.out.println("Comando "+flags);
            flags = utility.convertiMask(flags);

            flags = utility.padDestra(flags, 4, '0');
            System.out.println("Comando_esa" + flags);
            // The holiday name is passed through the same helpers as the pre-holiday name. It
            // follows the flags in each command.
            testo = Feste.getnomeFesta()[i];
            testo = utility.padStringa(testo, 16);
            testo = utility.convertiStringa(testo);
            testo = utility.padDestra(testo, 32, '0');
            // Each command is the flags followed by the name text. Slots that are not enabled are
            // still sent.
            comando[i] =  flags + testo;
            System.out.println("Comando_esa" + comando[i]);
           
        }
 

        return comando;

    }

public String[] programmaPreFestività() {
        int i;
        // Only 8 pre-holiday slots are built. PreFeste's arrays must each hold at least 8 entries.
        String comando[] = new String[8];
        String flags;
        String testo;

        for (i = 0; i < 8; i++) {
            comando[i] = "";
            flags = "";
            testo = "";
            String Giorno = Integer.toBinaryString(PreFeste.getGiorni()[i]);
            int Mese = PreFeste.getMesi()[i];
            String mese = Integer.toBinaryString(Mese);
            Giorno = utility.padSinistra(Giorno, 5, '0');
            mese = utility.padSinistra(mese, 4, '0');
            System.out.println("Giorno" + i + ":"+Giorno+" "+"Mese"+i+":"+mese);
            // The layout matches programmaFestività: day, month, six zero bits, then the enable
            // bit.
            flags = Giorno + mese +  "000000";
            if (PreFeste.getAbilita()[i]) {
                flags = flags + "1";
            } else {
                flags = flags + "0";
            }
          System.out.println("Comando"+flags);
            flags = utility.convertiMask(flags);

            flags = utility.padDestra(flags, 4, '0');
            System.out.println("Comando_esa" + flags);
            testo = PreFeste.getnomeFesta()[i];
            testo = utility.padStringa(testo, 16);
            testo = utility.convertiStringa(testo);
            testo = utility.padDestra(testo, 32, '0');
            comando[i] =  flags + testo;
            System.out.println("Comando_esa" + comando[i]);
        }

        return comando;
    }
/**
 * This class holds the panel configuration arrays: panel data, areas, key and keypad users, and
 * timer expansions. It builds the timer programming strings from them.
 */
 //utili è una classe creata appositamente per contenere tutte le funzioni utili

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
                } else if (variabile2.equalsIgnoreCase("RIAVVIA CENTRALE")) {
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
                else if (variabile2.equalsIgnoreCase("RIAVVIA CENTRALE"))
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

                } else if (variabile2.equalsIgnoreCase("RIAVVIA CENTRALE")) {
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
/**
 * Serializable configuration snapshot used to build the Kappa Net programming string and the
 * report collections. The report methods read only the first numeroAreeConfigurabili,
 * numeroEspansioniIngressiConfigurabili and numeroEspansioniUsciteConfigurabili entries. The
 * arrays must be at least that long.
 */

    
    // creo la stringa da inviare alla centrale per la programmazione Kappa Net
        public String programmaKappaNet(){
            String comando = "";
            String Nome = "";
            comando = comando + "0000";
            // status
            String flags = "";
            // Both status patterns are already eight digits long, so the left pad that follows
            // changes nothing. Only the active flag's position differs between the two.
            if(KappaNet.getStatus()){
                    flags = "00000001";
            }
            else{
                    flags = "10000000";
            }
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            comando = comando + "00";
            // net name
            Nome = KappaNet.getNomeNet();
            // The name is fixed to 16 characters before conversion. The converted form is then
            // right-padded with '0' to 32 characters, so the field width stays constant whatever
            // the name length.
            Nome = utility.padStringa(Nome, 16);
            Nome = utility.convertiStringa(Nome);
            Nome = utility.padDestra(Nome, 32, '0');
            comando = comando + Nome;
            // IP address
            // primo byte
            flags = KappaNet.getIP1();
            // parseInt throws NumberFormatException on empty or non-numeric text, so every address
            // octet must be filled. For example, "192" becomes 11000000. Values from 0 to 255 give
            // at most eight digits.
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // secondo byte
            flags = KappaNet.getIP2();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // terzo byte
            flags = KappaNet.getIP3();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // quarto byte
            flags = KappaNet.getIP4();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // Subnet mask
            // primo byte
            flags = KappaNet.getSubnet1();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // secondo byte
            flags = KappaNet.getSubnet2();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // terzo byte
            flags = KappaNet.getSubnet3();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // quarto byte
            flags = KappaNet.getSubnet4();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // Gateway
            // primo byte
            flags = KappaNet.getGateway1();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // secondo byte
            flags = KappaNet.getGateway2();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // terzo byte
            flags = KappaNet.getGateway3();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // quarto byte
            flags = KappaNet.getGateway4();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // DNS
            // primo byte
            flags = KappaNet.getDNS1();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // secondo byte
            flags = KappaNet.getDNS2();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // terzo byte
            flags = KappaNet.getDNS3();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            // quarto byte
            flags = KappaNet.getDNS4();
            flags = Integer.toBinaryString(Integer.parseInt(flags,10));
            flags = utility.padSinistra(flags, 8, '0');
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
           // port
            String porta = "";
            porta = KappaNet.getPorta();
            // The port is split into two bytes, high byte first. For example, 8080 becomes
            // 1111110010000, is padded to 0001111110010000, and is sent as 00011111 then 10010000.
            // Values from 0 to 65535 fit in the 16 characters.
            porta = Integer.toBinaryString(Integer.parseInt(porta));
            porta = utility.padSinistra(porta, 16, '0');
            flags = porta.substring(0, 8);
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            flags = porta.substring(8, 16);
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
           // flags
            flags = "0000001";
            // This gives "00000010", exactly eight characters.
            flags = flags + 0;
            flags = utility.padStringa(flags, 8);
            flags = utility.convertiMask(flags);
            flags = utility.padSinistra(flags, 2, '0');
            comando = comando + flags;
            flags = "00";
            comando = comando + flags;
            return comando;
    
    }
    public int getNumeroEspansioniIngressiMassimi(){
    return numeroEspansioniIngressiMassimi;
    }
    public int getNumeroEspansioniUsciteMassimi(){
    return numeroEspansioniUsciteMassimi;
    } // array delle parole
    
    public String[] getParole(){
        return parole;
    }
    public LinkedHashMap getTipoUsciteLetteDaFile(){
            return tipoUsciteDaFile;
    }
    public void setTipoUsciteLetteDaFile(LinkedHashMap tipo){
        tipoUsciteDaFile = tipo;
    }
    public LinkedHashMap getTipoIngressiLettiDaFile(){
            return tipoFunzIngressiDaFile;
    }
    public void setTipoFunzIngressiLettiDaFile(LinkedHashMap tipo){
        tipoFunzIngressiDaFile = tipo;
    }
    public LinkedHashMap getTipoLetturaIngressiLettiDaFile(){
            return tipoLetturaIngressiDaFile;
    }
    public void setTipoLetturaIngressiLettiDaFile(LinkedHashMap tipo){
        tipoLetturaIngressiDaFile = tipo;
    }
   
    // per creare la parte di report relativa alle configurazioni delle aree
        public Collection getAreeList(){
            Collection areeConfigurate = new ArrayList();
            for(int i = 0;i<numeroAreeConfigurabili;i++){
                datiAree areaConfigurata = new datiAree();
                if (aree[i].getStatus()){
                    areaConfigurata = aree[i];
                    areaConfigurata.setNomeCentrale_PerReport(centrale.getName());
                    areeConfigurate.add(areaConfigurata);
                }
            }
            return areeConfigurate;
        }
        
   // per creare la parte di report relativa alla configurazione dei gruppi di ritardo
        public Collection getGruppiRitardoList(){
            Collection gruppiConfigurati = new ArrayList();
            // The bound is the area count, giving one delay group per area. Every group is listed
            // whatever its state. Labels are 1-based: index 0 becomes "Gruppo 1".
            for(int i = 0; i<numeroAreeConfigurabili;i++){
                // These setters write into the array elements themselves, so the report fields
                // persist on the configuration.
                gruppiDiRitardo[i].setNomeGruppo_PerReport("Gruppo "+(i+1));
                gruppiDiRitardo[i].setRitardoIngresso_report(gruppiDiRitardo[i].getRitardoIngresso());
                gruppiDiRitardo[i].setRitardoUscita_PerReport(gruppiDiRitardo[i].getRitardoUscita());
                gruppiConfigurati.add(gruppiDiRitardo[i]);
            }
            return gruppiConfigurati;
        }
        
        
        
         // per creare la parte di report relativa ai parametri degli ingressi
        public Collection getIngressiList(){
            Collection ingressiConfigurati = new ArrayList();// creo una lista di dati ingressi
            // si deve creare per ogni ingresso tante istanze di datiIngresso quante sono le aree a
            // cui quell'ingresso e' associato
            // se l'ingresso NON e' associato ad alcuna area, quell'ingresso NON va considerato per il report
            for(int i = 0;i<numeroEspansioniIngressiConfigurabili;i++){
                if (espansioniIngressi[i].getStatus()){
                    // se la espansione ingressi e' configurata, devo analizzare tutti gli ingressi per i quali
                    // sono stati definiti i parametri
                    String nomeEspansione = espansioniIngressi[i].getNomeEspansione();
                    for (int j = 0;j<espansioniIngressi[i].getIngressi().length;j++){
                         // per ogni ingresso definito devo analizzare per quali aree esso e' abilitato
                        if(espansioniIngressi[i].getIngressi()[j].getStato()){
                            boolean [] areeAssociate = espansioniIngressi[i].getIngressi()[j].getAreeAssociate();
                        
                            datiIngresso [] dati = new datiIngresso[areeAssociate.length];// una istanza di datiIngresso per ogni area
                            // inizializzo l'array di oggetti datiIngresso
                            for (int k = 0; k<areeAssociate.length;k++){
                                dati[k] = new datiIngresso();
                            }
                        
                            for(int k = 0;k<areeAssociate.length;k++){
                                if(areeAssociate[k]){// l'ingresso e' configurato e va aggiunto alla lista degli oggetti ricevuti
                                    // Index k of the association array is used as an index into
                                    // aree, so aree must be at least as long as that array.
                                    String nome = aree[k].getNomeArea();
                                    // Each area gets its own copy because the area name and index
                                    // set below differ per area. Without the copy, every entry
                                    // would point at one object and show the last area's values.
                                    dati[k] = espansioniIngressi[i].getIngressi()[j].copiaDatiIngresso();// così copia il contenuto dell'oggetto e non solo l'indirizzo a memoria
                                    dati[k].setNomeAree_report(nome);
                                    // The stored index is 0-based.
                                    dati[k].setProgressivoAree_report(k);
                                    dati[k].setNomeEspansioneAppartenenza(nomeEspansione);
                                    ingressiConfigurati.add(dati[k]);// aggiungo alla lista i dati che rappresentano l'ingresso in relazione alla particolare area 
                                }
                                
                            }
                        }
                    }
                }
            }
        return ingressiConfigurati;
        }
        
        // per creare la parte di report relativa ai parametri delle uscite
         public Collection getUsciteList(){
            Collection usciteConfigurate = new ArrayList();// creo una lista di dati uscite
            for(int i = 0;i<numeroEspansioniUsciteConfigurabili;i++){
                if (espansioniUscite[i].getStatus()){
                    // se la espansione uscite e' configurata, devo analizzare tutte le uscite per le quali
                    // sono stati definiti i parametri
                    String nomeEspansione = espansioniUscite[i].getNomeEspansione();
                    for (int j = 0; j<espansioniUscite[i].getUscite().length;j++){
                         // per ogni uscita definita devo analizzare per quali aree essa e' abilitata
                        if(espansioniUscite[i].getUscite()[j].getStato()){
                            datiUscita dati = new datiUscita();
                            // This is the configured output object itself, not a copy. The report
                            // setters below write into the live configuration.
                            dati = espansioniUscite[i].getUscite()[j];
                            dati.setEspansioneAppartenenza(nomeEspansione);
                            // controllo se l'uscita ha tutte le aree associate
                            boolean []areeAssociate = espansioniUscite[i].getUscite()[j].getAreeAssociate();
                            // An empty association array leaves this true, so the output is
                            // reported as covering all areas.
                            boolean tutteAree = true;
                            for(int k = 0;k<areeAssociate.length;k++){
                                if(!areeAssociate[k]){
                                    tutteAree = false;
                                    break;
                                }
                            }
                            if (tutteAree){
                                dati.setTutteAreeAssociate_report(true);
                            }
                            else{
                                dati.setTutteAreeAssociate_report(false);
                                // se non ho tutte le aree associate controllo quali sono e creo la riga corrispondente
                                String nomiInRiga = "";
                                String nome = "";
                                for (int k = 0;k<areeAssociate.length;k++){
                                    if(areeAssociate[k]){
                                        nome = aree[k].getNomeArea();
                                        if (k>0){
                                            // The ten-space gap is added whenever the index is
                                            // above zero. So the first name listed starts with the
                                            // gap unless area 0 is associated.
                                            nomiInRiga = nomiInRiga+"          "+nome;
                                        }
                                        else{
                                            if(k==0){
                                                nomiInRiga = nomiInRiga+nome;
                                            }
                                        }
                                    }
                                }
                            dati.setAreeAssociateRigha_report(nomiInRiga);
                            }
                            // controllo se l'uscita ha tutti i gruppi associati
                            boolean[] gruppiAssociati = espansioniUscite[i].getUscite()[j].getGruppiAssociati();
                            // The same rule holds here: an empty group array counts as all groups.
                            boolean tuttiGruppi = true;
                            for (int k = 0; k<gruppiAssociati.length;k++){
                                if(!gruppiAssociati[k]){
                                    tuttiGruppi = false;
                                    break;
                                }
                            }
                            if (tuttiGruppi){
                                dati.setTuttiGruppiAssociati_report(true);
                            }
                            else{
                                dati.setTuttiGruppiAssociati_report(false);
                                 // se non ho tutti i gruppi associati controllo quali sono e creo la riga corrispondente
                                String gruppiInRiga = "";
                                String nome = "";
                                for (int k = 0;k<gruppiAssociati.length;k++){
                                    if(gruppiAssociati[k]){
                                        if (k>0){
                                            // Group labels are 1-based. Every label after index 0
                                            // gets the ten-space gap, matching the area row.
                                            gruppiInRiga = gruppiInRiga+"          Gruppo "+(k+1);
                                        }
                                        else{
                                            if(k==0){
                                                gruppiInRiga = gruppiInRiga+"Gruppo 1";
                                            }
                                        }
                                    }
                                }
                            dati.setGruppiAssociatiRiga_report(gruppiInRiga);
                            }
                            // controllo i parametri richiesti e creo le righe relative
                            // i parametri vengono distribuiti in tre colonne. nella prima 1, 4, 7, 10, ecc..
                            // nella seconda 2, 5, 8, 11, ecc e nella terza 3, 6, 9, 12,ecc
                            LinkedHashMap parametri = espansioniUscite[i].getUscite()[j].getSelezione_PerReport();
                            Object [] valuesParametri = parametri.values().toArray();
                            String [] parametriInColonna = {"","","",""};// contiene i parametri di ogni colonna, uno per riga
                            int count = 0;// contatore per le tre colonne
                            String nome = "";
                            for (int k = 0;k<valuesParametri.length;k++){
                                nome = valuesParametri[k].toString();
                                // Parameters are dealt round-robin into three columns. With seven
                                // values, column one holds 1, 4 and 7, column two holds 2 and 5,
                                // and column three holds 3 and 6. Each value ends with a newline,
                                // so one value sits on each row. The order follows the map's
                                // insertion order.
                                parametriInColonna[count] = parametriInColonna[count]+nome+"\n";// all'opportuna colonna
                                if (count == 2){
                                    count = 0;
                                }
                                else{
                                    count++;
                                }
                            }
                            dati.setParametri1_PerReport(parametriInColonna[0]);
                            dati.setParametri2_PerReport(parametriInColonna[1]);
                            dati.setParametri3_PerReport(parametriInColonna[2]);
                            usciteConfigurate.add(dati);
                        }
                    }
                }
            }
            return usciteConfigurate;
        
         
         }
/**
 * Serializable holder of a panel configuration, read here only to build report rows. The list
 * order is keypads, key readers, KappaNET, then communicator.
 */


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
/**
 * Serializable configuration holder that turns the stored timer and holiday data into report
 * records. utility must be set before any time is formatted.
 */

    
    /**
     * Builds one report record per enabled timer, turning the stored numeric dates, times and
     * selections into display text.
     */
    public Collection getTimerList()
    {
        Collection TimerConfigurati = new ArrayList();      
        String[] mesi = {"gennaio","febbraio","marzo","aprile","maggio","giugno","luglio","agosto","settembre","ottobre","novembre","dicembre"}; 
        // Only the first numeroTimerConfigurabili entries of espansioniTimer are scanned; the
        // array must be at least that long. Disabled timers are left out of the report.
        for (int i = 0; i< this.numeroTimerConfigurabili; i++)
        {
            if (espansioniTimer[i].getStatus() == true)
            {   //Se il Timer corrente è abilitato allora estraggo le sue caratteristiche
                datiTimer_PerReport timerConfigurato= new datiTimer_PerReport();
                
                timerConfigurato.setNome(espansioniTimer[i].getNomeEspansione());
                
                timerConfigurato.setTipoTimer(espansioniTimer[i].getTipoTimer());
                
                // The timer type decides whether validity texts say "Timer" or "Fascia oraria".
                String tipo = timerConfigurato.getTipoTimer();
                
                timerConfigurato.setTipoTimer1(espansioniTimer[i].getTipoTimer());
                
                timerConfigurato.setTipoProg(espansioniTimer[i].getTipoProg());  
                
                timerConfigurato.setTipoAzione(espansioniTimer[i].getTipoAzione());  
                                
                String validità = "" ;
                
                int DataInizio[] = espansioniTimer[i].getDataInizio();
                
                int DataFine[] = espansioniTimer[i].getDataFine();
                
                validità = this.determinaTipoPeriodoValidità(DataInizio,DataFine,tipo);
                
                timerConfigurato.setTipoValidità(validità); 
                
                String dataInizio[] = new String[3];
                
                String dataFine[] = new String[3];
                
                // Both date arrays are read as {day, month, year} and must have at least three
                // elements.
                for (int k=0; k<dataInizio.length;k++)
                {
                   dataInizio[k] = Integer.toString(DataInizio[k]);
                   dataFine[k] = Integer.toString(DataFine[k]);
                }
                
                // A month of 0 (day-only or year-only periods) gives index -1; the exception is
                // swallowed and the numeric month is kept. If only the end month is invalid, the
                // start month is still converted.
                try
                {
                    dataInizio[1] = mesi[DataInizio[1]-1];      
                    dataFine[1] = mesi[DataFine[1]-1];     
                }
                catch(Exception e) {};
                       
                // The texts for "always active" and "" match none of these tests, so such timers
                // get no start or end date set.
                if (validità.contains("indipendentemente dall'anno e dal mese"))
                {
                    timerConfigurato.setDataInizio(dataInizio[0]+ "° giorno del mese");
                    timerConfigurato.setDataFine(dataFine[0]+ "° giorno del mese");                    
                }
                else if (validità.contains("indipendentemente dall'anno"))
                {
                    timerConfigurato.setDataInizio(dataInizio[0]+ " " + dataInizio[1]);
                    timerConfigurato.setDataFine(dataFine[0]+ " " + dataFine[1]);                    
                }
                else if((validità.contains("Timer attivo nel periodo specificato"))||(validità.contains("Fascia oraria attiva nel periodo specificato")))
                {
                    timerConfigurato.setDataInizio(dataInizio[0]+ " " + dataInizio[1]+ " " + dataInizio[2]);
                    timerConfigurato.setDataFine(dataFine[0]+ " " + dataFine[1]+ " " + dataFine[2]);                    
                }
                else if (validità.contains("per gli anni compresi"))
                {
                    timerConfigurato.setDataInizio(dataInizio[2]); 
                    timerConfigurato.setDataFine(dataFine[2]);                    
                }
                             
                String giorniSettimana = "";             
                // Fixed-date timers get no weekday or holiday text. Weekly timers skip the weekday
                // line because their days are listed in dataAttivazione.
                if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("DATA FISSA") == false)
                {                
                    if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("SETTIMANALE") == false)
                    {                        
                        if (espansioniTimer[i].getFerialiAttivi() == true)
                            giorniSettimana = giorniSettimana + "- Timer valido in tutti i giorni della settimana ";
                    }  
                         
                    // Each holiday line starts with a newline, so the text begins with one when
                    // the weekday line is absent.
                    if (espansioniTimer[i].getFestiviAttivi() == true)
                        giorniSettimana = giorniSettimana + "\n- Timer valido anche nei giorni specificati nella tabella delle festività";
                    
                    if (espansioniTimer[i].getPreFestiviAttivi() == true)
                        giorniSettimana = giorniSettimana + "\n- Timer valido anche nei giorni specificati nella tabella delle pre-festività";                    
                }
                
                timerConfigurato.setSettimana(giorniSettimana);               
                
                String ora_attivazione = "";
                
                int[] OrarioAttivazione = espansioniTimer[i].getOrarioAttivazione();
                
                ora_attivazione = this.determinaTipoOraAttivazione(OrarioAttivazione);
                
                timerConfigurato.setOraAttivazione(ora_attivazione); 

                String dataAttivazione = ""; 
                
                if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("SETTIMANALE"))
                {
                    // getDayOfWeek is indexed Monday = 0 through Sunday = 6 and must hold at least
                    // seven entries.
                    if (espansioniTimer[i].getDayOfWeek()[0])       
                        dataAttivazione = dataAttivazione + " Lunedi      ";
                    if (espansioniTimer[i].getDayOfWeek()[1])       
                        dataAttivazione = dataAttivazione + " Martedi      ";
                    if (espansioniTimer[i].getDayOfWeek()[2])
                        dataAttivazione = dataAttivazione + " Mercoledi      ";
                    if (espansioniTimer[i].getDayOfWeek()[3])
                        dataAttivazione = dataAttivazione + " Giovedi    ";
                    if (espansioniTimer[i].getDayOfWeek()[4])
                        dataAttivazione = dataAttivazione + " Venerdi    ";
                    if (espansioniTimer[i].getDayOfWeek()[5])
                        dataAttivazione = dataAttivazione + " Sabato      ";
                    if (espansioniTimer[i].getDayOfWeek()[6])
                        dataAttivazione = dataAttivazione + " Domenica     "; 
                }
                else if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("MENSILE"))
                {
                    dataAttivazione = Integer.toString(espansioniTimer[i].getDataAttivazione()[0]) + "° giorno del mese";
                }
                else if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("ANNUALE"))
                {
                    // Unlike the validity dates, the activation month is not guarded: it must be 1
                    // to 12 or the exception leaves this method.
                    dataAttivazione = Integer.toString(espansioniTimer[i].getDataAttivazione()[0]) + " " + mesi[espansioniTimer[i].getDataAttivazione()[1]-1];
                }
                else if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("DATA FISSA"))
                {
                    dataAttivazione = Integer.toString(espansioniTimer[i].getDataAttivazione()[0]) + " " + mesi[espansioniTimer[i].getDataAttivazione()[1]-1] + " " + Integer.toString(espansioniTimer[i].getDataAttivazione()[2]);
                }  
                
                timerConfigurato.setDataAttivazione(dataAttivazione);                 
                
                String ora_inizioFascia = "";
                
                int[] OrarioInizio = espansioniTimer[i].getOrarioInizioFascia();  
                
                // Hours are not padded, minutes are padded to two digits: {8,5} becomes "8:05".
                ora_inizioFascia = Integer.toString(OrarioInizio[0])+":"+this.utility.padSinistra(Integer.toString(OrarioInizio[1]),2,'0');  
                
                timerConfigurato.setOraInizioFascia(ora_inizioFascia);  

                String ora_fineFascia = ""; 
                
                int[] OrarioFine = espansioniTimer[i].getOrarioFineFascia(); 
                
                ora_fineFascia = Integer.toString(OrarioFine[0])+":"+this.utility.padSinistra(Integer.toString(OrarioFine[1]),2,'0'); 
                
                timerConfigurato.setOraFineFascia(ora_fineFascia);                

                boolean [] areeDisinserimento = espansioniTimer[i].getAreeAssociateDisinserimento();

                String nome = "";
                
                String nomiInColonna[] = {"","","",""};

                int count = 0;

                // Enabled areas are dealt round-robin into four columns. With six areas the
                // columns get 1 and 5, 2 and 6, 3, and 4.
                for(int k=0; k<areeDisinserimento.length;k++)
                {
                    if (areeDisinserimento[k] == true)
                    {                        
                        // If an index has no matching entry in aree, the exception skips that area
                        // before count moves, so the next area takes its column.
                        try
                        {
                            nome = aree[k].getNomeArea();  
                            
                            nomiInColonna[count] = nomiInColonna[count] + nome + "\n"; 
                            if (count==3) {count=0;} else {count++;}    
                        }
                        catch(Exception e){};
                    }                       
                }

                timerConfigurato.setAreeDisinserimentoColonna1(nomiInColonna[0]);
                timerConfigurato.setAreeDisinserimentoColonna2(nomiInColonna[1]);
                timerConfigurato.setAreeDisinserimentoColonna3(nomiInColonna[2]);
                timerConfigurato.setAreeDisinserimentoColonna4(nomiInColonna[3]);

                boolean [] areeInserimento = espansioniTimer[i].getAreeAssociateInserimento();

                // Reset both the columns and the counter so insertion areas are laid out
                // independently of the disinsertion ones.
                nomiInColonna = new String[]{"", "", "", ""};

                count = 0;
                nome = "";

                for(int k=0; k<areeInserimento.length;k++)
                {
                    if (areeInserimento[k] == true)
                    {                        
                        try
                        {
                            nome = aree[k].getNomeArea();
                            nomiInColonna[count] = nomiInColonna[count] +  nome + "\n";   

                            if (count==3) {count=0;} else {count++;}      
                        }
                        catch(Exception e){};                        
                    }                 
                }

                timerConfigurato.setAreeInserimentoColonna1(nomiInColonna[0]);
                timerConfigurato.setAreeInserimentoColonna2(nomiInColonna[1]);
                timerConfigurato.setAreeInserimentoColonna3(nomiInColonna[2]);
                timerConfigurato.setAreeInserimentoColonna4(nomiInColonna[3]);

                // Keys appear in whatever order the map's key set yields, each preceded by two
                // spaces, and one more space is added in front of the whole text.
                Object[] elementiSelezionatiUtenti = espansioniTimer[i].getUtentiSelezionati().keySet().toArray();

                String elementiS = "";

                for (int k=0; k<elementiSelezionatiUtenti.length;k++)
                {
                   elementiS = elementiS + "  " + elementiSelezionatiUtenti[k].toString() ;                    
                }
                
                timerConfigurato.setUtentiSelezionati(" "+elementiS);

                Object[] elementiSelezionati = espansioniTimer[i].getElementiSelezionati().keySet().toArray();
                
                String elementi = "";
                
                // Selected elements are joined with no separator.
                for (int k=0; k<elementiSelezionati.length;k++)
                   elementi = elementi + elementiSelezionati[k].toString(); 

                // "Activate" takes precedence over "deactivate"; a timer with neither flag is
                // reported as toggling the output.
                if (espansioniTimer[i].getAttivaUscita())
                    elementi = "Attiva uscita: " + elementi;
                else if (espansioniTimer[i].getDisattivaUscita())
                    elementi = "Disattiva uscita: " + elementi;
                else
                    elementi = "Inverte lo stato dell'uscita: " + elementi;
                
                timerConfigurato.setElementoSelezionato(elementi);

                String tipoAzione = timerConfigurato.getTipoAzione();
                
                Object[] elementiSelezionati1 = espansioniTimer[i].getElementiSelezionati1().keySet().toArray();
                
                String elementi1 = "";
                
                for (int k=0; k<elementiSelezionati1.length;k++)
                    elementi1 = elementi1 + elementiSelezionati1[k].toString();

                // Contact takes precedence over tamper, and anything else is reported as
                // anti-masking. With an action other than the two exclusion/reinclusion values,
                // the bare element list is kept.
                if (espansioniTimer[i].getContatto())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO"))
                        elementi1 = "Esclude il contatto dell'ingresso: " + elementi1;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO"))
                        elementi1 = "Reinclude il contatto dell'ingresso: " + elementi1;
                }
                else if (espansioniTimer[i].getTamper())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO"))
                        elementi1 = "Esclude il tamper dell'ingresso: " + elementi1;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO"))
                        elementi1 = "Reinclude il tamper dell'ingresso: " + elementi1;
                }
                else                
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO"))
                        elementi1 = "Esclude l'antimascheramento dell'ingresso: " + elementi1;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO"))
                        elementi1 = "Reinclude l'antimascheramento dell'ingresso: " + elementi1;
                }
                
                timerConfigurato.setElementoSelezionato1(elementi1);

                Object[] elementiSelezionati2 = espansioniTimer[i].getElementiSelezionati2().keySet().toArray();
                
                String elementi2 = "";
                
                for (int k=0; k<elementiSelezionati2.length;k++)
                    elementi2 = elementi2 + elementiSelezionati2[k].toString(); 

                // The service flags are tested in this fixed order and only the first set one is
                // reported. With none set, or another action, the bare list is kept.
                if (espansioniTimer[i].getTamperServ())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Esclude il tamper della periferica: " + elementi2;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Reinclude il tamper della periferica: " + elementi2;
                }
                else if (espansioniTimer[i].getBatteriaServ())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Esclude la batteria della periferica: " + elementi2;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Reinclude la batteria della periferica: " + elementi2;
                }      
                else if (espansioniTimer[i].getReteServ())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Esclude la rete della periferica: " + elementi2;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Reinclude la rete della periferica: " + elementi2;
                }   
                else if (espansioniTimer[i].getFusibileServ())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Esclude il fusibile1 della periferica: " + elementi2;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Reinclude il fusibile1 della periferica: " + elementi2;
                }  
                else if (espansioniTimer[i].getFusibile2Serv())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Esclude il fusibile2 della periferica: " + elementi2;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Reinclude il fusibile2 della periferica: " + elementi2;
                }  
                else if (espansioniTimer[i].getFusibile3Serv())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Esclude il fusibile3 della periferica: " + elementi2;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Reinclude il fusibile3 della periferica: " + elementi2;
                }  
                else if (espansioniTimer[i].getFusibile4Serv())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Esclude il fusibile4 della periferica: " + elementi2;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Reinclude il fusibile4 della periferica: " + elementi2;
                } 
                
                timerConfigurato.setElementoSelezionato2(elementi2);
           
                Object[] elementiSelezionati3 = espansioniTimer[i].getTastiereSelezionate().keySet().toArray();
                
                String elementi3 = "";
                
                for (int k=0; k<elementiSelezionati3.length;k++)
                    elementi3 = elementi3 + elementiSelezionati3[k].toString(); 
                
                // The all-keyboards flag overrides any individual keyboard selection.
                if (espansioniTimer[i].getTutteTastiereSelezionato())
                {
                    timerConfigurato.setTastiereSelezionate("Mostra l'avviso su tutte le tastiere");
                } 
                else
                {
                    timerConfigurato.setTastiereSelezionate("Mostra l'avviso sulla Tastiera: " + elementi3);
                }
                TimerConfigurati.add(timerConfigurato);                      
            } 
        }  
        return TimerConfigurati;       
    } 
    
    /**
     * Returns a description of the validity period from two {day, month, year} dates, where zero
     * components mark the parts to ignore. tipoTimer "TIMER" (any case) selects the timer wording;
     * every other value selects the time-band wording.
     */
    public String determinaTipoPeriodoValidità(int[] DataIniziale, int[] DataFinale, String tipoTimer)
    {
        String tipo = "";
        // The branches are tested in order and each accepts a match on either date alone, so a
        // single all-zero date makes the whole timer "always active" even if the other date is
        // fully set. Combinations no branch covers return "", e.g. start {5,3,2020} with end
        // {0,3,2021}.
        if( (DataIniziale[0]==0 & DataIniziale[1]==0 & DataIniziale[2]==0)==true || (DataFinale[0]==0 & DataFinale[1]==0 & DataFinale[2]==0)==true)
        {
            //Allora è un Timer o una fascia oraria attiva sempre
            if (tipoTimer.equalsIgnoreCase("TIMER"))
            {
                tipo = "Timer sempre Attivo";
            }
            else
            {
                tipo = "Fascia oraria sempre Attiva";
            }
        }
        else if ((DataIniziale[1]==0 & DataIniziale[2]==0)==true || (DataFinale[1]==0 & DataFinale[2]==0)==true)
        {
            //Allora è un Timer o una fascia oraria attiva indipendentemente dall'anno e dal mese
            if (tipoTimer.equalsIgnoreCase("TIMER"))
            {
                tipo = "Timer attivo, indipendentemente dall'anno e dal mese in corso, nel periodo specificato dal seguente intervallo ";
            }
            else
            {
                tipo = "Fascia oraria attiva, indipendentemente dall'anno e dal mese in corso, nel periodo specificato dal seguente intervallo ";
            }
        }
        else if (DataIniziale[2]==0||DataFinale[2]==0)
        {
            //Allora è un Timer o una fascia oraria attiva indipendentemente dall'anno
            if (tipoTimer.equalsIgnoreCase("TIMER"))
            {
                tipo = "Timer attivo, indipendentemente dall'anno in corso, nel periodo specificato dal seguente intervallo ";
            }
            else
            {
                tipo = "Fascia oraria attiva, indipendentemente dall'anno in corso, nel periodo specificato dal seguente intervallo ";
            }
        }
        else if ((DataIniziale[0]==0&DataIniziale[1]==0)==true||(DataFinale[0]==0&DataFinale[1]==0)==true)
        {
            //Allora è un Timer o una fascia oraria attiva per gli anni compresi nell'intervallo
            if (tipoTimer.equalsIgnoreCase("TIMER"))
            {
                tipo = "Timer attivo per gli anni compresi nel seguente intervallo";
            }
            else
            {
                tipo = "Fascia oraria attiva per gli anni compresi nel seguente intervallo";
            }
        }
              
        // This is a separate check, not part of the chain above, but it needs all six components
        // above zero, so it never overlaps an earlier branch.
        if (((DataIniziale[0]>0 & DataIniziale[1]>0 & DataIniziale[2]>0)&(DataFinale[0]>0 & DataFinale[1]>0 & DataFinale[2]>0))==true)
        {
            //Allora è un Timer Attivo nel periodo specificato
            if (tipoTimer.equalsIgnoreCase("TIMER"))
            {
                tipo = "Timer attivo nel periodo specificato dal seguente intervallo";
            }
            else
            {
                tipo = "Fascia oraria attiva nel periodo specificato dal seguente intervallo";
            }   
        }
        return tipo;
    }
    
    /**
     * Converts a {hour, minute} activation time into report text.
     */
    public String determinaTipoOraAttivazione(int OraAttivaz[])
    {
        String tipo = "";
        if (OraAttivaz[0] == 24)
        {
            //ora 24 indica un'attivazione periodica: ogni minuto (minuti 60) oppure ogni ora
            if (OraAttivaz[1]==60)
            {
                tipo = "OGNI MINUTO";
            }
            else
            {
                tipo = "OGNI ORA";               
            }
        }
        else
        {
            // For example {7,5} gives "7:05" and {18,30} gives "18:30".
            tipo = Integer.toString(OraAttivaz[0]) + ":" + this.utility.padSinistra(Integer.toString(OraAttivaz[1]),2,'0');
        }
        return tipo;
    }
    
    /**
     * Lists enabled holidays first, then enabled pre-holidays. The result is empty when the time
     * programme is disabled.
     */
    public Collection getFeste_PreFesteList()
    {
        String[] mesi = {"gennaio","febbraio","marzo","aprile","maggio","giugno","luglio","agosto","settembre","ottobre","novembre","dicembre"}; 
        Collection FesteConfigurate = new ArrayList();
        if (this.ProOrario.getAbilita()==true)
        {
            // The name, day and month arrays are parallel to the enable flags and must be at least
            // as long.
            boolean[] abilitazioniFeste = this.Feste.getAbilita();
            String[] nomiFeste = this.Feste.getnomeFesta();
            int[] giornoFeste = this.Feste.getGiorni();
            int[] meseFeste = this.Feste.getMesi();
            for (int i = 0; i < abilitazioniFeste.length; i++)
            {
                if (abilitazioniFeste[i] == true)
                {
                    datiFeste_PreFeste eventoConfigurato = new datiFeste_PreFeste();
                    eventoConfigurato.setTipo("FESTIVITA'");
                    eventoConfigurato.setNome(nomiFeste[i]);
                    String dataFesta = "";
                    dataFesta = dataFesta + Integer.toString(giornoFeste[i]);
                    // The month must be 1 to 12, otherwise the index is out of range and the
                    // exception leaves this method.
                    dataFesta = dataFesta + " " + mesi[(meseFeste[i]-1)];
                    eventoConfigurato.setData(dataFesta);
                    FesteConfigurate.add(eventoConfigurato);
                }
            }
            boolean[] abilitazioniPreFeste = this.PreFeste.getAbilita();
            String[] nomiPreFeste = this.PreFeste.getnomeFesta();
            int[] giornoPreFeste = this.PreFeste.getGiorni();
            int[] mesePreFeste = this.PreFeste.getMesi();
            for (int i = 0; i < abilitazioniPreFeste.length; i++)
            {
                if (abilitazioniPreFeste[i] == true)
                {
                    datiFeste_PreFeste eventoConfigurato = new datiFeste_PreFeste();
                    eventoConfigurato.setTipo("PREFESTIVITA'");
                    eventoConfigurato.setNome(nomiPreFeste[i]);
                    String dataPreFesta = "";
                    dataPreFesta = dataPreFesta + Integer.toString(giornoPreFeste[i]);
                    dataPreFesta = dataPreFesta + " " + mesi[(mesePreFeste[i]-1)];
                    eventoConfigurato.setData(dataPreFesta);
                    FesteConfigurate.add(eventoConfigurato);                                    
                }
            }                    
        }
        return FesteConfigurate;
    }
// Builds the report list of configured phone numbers, with their actions
// and the areas assigned to each alert type.

     
    //Metodo per ottenere la tabella dei numeri telefonici come collezione da passare al report
    public Collection getNumeriTelefoniciList(){
        //prima di tutto tengo focalizzato solo i numeri telefonici abilitati
        Collection numeriConfigurati=new ArrayList();
        // Each enabled number gets one numeriTelefonici_PerReport. It is filled with its name and
        // number, its ring actions, its notices, and for every alert type the areas that send it
        // an SMS or a call.
        for(int i=0;i<numeriTelefonici.length;i++){
            // Only numbers with status true are copied. Others produce no entry, so the collection
            // can be shorter than numeriTelefonici and keeps its order. An empty array gives an
            // empty collection.
            if(numeriTelefonici[i].getStatus()){ // ne copio solo quelli configurati.
                numeriTelefonici_PerReport numeroConfigurato=new numeriTelefonici_PerReport(); 
                numeroConfigurato.setNome(numeriTelefonici[i].getNome()); //nome numero
                numeroConfigurato.setNumero(numeriTelefonici[i].getNumero()); //numero telefonico correlato
                // The telemanagement flag is copied as it is from the configured number; no text
                // is built for it.
                numeroConfigurato.setTelegestione(numeriTelefonici[i].getAbilitazioneTelegestione()); //telegestione
                //setto le azioni da squillo
                String azioni="";
                // count tallies enabled ring actions only to choose between the joined list and
                // "Nessuna". It is reused later as a column index.
                int count=0;
                if(numeriTelefonici[i].getAbilitazioneRichiamataDaSquillo()){
                	azioni=azioni+"Richiamata\n";
                	count++;
                } //if
                if(numeriTelefonici[i].getAbilitazioneSMSCreditoDaSquillo()){
                	azioni=azioni+"Invia credito\n";
                	count++;
                } //if
                
                if(numeriTelefonici[i].getAbilitazioneUscitaDaSquillo()){
                	String nomeUscita=numeriTelefonici[i].getNomeUscitaCollegata();
                	// This entry has no trailing newline, unlike the two above it, and being last
                	// it ends the string. With callback and output both enabled the text is
                	// "Richiamata\n", then "Attiva Uscita: " and the output name.
                	azioni=azioni+"Attiva Uscita: "+nomeUscita;
                	count++;
                } //if
                
                // With no ring action enabled the report shows "Nessuna" instead of an empty cell.
                if(count>0){
                	numeroConfigurato.setAzioniDaSquillo(azioni);
                } //if
                else{
                	numeroConfigurato.setAzioniDaSquillo("Nessuna");
                } //else
                
                
                //Setto Avvisi da squillo
                azioni="";
                // One flag enables three notices at once, so they always appear together, one per
                // line.
                if(numeriTelefonici[i].getAbilitazioneSMSCreditoBasso()){
                	azioni=azioni+"Credito Basso\n";
                	azioni=azioni+"Scadenza SIM\n";
                	azioni=azioni+"CampoAssente\n";
                } //if
                
                if(numeriTelefonici[i].getAbilitazioneChiamataMancanzaVettori()){
                	azioni=azioni+"Chiamata per guasto vettore\n";
                } //if
                
                if(numeriTelefonici[i].getAbilitazioneSMSMancanzaVettori()){
                	// The last notice has no trailing newline, so with both vector flags enabled
                	// the text ends on the SMS entry.
                	azioni=azioni+"SMS per guasto vettore";
                } //if
                
                
                
                numeroConfigurato.setAvvisiDaSquillo(azioni);
                
              //setto aree di interesse per ogni evento
                /**
                SMS Allarme
                **/
                //sulla base delle aree selezionate per ogni evento, scrivo le aree di interesse per ciascun numero telefonico
                //creo l'array di booleani che verra' usato per indicare le aree inserite come abilitate
                boolean[] AreeSmsAllarme=numeriTelefonici[i].getAreeSMSAllarme();
                //predisponiamo la collezione delle aree su 4 colonne
                String areeSMSinColonna[]=new String[4] ;
                // Every column starts as an empty string rather than null. In Java, null
                // concatenated with a name gives "null" followed by the name, so this keeps only
                // area names in the text. A column with no areas reaches the report as "".
                areeSMSinColonna[0]="";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                int numTotSms=0;
                // count goes back to 0 for each event so every event's first area lands in column
                // 0.
                count=0;
                String nome="";
                // Index k is used both into the flag array and into aree, so flag k always refers
                // to area k. The loop length comes from the flag array, not from aree.
                for(int k=0;k<AreeSmsAllarme.length;k++){
                	//leggo il vettore delle aree con interesse sul sms di allarme
                    if(AreeSmsAllarme[k]){
                    	// The selection is counted before the area lookup. A flag whose index has
                    	// no usable entry in aree still adds to the total. The exception then
                    	// skips the name and leaves count where it was, so the next name takes
                    	// that column.
                    	numTotSms++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	// Areas are dealt round-robin into four columns: count cycles 0, 1, 2, 3
                    	// and back to 0. With six selected areas A to F, column 0 gets "A\nE\n",
                    	// column 1 "B\nF\n", column 2 "C\n" and column 3 "D\n". Each name keeps a
                    	// trailing newline, so a column lists one name per row.
                    	areeSMSinColonna[count]=areeSMSinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                // The nessuna flag is set true only when no flag was set for this event. A partial
                // selection sets it false.
                if(numTotSms==0){
                	numeroConfigurato.setNessunaAreeSmsAllarme(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotSms==numeroAreeConfigurabili){
                	areeSMSinColonna[0]="Tutte le aree configurate";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                } //else
                else{
                	numeroConfigurato.setNessunaAreeSmsAllarme(false);
                } //else
                
                // The columns map in order onto the four setters: column 0 to the setter ending in
                // 1, through column 3 to the setter ending in 4.
                numeroConfigurato.setAreeSmsAllarme1(areeSMSinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeSmsAllarme2(areeSMSinColonna[1]);
                numeroConfigurato.setAreeSmsAllarme3(areeSMSinColonna[2]);
                numeroConfigurato.setAreeSmsAllarme4(areeSMSinColonna[3]);
                
                /**
                Chiamate Allarme
                **/
            	boolean[] AreeChiamateAllarme=numeriTelefonici[i].getAreeChiamataAllarme();
            	
                //predisponiamo la collezione delle aree su 4 colonne
                String areeChiamateinColonna[]=new String[4] ;
                areeChiamateinColonna[0]="";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                int numTotChiamate=0;
                count=0;
                nome="";
                for(int k=0;k<AreeChiamateAllarme.length;k++){
                	//leggo il vettore delle aree con interesse sulla chiamata di allarme
                    if(AreeChiamateAllarme[k]){
                    	numTotChiamate++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                if(numTotChiamate==0){
                	numeroConfigurato.setNessunaAreeChiamateAllarme(true);
                } //if
              //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotChiamate==numeroAreeConfigurabili){
                	areeChiamateinColonna[0]="Tutte le aree configurate";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                } //else	
                else{
                	numeroConfigurato.setNessunaAreeChiamateAllarme(false);
                } //else
                numeroConfigurato.setAreeChiamateAllarme1(areeChiamateinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeChiamateAllarme2(areeChiamateinColonna[1]);
                numeroConfigurato.setAreeChiamateAllarme3(areeChiamateinColonna[2]);
                numeroConfigurato.setAreeChiamateAllarme4(areeChiamateinColonna[3]);
                
                
                /**
                SMS Guasti
                **/
              //sulla base delle aree selezionate per ogni evento, scrivo le aree di interesse per ciascun numero telefonico
                //creo l'array di booleani che verra' usato per indicare le aree inserite come abilitate
                boolean[] AreeSmsGuaste=numeriTelefonici[i].getAreeSMSGuasti();
                //predisponiamo la collezione delle aree su 4 colonne
                areeSMSinColonna=new String[4] ;
                // The column array is allocated and cleared again for each event, so names from
                // the previous event do not carry over.
                areeSMSinColonna[0]="";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                numTotSms=0;
                count=0;
                nome="";
                for(int k=0;k<AreeSmsGuaste.length;k++){
                	//leggo il vettore delle aree con interesse sul sms di guasti generico
                    if(AreeSmsGuaste[k]){
                    	numTotSms++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	areeSMSinColonna[count]=areeSMSinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                // A zero total sets the flag for this event; the columns then stay as four empty
                // strings.
                if(numTotSms==0)
                	numeroConfigurato.setNessunaAreeSmsGuaste(true);
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotSms==numeroAreeConfigurabili){
                	areeSMSinColonna[0]="Tutte le aree configurate";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                } //else	
                
                numeroConfigurato.setAreeSmsGuaste1(areeSMSinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeSmsGuaste2(areeSMSinColonna[1]);
                numeroConfigurato.setAreeSmsGuaste3(areeSMSinColonna[2]);
                numeroConfigurato.setAreeSmsGuaste4(areeSMSinColonna[3]);
                
                
                /**
                Chiamate Guasti
                **/
            	boolean[] AreeChiamateGuaste=numeriTelefonici[i].getAreeChiamataGuasti();
            	
                //predisponiamo la collezione delle aree su 4 colonne
                areeChiamateinColonna=new String[4] ;
                areeChiamateinColonna[0]="";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                numTotChiamate=0;
                count=0;
                nome="";
                for(int k=0;k<AreeChiamateGuaste.length;k++){
                	//leggo il vettore delle aree con interesse sulla chiamata di guasti
                    if(AreeChiamateGuaste[k]){
                    	numTotChiamate++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                if(numTotChiamate==0){
                	numeroConfigurato.setNessunaAreeChiamateGuaste(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotChiamate==numeroAreeConfigurabili){
                	areeChiamateinColonna[0]="Tutte le aree configurate";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                	} //else	
              else{
              	numeroConfigurato.setNessunaAreeChiamateGuaste(false);
              } //else
                numeroConfigurato.setAreeChiamateGuaste1(areeChiamateinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeChiamateGuaste2(areeChiamateinColonna[1]);
                numeroConfigurato.setAreeChiamateGuaste3(areeChiamateinColonna[2]);
                numeroConfigurato.setAreeChiamateGuaste4(areeChiamateinColonna[3]);
                
                /**
                SMS Inserimento (incorpora fascia)
                **/
                //sulla base delle aree selezionate per ogni evento, scrivo le aree di interesse per ciascun numero telefonico
                //creo l'array di booleani che verra' usato per indicare le aree inserite come abilitate
                boolean[] AreeSmsInsFascia=numeriTelefonici[i].getAreeInsFascia();
                // The fascia flags and the insertion flags are two separate arrays read at the
                // same index. The fascia array only matters for areas that are enabled here.
                boolean[] AreeSmsInserimento=numeriTelefonici[i].getAreeSMSInserimento();
                //predisponiamo la collezione delle aree su 4 colonne
                areeSMSinColonna=new String[4] ;
                areeSMSinColonna[0]="";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                String areeSMSinColonna_a[]=new String[4] ;
                areeSMSinColonna_a[0]="";areeSMSinColonna_a[1]="";areeSMSinColonna_a[2]="";areeSMSinColonna_a[3]="";
                
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                int numTotSmsIns=0;    int numTotSmsInsFascia=0;
                // count_a is the round-robin index for the fascia columns. It is kept apart from
                // count, so the two sets fill independently and each starts at column 0.
                count=0;int count_a=0;
                nome="";
                for(int k=0;k<AreeSmsInserimento.length;k++){
                	//leggo il vettore delle aree con interesse sul sms di inserimento
                    if(AreeSmsInserimento[k]){
                    	// In this loop both totals are raised inside the try, so a flag whose
                    	// lookup throws is counted in neither total. AreeSmsInsFascia is read at
                    	// index k taken from the insertion array. An index past its end throws
                    	// too, and that area is left out of both sets.
                    	try{
                    	nome=aree[k].getNomeArea();
                    	// An area enabled for insertion goes to exactly one of two column sets. It
                    	// goes to the fascia set when the same index is true in getAreeInsFascia,
                    	// and to the plain set otherwise. Each set has its own total and its own
                    	// round-robin position. For example, take flags at indexes 0, 1 and 2,
                    	// with only index 1 in fascia. Plain column 0 gets the name at 0, plain
                    	// column 1 the name at 2, and fascia column 0 the name at 1.
                    	if(AreeSmsInsFascia[k]){
                    		numTotSmsInsFascia++;
                    		areeSMSinColonna_a[count_a]=areeSMSinColonna_a[count_a]+nome +"\n"; // case la stringa con il nome selezionato
                    		if(count_a==3)
                    			count_a=0;
                    		else
                    			count_a++;
                    	} //if
                    	else{
                    	numTotSmsIns++;
                    	areeSMSinColonna[count]=areeSMSinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    		} //else
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                // Only the plain insertion total is compared with the configured area count here.
                // An area in fascia counts toward the fascia total instead.
                if(numTotSmsIns==0){
                	numeroConfigurato.setNessunaAreeSmsInserimento(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotSmsIns==numeroAreeConfigurabili){
                	// This label replaces only the plain insertion columns; the fascia columns
                	// below are decided by their own total.
                	areeSMSinColonna[0]="Tutte le aree configurate";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                } //else	
              	numeroConfigurato.setAreeSmsInserimento1(areeSMSinColonna[0]); //stringhe con aree dell'operatore
              	numeroConfigurato.setAreeSmsInserimento2(areeSMSinColonna[1]);
              	numeroConfigurato.setAreeSmsInserimento3(areeSMSinColonna[2]);
              	numeroConfigurato.setAreeSmsInserimento4(areeSMSinColonna[3]);
                
              	// The fascia total gets its own check and its own flag. A zero here sets only the
              	// fascia flag, whatever the plain insertion result above was.
              	if(numTotSmsInsFascia==0){
                	numeroConfigurato.setNessunaAreeSmsInsFascia(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
              	
                else if(numTotSmsInsFascia==numeroAreeConfigurabili){
                	// All fascia areas selected gives the same single label in the fascia columns
                	// only.
                	areeSMSinColonna_a[0]="Tutte le aree configurate";areeSMSinColonna_a[1]="";areeSMSinColonna_a[2]="";areeSMSinColonna_a[3]="";
                } //else	
              numeroConfigurato.setAreeSmsInsFascia1(areeSMSinColonna_a[0]); //stringhe con aree dell'operatore
              numeroConfigurato.setAreeSmsInsFascia2(areeSMSinColonna_a[1]);
              numeroConfigurato.setAreeSmsInsFascia3(areeSMSinColonna_a[2]);
              numeroConfigurato.setAreeSmsInsFascia4(areeSMSinColonna_a[3]);
                
              
              /**
               Chiamate Inserimento (incorpora fascia)
               **/
             boolean AreeChiamateInsFascia[]=numeriTelefonici[i].getAreeInsFascia();
              // The same getAreeInsFascia flags split the call destinations as well as the SMS
              // ones, so one fascia setting drives both.
              boolean AreeChiamateInserimento[]=numeriTelefonici[i].getAreeChiamataInserimento();
              
            
              
              areeChiamateinColonna=new String[4] ;
              areeChiamateinColonna[0]="";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
              String areeChiamateinColonna_a[]=new String[4] ;
              areeChiamateinColonna_a[0]="";areeChiamateinColonna_a[1]="";areeChiamateinColonna_a[2]="";areeChiamateinColonna_a[3]="";
              //generiamo la stringa con il nome delle aree di interesse per questo operatore
              //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
              int numTotChiamateIns=0;   int numTotChiamateInsFascia=0;
              // Both indexes go back to 0 so the call columns start again at the first column,
              // independent of where the SMS loop stopped.
              count=0;  count_a=0;
              nome="";
              for(int k=0;k<AreeChiamateInserimento.length;k++){
            	//leggo il vettore delle aree con interesse sulla chiamata di inserimento
                  if(AreeChiamateInserimento[k]){
                  	try{
                  	nome=aree[k].getNomeArea();
                  	// As for SMS insertion, the fascia flag picks the column set for each enabled
                  	// area. The call totals are counted apart from the SMS totals.
                  	if(AreeChiamateInsFascia[k]){
                  		numTotChiamateInsFascia++;
                  		areeChiamateinColonna_a[count_a]=areeChiamateinColonna_a[count_a]+nome +"\n"; // case la stringa con il nome selezionato
                  		if(count_a==3)
                  			count_a=0;
                  		else
                  			count_a++;
                  	} //if
                  	else{
                     numTotChiamateIns++;
                  	areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                  	if(count==3)
                  		count=0;
                  	else
                  		count++;
                  	} //else
                  	
                  	}
                  	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                  		//trattiamo questo errore per evitare crolli di sistema
                  	} //catch
                  } //if
              } //for

              // Only the plain call total is checked here; fascia calls are checked below with
              // their own total.
              if(numTotChiamateIns==0){
              	numeroConfigurato.setNessunaAreeChiamateInserimento(true);
              } //if
              //overridiamo il contenuto se tutte le aree sono di interesse
              else if(numTotChiamateIns==numeroAreeConfigurabili){
              	areeChiamateinColonna[0]="Tutte le aree configurate";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
              } //else	
               numeroConfigurato.setAreeChiamateInserimento1(areeChiamateinColonna[0]); //stringhe con aree dell'operatore
               numeroConfigurato.setAreeChiamateInserimento2(areeChiamateinColonna[1]);
               numeroConfigurato.setAreeChiamateInserimento3(areeChiamateinColonna[2]);
               numeroConfigurato.setAreeChiamateInserimento4(areeChiamateinColonna[3]);
               
               if(numTotChiamateInsFascia==0){
               	numeroConfigurato.setNessunaAreeChiamateInsFascia(true);
               } //if
               //overridiamo il contenuto se tutte le aree sono di interesse
             	
               else if(numTotChiamateInsFascia==numeroAreeConfigurabili){
               	areeChiamateinColonna_a[0]="Tutte le aree configurate";areeChiamateinColonna_a[1]="";areeChiamateinColonna_a[2]="";areeChiamateinColonna_a[3]="";
               } //else	
             numeroConfigurato.setAreeChiamateInsFascia1(areeChiamateinColonna_a[0]); //stringhe con aree dell'operatore
             numeroConfigurato.setAreeChiamateInsFascia2(areeChiamateinColonna_a[1]);
             numeroConfigurato.setAreeChiamateInsFascia3(areeChiamateinColonna_a[2]);
             numeroConfigurato.setAreeChiamateInsFascia4(areeChiamateinColonna_a[3]);
               
               
              /**
              SMS Disinserimento (incorpora fascia)
              **/
            //sulla base delle aree selezionate per ogni evento, scrivo le aree di interesse per ciascun numero telefonico
              //creo l'array di booleani che verra' usato per indicare le aree inserite come abilitate
              boolean[] AreeSmsDisFascia=numeriTelefonici[i].getAreeDisFascia();
              // Disarm is split the same way as insertion, but by getAreeDisFascia. Each enabled
              // area lands either in the fascia set or in the plain set, never both.
              boolean[] AreeSmsDisinserimento=numeriTelefonici[i].getAreeSMSDisinserimento();
              //predisponiamo la collezione delle aree su 4 colonne
              areeSMSinColonna=new String[4] ;
              areeSMSinColonna[0]="";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
              areeSMSinColonna_a=new String[4] ;
              areeSMSinColonna_a[0]="";areeSMSinColonna_a[1]="";areeSMSinColonna_a[2]="";areeSMSinColonna_a[3]="";
              
              //generiamo la stringa con il nome delle aree di interesse per questo operatore
              //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
              int numTotSmsDis=0;    int numTotSmsDisFascia=0;
              // count_a_a is a fresh round-robin index for the disarm fascia columns. It starts at
              // 0 just as count_a did for insertion.
              count=0;int count_a_a=0;
              nome="";
              for(int k=0;k<AreeSmsDisinserimento.length;k++){
              	//leggo il vettore delle aree con interesse sul sms di disinserimento
                  if(AreeSmsDisinserimento[k]){
                  	try{
                  		nome=aree[k].getNomeArea();
                  	// An index past the end of AreeSmsDisFascia throws, and the exception drops
                  	// that area from both disarm sets.
                  	if(AreeSmsDisFascia[k]){
                  		numTotSmsDisFascia++;
                  		areeSMSinColonna_a[count_a_a]=areeSMSinColonna_a[count_a_a]+nome +"\n"; // case la stringa con il nome selezionato
                  		if(count_a_a==3)
                  			count_a_a=0;
                  		else
                  			count_a_a++;
                  		} //if
                  	else{
                    	numTotSmsDis++;
                    	areeSMSinColonna[count]=areeSMSinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    		} //else
                  	}
                  	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                  		//trattiamo questo errore per evitare crolli di sistema
                  	} //catch
                  } //if
              } //for
              // Only the plain disarm total decides this flag; fascia areas are checked
              // afterwards.
              if(numTotSmsDis==0){
              	numeroConfigurato.setNessunaAreeSmsDisinserimento(true);
              } //if
              //overridiamo il contenuto se tutte le aree sono di interesse
              else if(numTotSmsDis==numeroAreeConfigurabili){
              	areeSMSinColonna[0]="Tutte le aree configurate";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
              } //else	
                numeroConfigurato.setAreeSmsDisinserimento1(areeSMSinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeSmsDisinserimento2(areeSMSinColonna[1]);
                numeroConfigurato.setAreeSmsDisinserimento3(areeSMSinColonna[2]);
                numeroConfigurato.setAreeSmsDisinserimento4(areeSMSinColonna[3]);
                
                // The disarm fascia total gets its own flag and its own label, as for insertion.
                if(numTotSmsDisFascia==0){
                  	numeroConfigurato.setNessunaAreeSmsDisFascia(true);
                  	} //if
                  	//overridiamo il contenuto se tutte le aree sono di interesse
                  else if(numTotSmsDisFascia==numeroAreeConfigurabili){
                  	areeSMSinColonna_a[0]="Tutte le aree configurate";areeSMSinColonna_a[1]="";areeSMSinColonna_a[2]="";areeSMSinColonna_a[3]="";
                  } //else	
                	numeroConfigurato.setAreeSmsDisFascia1(areeSMSinColonna_a[0]); //stringhe con aree dell'operatore
                	numeroConfigurato.setAreeSmsDisFascia2(areeSMSinColonna_a[1]);
                	numeroConfigurato.setAreeSmsDisFascia3(areeSMSinColonna_a[2]);
                	numeroConfigurato.setAreeSmsDisFascia4(areeSMSinColonna_a[3]);
                  
                
                
                /**
                 Chiamate Disinserimento (incorpora fascia)
                 **/
               boolean AreeChiamateDisFascia[]=numeriTelefonici[i].getAreeDisFascia();
                boolean AreeChiamateDisinserimento[]=numeriTelefonici[i].getAreeChiamataDisinserimento();
                
              
                
                areeChiamateinColonna=new String[4] ;
                areeChiamateinColonna[0]="";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                areeChiamateinColonna_a=new String[4] ;
                areeChiamateinColonna_a[0]="";areeChiamateinColonna_a[1]="";areeChiamateinColonna_a[2]="";areeChiamateinColonna_a[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                int numTotChiamateDis=0;    int numTotChiamateDisFascia=0;
                count=0;  count_a_a=0;
                nome="";
                for(int k=0;k<AreeChiamateDisinserimento.length;k++){
                	//leggo il vettore delle aree con interesse sulla chiamata di disinserimento
                    if(AreeChiamateDisinserimento[k]){
                    	try{
                    	nome=aree[k].getNomeArea();
                    	// The fascia flags come from the same getAreeDisFascia array used for the
                    	// disarm SMS, so SMS and calls split the same areas.
                    	if(AreeChiamateDisFascia[k]){
                    		numTotChiamateDisFascia++;
                    		areeChiamateinColonna_a[count_a_a]=areeChiamateinColonna_a[count_a_a]+nome +"\n"; // case la stringa con il nome selezionato
                    		if(count_a_a==3)
                    			count_a_a=0;
                    		else
                    			count_a_a++;
                    	} //if
                    	else{
                    		numTotChiamateDis++;
                    		areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    		if(count==3)
                    			count=0;
                    		else
                    			count++;
                    	} //else
                    	
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for

                // The plain disarm call total is checked apart from the fascia disarm calls below.
                if(numTotChiamateDis==0){
                	numeroConfigurato.setNessunaAreeChiamateDisinserimento(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotChiamateDis==numeroAreeConfigurabili){
                	areeChiamateinColonna[0]="Tutte le aree configurate";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                } //else	
                 numeroConfigurato.setAreeChiamateDisinserimento1(areeChiamateinColonna[0]); //stringhe con aree dell'operatore
                 numeroConfigurato.setAreeChiamateDisinserimento2(areeChiamateinColonna[1]);
                 numeroConfigurato.setAreeChiamateDisinserimento3(areeChiamateinColonna[2]);
                 numeroConfigurato.setAreeChiamateDisinserimento4(areeChiamateinColonna[3]);
                 
                 // A zero fascia disarm total sets only the fascia call flag.
                 if(numTotChiamateDisFascia==0){
                 	numeroConfigurato.setNessunaAreeChiamateDisFascia(true);
                 } //if
                 //overridiamo il contenuto se tutte le aree sono di interesse
               	
                 else if(numTotChiamateDisFascia==numeroAreeConfigurabili){
                 	areeChiamateinColonna_a[0]="Tutte le aree configurate";areeChiamateinColonna_a[1]="";areeChiamateinColonna_a[2]="";areeChiamateinColonna_a[3]="";
                 } //else	
               numeroConfigurato.setAreeChiamateDisFascia1(areeChiamateinColonna_a[0]); //stringhe con aree dell'operatore
               numeroConfigurato.setAreeChiamateDisFascia2(areeChiamateinColonna_a[1]);
               numeroConfigurato.setAreeChiamateDisFascia3(areeChiamateinColonna_a[2]);
               numeroConfigurato.setAreeChiamateDisFascia4(areeChiamateinColonna_a[3]);
                 
                 
                /**
                SMS Rapina
                **/
                //sulla base delle aree selezionate per ogni evento, scrivo le aree di interesse per ciascun numero telefonico
                //creo l'array di booleani che verra' usato per indicare le aree inserite come abilitate
                boolean[] AreeSmsRapina=numeriTelefonici[i].getAreeSMSRapina();
                //predisponiamo la collezione delle aree su 4 colonne
                areeSMSinColonna=new String[4] ;
                areeSMSinColonna[0]="";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                numTotSms=0;
                count=0;
                nome="";
                // Robbery uses one column set per channel, with no fascia split, like alarm and
                // faults.
                for(int k=0;k<AreeSmsRapina.length;k++){
                	//leggo il vettore delle aree con interesse sul sms di rapina
                    if(AreeSmsRapina[k]){
                    	numTotSms++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	areeSMSinColonna[count]=areeSMSinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                if(numTotSms==0){
                	numeroConfigurato.setNessunaAreeSmsRapina(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotSms==numeroAreeConfigurabili){
                	areeSMSinColonna[0]="Tutte le aree configurate";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                } //else
                else{
                	numeroConfigurato.setNessunaAreeSmsRapina(false);
                } //else
                numeroConfigurato.setAreeSmsRapina1(areeSMSinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeSmsRapina2(areeSMSinColonna[1]);
                numeroConfigurato.setAreeSmsRapina3(areeSMSinColonna[2]);
                numeroConfigurato.setAreeSmsRapina4(areeSMSinColonna[3]);
                
            	/**
            	Chiamate Rapina
            	**/
            	boolean[] AreeChiamateRapina=numeriTelefonici[i].getAreeChiamataRapina();
            	
                //predisponiamo la collezione delle aree su 4 colonne
                areeChiamateinColonna=new String[4] ;
                areeChiamateinColonna[0]="";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                numTotChiamate=0;
                count=0;
                nome="";
                for(int k=0;k<AreeChiamateRapina.length;k++){
                	//leggo il vettore delle aree con interesse sulla chiamata di rapina
                    if(AreeChiamateRapina[k]){
                    	numTotChiamate++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                
                if(numTotChiamate==0){
                	numeroConfigurato.setNessunaAreeChiamateRapina(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotChiamate==numeroAreeConfigurabili){
                	areeChiamateinColonna[0]="Tutte le aree configurate";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                } //else	
                else{
                	numeroConfigurato.setNessunaAreeChiamateRapina(false);
                } //else
                numeroConfigurato.setAreeChiamateRapina1(areeChiamateinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeChiamateRapina2(areeChiamateinColonna[1]);
                numeroConfigurato.setAreeChiamateRapina3(areeChiamateinColonna[2]);
                numeroConfigurato.setAreeChiamateRapina4(areeChiamateinColonna[3]);
                
                
                
                /**
                SMS Soccorso
                **/
                //sulla base delle aree selezionate per ogni evento, scrivo le aree di interesse per ciascun numero telefonico
                //creo l'array di booleani che verra' usato per indicare le aree inserite come abilitate
                boolean[] AreeSmsSoccorso=numeriTelefonici[i].getAreeSMSSoccorso();
                //predisponiamo la collezione delle aree su 4 colonne
                areeSMSinColonna=new String[4] ;
                areeSMSinColonna[0]="";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                numTotSms=0;
                count=0;
                nome="";
                // Help, like robbery, counts every enabled flag before the lookup, so a failing
                // lookup still counts toward the total.
                for(int k=0;k<AreeSmsSoccorso.length;k++){
                	//leggo il vettore delle aree con interesse sul sms di soccorso
                    if(AreeSmsSoccorso[k]){
                    	numTotSms++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	areeSMSinColonna[count]=areeSMSinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3)
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                if(numTotSms==0){
                	numeroConfigurato.setNessunaAreeSmsSoccorso(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotSms==numeroAreeConfigurabili){
                	areeSMSinColonna[0]="Tutte le aree configurate";areeSMSinColonna[1]="";areeSMSinColonna[2]="";areeSMSinColonna[3]="";
                } //else
                else{
                	numeroConfigurato.setNessunaAreeSmsSoccorso(false);
                } //else
                numeroConfigurato.setAreeSmsSoccorso1(areeSMSinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeSmsSoccorso2(areeSMSinColonna[1]);
                numeroConfigurato.setAreeSmsSoccorso3(areeSMSinColonna[2]);
                numeroConfigurato.setAreeSmsSoccorso4(areeSMSinColonna[3]);
                
            	/**
            	Chiamate Soccorso
            	**/
            	boolean[] AreeChiamateSoccorso=numeriTelefonici[i].getAreeChiamataSoccorso();
            	
                //predisponiamo la collezione delle aree su 4 colonne
                areeChiamateinColonna=new String[4] ;
                areeChiamateinColonna[0]="";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                //generiamo la stringa con il nome delle aree di interesse per questo operatore
                //si tratta di una stringa formata varie sottostringe (tante quante aree attive) separate da un 'a capo
                numTotChiamate=0;
                count=0;
                nome="";
                for(int k=0;k<AreeChiamateSoccorso.length;k++){
                	//leggo il vettore delle aree con interesse sulla chiamata di soccorso
                    if(AreeChiamateSoccorso[k]){
                    	numTotChiamate++;
                    	try{
                    	nome=aree[k].getNomeArea();
                    	areeChiamateinColonna[count]=areeChiamateinColonna[count]+nome +"\n"; // case la stringa con il nome selezionato
                    	if(count==3) 
                    		count=0;
                    	else
                    		count++;
                    	}
                    	catch(Exception e){ //e' stata inserita una chiave di interesse che punta ad un area che non esiste
                    		//trattiamo questo errore per evitare crolli di sistema
                    	} //catch
                    } //if
                } //for
                if(numTotChiamate==0){
                	numeroConfigurato.setNessunaAreeChiamateSoccorso(true);
                } //if
                //overridiamo il contenuto se tutte le aree sono di interesse
                else if(numTotChiamate==numeroAreeConfigurabili){
                	areeChiamateinColonna[0]="Tutte le aree configurate";areeChiamateinColonna[1]="";areeChiamateinColonna[2]="";areeChiamateinColonna[3]="";
                } //else	
                else{
                	numeroConfigurato.setNessunaAreeChiamateSoccorso(false);
                } //else
                numeroConfigurato.setAreeChiamateSoccorso1(areeChiamateinColonna[0]); //stringhe con aree dell'operatore
                numeroConfigurato.setAreeChiamateSoccorso2(areeChiamateinColonna[1]);
                numeroConfigurato.setAreeChiamateSoccorso3(areeChiamateinColonna[2]);
                numeroConfigurato.setAreeChiamateSoccorso4(areeChiamateinColonna[3]);
                // The entry is added only after every event has been filled in, so each object in
                // the collection is complete.
                numeriConfigurati.add(numeroConfigurato);
                } //if
        } //for
        
        
        // The result is a raw Collection holding one numeriTelefonici_PerReport per enabled
        // number, in the order of numeriTelefonici.
        return numeriConfigurati;
    } //funz
/**
 * Writing an instance fails unless every non-null, non-transient field holds a serializable
 * object, including the dati objects, Utili and the maps.
 */

	/* limiti massimi di espansioni, tastiere e ingressi/uscite per espansione */
	final int numeroMassimoEspansioniIngressi = 6;
	final int numeroMassimoEspansioniUscite = 6;
	final int numeroMassimoEspansioniChiave = 30;
	final int numeroMassimoTastiere = 30;
	final int numeroIngressiEspansione = 8;
	final int numeroUsciteEspansione = 8;
	
	public final int maxPeriferichePerCanale = 16;
    
	
	/**
	 * Raw maps get no type checks on keys or values, so callers must agree on what is stored.
	 * Iteration follows insertion order.
	 */
	LinkedHashMap UscitaSelected;

	
	/**
	 * Keep this value fixed across field changes. Streams written with the same value can still be
	 * read, with added fields left at their defaults and vanished ones ignored. Changing a field's
	 * type makes those older streams fail to load.
	 */
	private static final long serialVersionUID = 161L;
}
