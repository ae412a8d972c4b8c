/*
 * Holds the configuration of one radio device as a serializable bean: firmware version, a type
 * index, detector settings, two eight-slot area masks and four inputs, each with an enable flag
 * and a zone number z1 to z4. The enable setters and the zone setters keep each pair in step, so a
 * zone of 0 goes with the input off and a non-zero zone with the input on. The constructor fills
 * in defaults, and setDeafault resets most settings on an existing object, leaving acquisito,
 * addressRadio and tempoReset as they were.
 */
package zaldeNor;

import java.io.Serializable;

public class datiDeviceRadio implements Serializable{

	private boolean acquisito;
	private int versioneFW;
	private int tipo;
	/**
	 * Display labels looked up by tipo; with five entries, tipo values 0 to 4 have a label.
	 */
	public String[] tipoDevice={"IRW","MDW","DTW","IRE","CMW/CME"};
	
	private boolean auxAbilitato;
	private boolean contattoAbilitato;
	private boolean inerzialeAbilitato;
	private boolean tapparellaAbilitato;
	private boolean[] areeAssociate;
	private boolean[] areeAssociate1;
	private int tempoReset;
	private int numeroScattiTapparella;
	private int sensibilitàIR;
	private int impulsiIR;
	private boolean microndaAbilitata;
	private int sensibilitàMicronda;
	private int impulsiMicronda;
	private int sensibilitàInerziale; 
	private boolean antiMascheramento;
	public String[] tempiResetTapparella;
	public String[] ScattiTapparella;
	private int addressRadio;
	//associazione della zone con inserimnti e espansioni
	private int z1;
	/**
	 * Zones z1 to z4 pair with contatto, aux, inerziale and tapparella in that order; 0 goes with
	 * a disabled input, and the enable setters assign values from 1 to 16.
	 */
	private int z2;
	private int z3;
	private int z4;

	public datiDeviceRadio(){
		// Fifteen labels running from 2 to 30 seconds in steps of 2.
		tempiResetTapparella = new String[]{"2 secondi", "4 secondi", "6 secondi", "8 secondi", "10 secondi",
											"12 secondi", "14 secondi", "16 secondi", "18 secondi", "20 secondi", "22 secondi",
											"24 secondi", "26 secondi", "28 secondi", "30 secondi"	};
		acquisito=false;		
		versioneFW=0;	
		//zone
		z1=1;
		z2=1;
		z3=1;
		z4=1;
		//aree
		areeAssociate=new boolean[8];
		areeAssociate1=new boolean[8];
		// Area 1 is associated by default in both masks, and the other seven start off.
		areeAssociate[0]=true;
		areeAssociate1[0]=true;
		for (int i=1;i<8;i++){
			areeAssociate[i]=false;
			areeAssociate1[i]=false;			
		}			
		sensibilitàIR=3;
		impulsiIR=0;
		microndaAbilitata=true;
		sensibilitàMicronda=3;
		impulsiMicronda=0;
		sensibilitàInerziale=0;
		numeroScattiTapparella=1;
		tempoReset=1;
		antiMascheramento=false;
		addressRadio=9;		
		auxAbilitato=true;
		contattoAbilitato=true;
		inerzialeAbilitato=true;
		tapparellaAbilitato=true;				
	}
	
	/**
	 * Unlike the constructor, this sets numeroScattiTapparella to 4 and tipo to 0. It also builds
	 * new area arrays, so arrays handed out earlier by the getters are no longer the stored ones.
	 */
	public void setDeafault(){
		tipo=0;
		sensibilitàIR=3;
		impulsiIR=0;
		microndaAbilitata=true;
		sensibilitàMicronda=3;
		impulsiMicronda=0;
		sensibilitàInerziale=0;
		antiMascheramento=false;		
		numeroScattiTapparella=4;
		areeAssociate=new boolean[8];	
		areeAssociate1=new boolean[8];	
		areeAssociate[0]=true;
		areeAssociate1[0]=true;		
		for (int i=1;i<8;i++){
			areeAssociate[i]=false;
			areeAssociate1[i]=false;
		}		
		versioneFW=0;		
		z1=1;
		z2=1;
		z3=1;
		z4=1;		
		auxAbilitato=true;
		contattoAbilitato=true;
		inerzialeAbilitato=true;
		tapparellaAbilitato=true;
	}
	
	public boolean getAcquisito(){
		return acquisito;
	}
	
	public void setAcquisito(boolean nuovo){
		acquisito=nuovo;
	}
	
	public void setFW(int fw){
		versioneFW=fw;
	}
	
	public int getFW(){
		return versioneFW;
	}
	
	public void setTipo(int nuovoTipo){
		tipo=nuovoTipo;
	}
	
	public int getTipo(){
		return tipo;
	}

	/**
	 * Turning the contact off clears z1. Turning it on assigns a zone only if none is set, folding
	 * idIngresso into 1 to 16: idIngresso 20 gives (19 % 16) + 1 = 4, and 16 gives 16. An existing
	 * non-zero zone is kept. idIngresso 0 gives 0, because Java's % keeps the dividend's sign, so
	 * the flag ends up on with zone 0.
	 */
	public void setContattoAbilitato(boolean nuovoStato,int idIngresso){
		contattoAbilitato=nuovoStato;
		if(!nuovoStato){
			z1=0;
		}else{
			if(z1==0)
				z1=((idIngresso-1)%16)+1;
		}
	}
	public boolean getContattoAbilitato(){
		return contattoAbilitato;
	}
	
	/**
	 * Same rule as setContattoAbilitato, applied to the aux input and z2.
	 */
	public void setAuxAbilitato(boolean nuovoStato,int idIngresso){
		auxAbilitato=nuovoStato;
		if(!nuovoStato){
			z2=0;
		}else{
			if(z2==0)
				z2=((idIngresso-1)%16)+1;
		}		
	}
	
	public boolean getAuxAbilitato(){
		return auxAbilitato;
	}
	
	/**
	 * Same rule for the shutter input, but on z4, not z3.
	 */
	public void setTapparellaAbilitato(boolean nuovoStato, int idIngresso){
		tapparellaAbilitato=nuovoStato;	
		if(!nuovoStato){
			z4=0;
		}else{
			if(z4==0)
				z4=((idIngresso-1)%16)+1;
		}		
	}
	
	public boolean getTapparellaAbilitato(){
		return tapparellaAbilitato;
	}
	
	/**
	 * Same rule for the inertial input and z3.
	 */
	public void setInerzialeAbilitato(boolean nuovoStato, int idIngresso){
		inerzialeAbilitato=nuovoStato;
		if(!nuovoStato){
			z3=0;
		}else{
			if(z3==0)
				z3=((idIngresso-1)%16)+1;
		}
	}
	
	public boolean getInerzialeAbilitato(){
		return inerzialeAbilitato;
	}
	
	/**
	 * Stores the caller's array itself, so later writes to it show up here; no length check is
	 * made.
	 */
	public void setAreeAssociate(boolean[] nuoveAree){
		areeAssociate=nuoveAree;
	}
	
	public boolean[] getAreeAssociate(){
		return areeAssociate;
	}
	
	public void setAreeAssociate1(boolean[] nuoveAree){
		areeAssociate1=nuoveAree;
	}
	
	public boolean[] getAreeAssociate1(){
		return areeAssociate1;
	}
	
	public void setAddressRadio(int nuovo){
		addressRadio=nuovo;
	}
	
	public int getAddressRadio(){
		return addressRadio;
	}
	
	public void setSensibilitàIR(int nuovo){
		sensibilitàIR=nuovo;
	}
	public int getSensibilitàIR(){
		return sensibilitàIR;
	}
	
	public void setImpulsiIR(int nuovo){
		impulsiIR=nuovo;
	}
	public int getImpulsiIR(){
		return impulsiIR;
	}
	
	public int getSensibilitàInerziale(){
		return sensibilitàInerziale;
	}
	
	public void setSensibilitàInerziale(int nuovo){
		sensibilitàInerziale=nuovo;
	}
	
	public boolean getMicrondaAbilitata(){
		return microndaAbilitata;
	}
	
	public void setMicrondaAbilitata(boolean nuovo){
		microndaAbilitata=nuovo;
	}
	
	public int getSensibilitàMicronda(){
		return sensibilitàMicronda;
	}
	public void setSensibilitàMicronda(int nuovo){
		sensibilitàMicronda=nuovo;
	}
	
	public int getImpulsiMicronda(){
		return impulsiMicronda;
	}
	
	public void setImpulsiMicronda(int nuovo){
		impulsiMicronda=nuovo;
	}
	
	
	public boolean getMascheramento(){
		return antiMascheramento;
	}
	public void setMascheramento(boolean nuovo){
		antiMascheramento=nuovo;
	}
	
	public void setNumeroScattiTapparella(int nuoviValori){
		numeroScattiTapparella=nuoviValori;
	}
	
	public int  getNumeroScattiTapparella(){
		return numeroScattiTapparella;
	}
	
	public void setTempoReset(int nuovoTempo){
		tempoReset=nuovoTempo;
	}
	
	public int getTempoReset(){
		return tempoReset;
	}

	public int getZ1() {
		return z1;
	}

	/**
	 * Inverse link to setContattoAbilitato: any non-zero zone, even one outside 1 to 16, turns the
	 * contact input on, and 0 turns it off.
	 */
	public void setZ1(int nuovo) {
		z1=nuovo;
		if(z1==0){
			contattoAbilitato=false;
		}
		else{
			contattoAbilitato=true;
		}
	}

	public int getZ2() {
		return z2;
	}

	/**
	 * Same as setZ1, for z2 and the aux flag.
	 */
	public void setZ2(int nuovo) {
		z2=nuovo;
		if(z2==0){
			auxAbilitato=false;
		}else{
			auxAbilitato=true;
		}
	}

	public int getZ3() {
		return z3;
	}

	/**
	 * Same as setZ1, for z3 and the inertial flag.
	 */
	public void setZ3(int nuovo) {
		z3=nuovo;
		if(z3==0){
			inerzialeAbilitato=false;
		}else{
			inerzialeAbilitato=true;
		}	
	}

	public int getZ4() {
		return z4;
	}

	/**
	 * Same as setZ1, for z4 and the shutter flag.
	 */
	public void setZ4(int nuovo) {
		z4=nuovo;
		if(z4==0){
			tapparellaAbilitato=false;
		}else{
			tapparellaAbilitato=true;
		}
	}	
	
}
