package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiNumeriTelefonici;
import java.io.Serializable;

/**
 * Holds the panel, area and phone number data used to build the phone number programming commands.
 */
public class GlobalConfigurationPRE30 implements Serializable {
	public datiCentrale centrale;
	public datiAree[] aree;
	public datiNumeriTelefonici[] numeriTelefonici;

	private Utili utility;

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
}
