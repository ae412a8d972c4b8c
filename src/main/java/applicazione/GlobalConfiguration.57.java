package applicazione;
import zaldeNor.datiFeste_PreFeste;
import zaldeNor.datiFestivitue0;
import zaldeNor.datiPrefestivitue0;
import zaldeNor.datiProgrammaOrario;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class GlobalConfiguration implements Serializable{
	public datiProgrammaOrario ProOrario;
	public datiFestivitue0 Feste;
	public datiPrefestivitue0 PreFeste;
	private Utili utility;
	
	/**
	 * Only "TIMER", in any case, picks the timer texts; any other tipoTimer gets the fascia oraria
	 * texts.
	 */
	public String determinaTipoPeriodoValidità(int[] DataIniziale, int[] DataFinale, String tipoTimer){
		boolean FlagAnno=false;
		boolean FlagAnnoeMese=false;
		boolean FlagSempreAttivo=false;
		String tipo="";
		// An all-zero start or end date means always active. Each array needs at least three
		// elements, and the single & evaluates every comparison.
		FlagSempreAttivo= (DataIniziale[0]==0 & DataIniziale[1]==0 & DataIniziale[2]==0) || (DataFinale[0]==0 & DataFinale[1]==0 & DataFinale[2]==0);
		if(!FlagSempreAttivo){
			FlagAnno=(DataIniziale[1]==0& DataIniziale[2]==0) || (DataFinale[1]==0 & DataFinale[2]==0);
			if(!FlagAnno){
				if(DataIniziale[2]!=0 && DataFinale[2]!=0){
					// If neither date has both index 0 and index 1 at zero, tipo stays empty
					// unless the full-date check below overrides it.
					FlagAnnoeMese= (DataIniziale[0]==0 & DataIniziale[1]==0) || (DataFinale[0]==0 & DataFinale[1]==0);
					if(FlagAnnoeMese){
						if(tipoTimer.equalsIgnoreCase("TIMER"))
							tipo="Timer attivo per gli anni compresi nel seguente intervallo";
						else
							tipo="Fascia oraria attiva per gli anni compresi nel seguente intervallo";
					}
				}
				else {
					if(tipoTimer.equalsIgnoreCase("TIMER"))
						tipo="Timer attivo, indipendentemente dall'anno in corso, nel periodo specificato dal seguente intervallo ";
					else
						tipo="Fascia oraria attiva, indipendentemente dall'anno in corso, nel periodo specificato dal seguente intervallo ";
				}
			}
			else{
				if(tipoTimer.equalsIgnoreCase("TIMER"))
					tipo="Timer attivo, indipendentemente dall'anno e dal mese in corso, nel periodo specificato dal seguente intervallo ";
				else
					tipo="Fascia oraria attiva, indipendentemente dall'anno e dal mese in corso, nel periodo specificato dal seguente intervallo ";
			}
		}
		else{
			if(tipoTimer.equalsIgnoreCase("TIMER"))
				tipo="Timer sempre Attivo";
			else
				tipo="Fascia oraria sempre Attiva";
		}
		// This check runs after all the branches above, so when both dates have all three fields
		// above zero its text replaces whatever they chose.
		if((DataIniziale[0]>0 & DataIniziale[1]>0 & DataIniziale[2]>0) & (DataFinale[0]>0 & DataFinale[1]>0 & DataFinale[2]>0) ) {
			if(tipoTimer.equalsIgnoreCase("TIMER"))
				tipo="Timer attivo nel periodo specificato dal seguente intervallo";
			else
				tipo="Fascia oraria attiva nel periodo specificato dal seguente intervallo";
		}
		return tipo;
	}
	public String determinaTipoOraAttivazione(int[] OraAttivaz){
		String tipo="";
		// Hour 24 is a marker: with minute 60 it means every minute, otherwise every hour. Other
		// values print as hour and padded minute, e.g. 9 and 5 give "9:05".
		if(OraAttivaz[0]==24){
			if(OraAttivaz[1]==60) tipo="OGNI MINUTO";
			else tipo="OGNI ORA";
		}
		else {
			// completo ora e minuti
			tipo=Integer.toString(OraAttivaz[0])+":"+utility.padSinistra(Integer.toString(OraAttivaz[1]),2,'0');
		}
		return tipo;
	}
	
	public Collection getFeste_PreFesteList(){
		datiFeste_PreFeste eventoConfigurato;
		String[] mesi;
		mesi= new String[]{"gennaio","febbraio","marzo","aprile","maggio","giugno","luglio","agosto","settembre","ottobre","novembre","dicembre"};
		Collection FesteConfigurate=new ArrayList <datiFeste_PreFeste>();
		// When the schedule is disabled, an empty list is returned. Otherwise holidays come before
		// pre-holidays.
		if(ProOrario.getAbilita()){
			// carico le feste configurate e attive
			boolean[] abilitazioniFeste;
			String[] nomiFeste;
			int[] giornoFeste;
			int[] meseFeste;
			abilitazioniFeste=Feste.getAbilita();
			nomiFeste=Feste.getnomeFesta();
			giornoFeste=Feste.getGiorni();
			meseFeste=Feste.getMesi();
			
			// The name, day and month arrays are read at the same index, so they must be at least
			// as long as the enable flags.
			for(int i=0;i<abilitazioniFeste.length;i++){
				if(abilitazioniFeste[i]){
					eventoConfigurato = new datiFeste_PreFeste ();
					eventoConfigurato.setTipo("FESTIVITA'");
					eventoConfigurato.setNome(nomiFeste[i]);
					String dataFesta="";
					dataFesta=dataFesta+Integer.toString(giornoFeste[i]);
					// Months are 1-based: day 25, month 12 gives "25 dicembre". A month outside
					// 1..12 throws.
					dataFesta=dataFesta+" "+mesi[meseFeste[i]-1];
					eventoConfigurato.setData(dataFesta);
					FesteConfigurate.add(eventoConfigurato);
				}
			}
			
			// carico le pre_feste configurate e attive
			boolean[] abilitazioniPreFeste;
			String[] nomiPreFeste;
			int[] giornoPreFeste;
			int[] mesePreFeste;
			abilitazioniPreFeste=PreFeste.getAbilita();
			nomiPreFeste=PreFeste.getnomeFesta();
			giornoPreFeste=PreFeste.getGiorni();
			mesePreFeste=PreFeste.getMesi();
			
			for(int i=0;i<abilitazioniPreFeste.length;i++){
				if(abilitazioniPreFeste[i]){
					eventoConfigurato = new datiFeste_PreFeste ();
					eventoConfigurato.setTipo("PREFESTIVITA'");
					eventoConfigurato.setNome(nomiPreFeste[i]);
					String dataPreFesta="";
					dataPreFesta=dataPreFesta+Integer.toString(giornoPreFeste[i]);
					dataPreFesta=dataPreFesta+" "+mesi[mesePreFeste[i]-1];
					eventoConfigurato.setData(dataPreFesta);
					FesteConfigurate.add(eventoConfigurato);
				}
			}
		}
		return FesteConfigurate;
	}
}
