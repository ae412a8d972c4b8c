/*
 * Holds the cloud and DDNS settings of one site as a serializable bean: registration state and
 * address text, on/off flags for cloud services, a 16-entry area mask, server and host names with
 * their ports as strings, and encryption codes. Each construction reads datiCloud.xml through
 * util.Serialization. If reading or the cast fails, it falls back to a freshly built
 * datiIndirizziCloud. It then prints the six loaded values to standard output and copies them into
 * serverIP, serverPorta and the two cloud host/port pairs. DDNS hosts, ports and the key start
 * empty and change only through setters, and no setter checks one field against another.
 */
package zaldeNor;

import config.datiIndirizziCloud;

import java.io.Serializable;

import util.Serialization;

public class datiCloud implements Serializable{
    /**
     * False on a new object; only setRegistrato changes it.
     */
    private boolean registrato;
    private String nomeImpianto;
    private String indirizzo;
    private String citta;
    private String provincia;
    private String CAP;
    private String nazione;
    private String telefono;
    
    private boolean cloudAbilitato;
    
    private boolean ddnsAbilitato;
    private boolean configurazioneInCloud;
    private boolean eventiInCloud;
    private boolean allineaOra;
    private boolean servizioCentralizzato;
    
    private boolean infoDopoLogin;
    /**
     * The same array object is returned by getAreeAssociate, and setAreeAssociate replaces it
     * without copying.
     */
    private boolean[] areeAssociate;

    /**
     * Ports are kept as strings, the same type the loaded addresses supply, so no numeric range is
     * enforced here.
     */
    private String serverIP;
    private String serverPorta;

    private String cloudHostName1;
    private String cloudHostName1_porta;

    private String cloudHostName2;
    private String cloudHostName2_porta;

    private String ddnsHostName1;
    private String ddnsHostName1_porta;

    private String ddnsHostName2;
    private String ddnsHostName2_porta;

    /**
     * Both codes default to "00" in the constructor and are stored as given by their setters.
     */
    private String cloudCripto;
    private String ddnsCripto;
    private String cloudCriptoKey;
    
    private boolean NEToWIFI_abilitate;
	
    /**
     * Text fields start empty except nazione ("Italia") and telefono ("+39"), and allineaOra is
     * the only flag that starts true.
     */
    public datiCloud(){
        registrato=false;
        nomeImpianto="";
        indirizzo="";
        citta="";
        provincia="";
        CAP="";
        nazione="Italia";
        telefono="+39";
        cloudAbilitato=false;
        ddnsAbilitato=false;
        configurazioneInCloud=false;
        eventiInCloud =false;
        allineaOra=true;
        servizioCentralizzato=false;
        infoDopoLogin=false;
        // 16 areas, all enabled, the same default as datiVeltaro.resetDefault.
        areeAssociate = new boolean[16];
        for (int i=0;i<16;i++) areeAssociate[i]= true;

        datiIndirizziCloud indirizziCloudTemp;

        String nomeFile = "datiCloud.xml";
        // Any exception from reading the file or from the cast to datiIndirizziCloud is caught
        // below. A missing, unreadable or differently typed file therefore yields the addresses of
        // a new datiIndirizziCloud instead of failing construction.
        try {
            indirizziCloudTemp = (datiIndirizziCloud) Serialization.deserializeFromFile(nomeFile);
        }catch (Exception ex) {
            //FILE NON LEGGIBILE: INDIRIZZI PREDEFINITI
            indirizziCloudTemp = new datiIndirizziCloud();

        }
        // Prints the six values about to be copied, one per line, on every construction.
        System.out.println(indirizziCloudTemp.getServer());
        System.out.println(indirizziCloudTemp.getPort());
        System.out.println(indirizziCloudTemp.getHost_cloud_primario());
        System.out.println(indirizziCloudTemp.getPort_cloud_primario());
        System.out.println(indirizziCloudTemp.getHost_cloud_secondario());
        System.out.println(indirizziCloudTemp.getPort_cloud_secondario());

        // Copied once here, so later edits to the file do not reach this instance; only the
        // setters change these fields afterwards.
        serverIP=indirizziCloudTemp.getServer();
        serverPorta=indirizziCloudTemp.getPort();
        cloudHostName1=indirizziCloudTemp.getHost_cloud_primario();
        cloudHostName1_porta=indirizziCloudTemp.getPort_cloud_primario();
        cloudHostName2=indirizziCloudTemp.getHost_cloud_secondario();
        cloudHostName2_porta=indirizziCloudTemp.getPort_cloud_secondario();

        // Only the cloud addresses come from the loaded object; the DDNS hosts and ports start
        // empty here.
        ddnsHostName1="";
        ddnsHostName1_porta="";
        ddnsHostName2="";
        ddnsHostName2_porta="";
        
        cloudCripto="00";
        ddnsCripto="00";
        cloudCriptoKey="";
        
        // False by default; only setNEToWIFI_abilitate changes it.
        NEToWIFI_abilitate=false;

    }	
	  
	public boolean getRegistrato(){
            return this.registrato;
	}
	

	public void setRegistrato(boolean registrato){
            this.registrato=registrato;
	}

        public String getNomeImpianto(){
            return this.nomeImpianto;
	}
	

	public void setNomeImpianto(String nomeImpianto){
            this.nomeImpianto=nomeImpianto;
	}

        public String getIndirizzo(){
            return this.indirizzo;
	}
	

	public void setIndirizzo(String indirizzo){
            this.indirizzo=indirizzo;
	}

        public String getCitta(){
            return this.citta;
	}
	

	public void setCitta(String citta){
            this.citta=citta;
	}

        public String getProvincia(){
            return this.provincia;
	}
	

	public void setProvincia(String provincia){
            this.provincia=provincia;
	}

        public String getCap(){
            return this.CAP;
	}
	

	public void setCap(String CAP){
            this.CAP=CAP;
	}

        public String getNazione(){
            return this.nazione;
	}
	

	public void setNazione(String nazione){
            this.nazione=nazione;
	}

        public String getTelefono(){
            return this.telefono;
	}
	

	public void setTelefono(String telefono){
            this.telefono=telefono;
	}
	
	public boolean getDdnsAbilitato(){
            return this.ddnsAbilitato;
	}
	

	public void setDdnsAbilitato(boolean ddnsAbilitato){
            this.ddnsAbilitato=ddnsAbilitato;
	}

        public boolean getCloudAbilitato(){
            return this.cloudAbilitato;
	}
	

	public void setCloudAbilitato(boolean cloudAbilitato){
            this.cloudAbilitato=cloudAbilitato;
	}

        public boolean getConfigurazioneInCloud(){
            return this.configurazioneInCloud;
	}
	

	public void setConfigurazioneInCloud(boolean configurazioneInCloud){
            this.configurazioneInCloud=configurazioneInCloud;
	}

        public boolean getEventiInCloud(){
            return this.eventiInCloud;
	}
	

	public void setEventiInCloud(boolean eventiInCloud){
            this.eventiInCloud=eventiInCloud;
	}

    public boolean getAllineaOra(){
        return this.allineaOra;
	}

	public void setAllineaOra(boolean allineaOra){
            this.allineaOra=allineaOra;
	}

        public boolean getServizioCentralizzato(){
            return this.servizioCentralizzato;
	}
	

	public void setServizioCentralizzato(boolean servizioCentralizzato){
            this.servizioCentralizzato=servizioCentralizzato;
	}

        public boolean getInfoDopoLogin(){
            return this.infoDopoLogin;
	}
	

	public void setInfoDopoLogin(boolean infoDopoLogin){
            this.infoDopoLogin=infoDopoLogin;
	}

        /**
         * Returns the array itself, so a caller that modifies it changes this object's mask.
         */
        public boolean [] getAreeAssociate(){
            return this.areeAssociate;
	}
	

	public void setAreeAssociate(boolean [] areeAssociate){
            this.areeAssociate=areeAssociate;
	}

         public String getServerIP(){
             return this.serverIP;
	}
	

	public void setServerIP(String serverIP){
            this.serverIP=serverIP;
	}

        public String getServerPorta(){
            return this.serverPorta;
	}
	

	public void setServerPorta(String serverPorta){
            this.serverPorta=serverPorta;
	}

        public String getCloudHostName1(){
            return this.cloudHostName1;
	}
	

	public void setCloudHostName1(String cloudHostName1){
            this.cloudHostName1=cloudHostName1;
	}

        public String getCloudHostName1_porta(){
            return this.cloudHostName1_porta;
	}
	

	/**
	 * The port setters end in _Porta while the getters end in _porta; each pair touches the same
	 * field.
	 */
	public void setCloudHostName1_Porta(String cloudHostName1_porta){
            this.cloudHostName1_porta=cloudHostName1_porta;
	}

        public String getCloudHostName2(){
            return this.cloudHostName2;
	}
	

	public void setCloudHostName2(String cloudHostName2){
            this.cloudHostName2=cloudHostName2;
	}

        public String getCloudHostName2_porta(){
            return this.cloudHostName2_porta;
	}
	

	public void setCloudHostName2_Porta(String cloudHostName2_porta){
            this.cloudHostName2_porta=cloudHostName2_porta;
	}

        public String getDdnsHostName1(){
            return this.ddnsHostName1;
	}
	

	public void setDdnsHostName1(String ddnsHostName1){
            this.ddnsHostName1=ddnsHostName1;
	}

        public String getDdnsHostName1_porta(){
            return this.ddnsHostName1_porta;
	}
	

	public void setDdnsHostName1_Porta(String ddnsHostName1_porta){
            this.ddnsHostName1_porta=ddnsHostName1_porta;
	}

        public String getDdnsHostName2(){
            return this.ddnsHostName2;
	}
	

	public void setDdnsHostName2(String ddnsHostName2){
            this.ddnsHostName2=ddnsHostName2;
	}

        public String getDdnsHostName2_porta(){
            return this.ddnsHostName2_porta;
	}
	

	public void setDdnsHostName2_Porta(String ddnsHostName2_porta){
            this.ddnsHostName2_porta=ddnsHostName2_porta;
	}

        public String getCloudCripto(){
            return this.cloudCripto;
	}
	

	public void setCloudCripto(String cloudCripto){
            this.cloudCripto=cloudCripto;
	}

        public String getDdnsCripto(){
            return this.ddnsCripto;
	}
	

	public void setDdnsCripto(String ddnsCripto){
            this.ddnsCripto=ddnsCripto;
	}

    public String getCloudCriptoKey(){
        return this.cloudCriptoKey;
	}
	public void setCloudCriptoKey(String cloudCriptoKey){
            this.cloudCriptoKey=cloudCriptoKey;
	}
    
    
public void setNEToWIFI_abilitate(boolean NEToWIFI_abilitate){
        this.NEToWIFI_abilitate=NEToWIFI_abilitate;
    }	
    
	 public boolean getNEToWIFI_abilitate(){
        return this.NEToWIFI_abilitate;
        
    }
 
}
