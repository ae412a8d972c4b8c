package applicazione;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.LinkedHashMap;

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
				"Allarme aree", "Allarme ingressi", "Allarme periferiche", "Memoria allarme aree", "Memoria allarme ingressi", "Memoria allarme periferiche", "Resete allarme aree",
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
									"Mostra avviso su tastiere"};
		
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
}
