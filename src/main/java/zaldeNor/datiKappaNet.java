/*
 * Stores the network settings of one network unit: address, subnet mask, gateway and DNS, plus
 * port, DHCP flag, enabled flag and name. Each of the four addresses is kept both as four octet
 * strings and as a joined dotted string. The joined getters rebuild the dotted form from the
 * octets on every call, and the joined setters split a dotted string back into octets, so the two
 * forms agree after either kind of setter. Octets are text and are never parsed or range-checked,
 * so leading zeros such as "000" stay as written.
 */
package zaldeNor;

import java.io.Serializable;

public class datiKappaNet implements Serializable{
    public datiKappaNet(){
        resetDefault();
    }
    public final void resetDefault(){
        abilitata= false;
        nomeNet = "Kappa NET";
        IP1= "192";
        IP2= "168";
        IP3= "000";
        IP4 = "081";
        IP = IP1+"."+ IP2 +"."+ IP3+"."+ IP4;
        Subnet1 = "255";
        Subnet2 = "255";
        Subnet3 = "255";
        Subnet4 = "000";
        Subnet = Subnet1+"."+ Subnet2 +"."+ Subnet3+"."+ Subnet4;
        Gateway1 = "192";
        Gateway2 = "168";
        Gateway3 = "000";
        Gateway4 = "254";
        Gateway = Gateway1+"."+ Gateway2 +"."+ Gateway3+"."+ Gateway4;
        DNS1 = "192";
        DNS2 = "168";
        DNS3 = "000";
        DNS4 = "254";
        DNS = DNS1+"."+ DNS2 +"."+ DNS3+"."+ DNS4;
        porta = "3434";
        DHCPabilitato = false;

    }  
    //IP
     public void setIP1(String nuovoIP){
        IP1 = nuovoIP;
    }
    public String getIP1(){
        return IP1;
    }
    public void setIP2(String nuovoIP){
        IP2 = nuovoIP;
    }
    public String getIP2(){
        return IP2;
    }
    public void setIP3(String nuovoIP){
        IP3 = nuovoIP;
    }
    public String getIP3(){
        return IP3;
    }
    public void setIP4(String nuovoIP){
        IP4 = nuovoIP;
    }
    public String getIP4(){
        return IP4;
    }
    public void setIP(String nuovoIP){
        String temp;
        IP = nuovoIP;
        int in = IP.indexOf(".");
        IP1 = IP.substring(0, in);
        temp = IP.substring(in + 1, IP.length());
        in=temp.indexOf(".");
        IP2 = temp.substring(0,in);
        temp = temp.substring(in +1,temp.length());
        in=temp.indexOf(".");
        IP3 = temp.substring(0,in);
        temp = temp.substring(in +1,temp.length());
        IP4 = temp;
    }
    /**
     * Rebuilds and stores IP from the four octets on each call, so values set through setIP1 to
     * setIP4 are reflected; the stored IP field only caches the last result.
     */
    public String getIP(){
        IP = IP1+"."+ IP2 +"."+ IP3+"."+ IP4;
        return IP;
    }
    // SUBNET
    public void setSubnet1(String nuovoIP){
        Subnet1 = nuovoIP;
    }
    public String getSubnet1(){
        return Subnet1;
    }
    public void setSubnet2(String nuovoIP){
        Subnet2 = nuovoIP;
    }
    public String getSubnet2(){
        return Subnet2;
    }
    public void setSubnet3(String nuovoIP){
        Subnet3 = nuovoIP;
    }
    public String getSubnet3(){
        return Subnet3;
    }
    public void setSubnet4(String nuovoIP){
        Subnet4 = nuovoIP;
    }
    public String getSubnet4(){
        return Subnet4;
    }
    /**
     * Same splitting rules and failure cases as setIP, writing Subnet1 to Subnet4.
     */
    public void setSubnet(String nuovoIP){
        String temp;
        Subnet = nuovoIP;
        int in = Subnet.indexOf(".");
        Subnet1 = Subnet.substring(0, in);
        temp = Subnet.substring(in + 1, Subnet.length());
        in=temp.indexOf(".");
        Subnet2 = temp.substring(0,in);
        temp = temp.substring(in +1,temp.length());
        in=temp.indexOf(".");
        Subnet3 = temp.substring(0,in);
        temp = temp.substring(in +1,temp.length());
        Subnet4 = temp;
    }
    /**
     * Rebuilt from the four octets on each call, like getIP.
     */
    public String getSubnet(){
        Subnet = Subnet1+"."+ Subnet2 +"."+ Subnet3+"."+ Subnet4; 
        return Subnet;
    }
    // GATEWAY
    public void setGateway1(String nuovoIP){
        Gateway1 = nuovoIP;
    }
    public String getGateway1(){
        return Gateway1;
    }
    public void setGateway2(String nuovoIP){
        Gateway2 = nuovoIP;
    }
    public String getGateway2(){
        return Gateway2;
    }
    public void setGateway3(String nuovoIP){
        Gateway3 = nuovoIP;
    }
    public String getGateway3(){
        return Gateway3;
    }
    public void setGateway4(String nuovoIP){
        Gateway4 = nuovoIP;
    }
    public String getGateway4(){
        return Gateway4;
    }
    /**
     * Same splitting rules and failure cases as setIP, writing Gateway1 to Gateway4.
     */
    public void setGateway(String nuovoIP){
        String temp;
        Gateway = nuovoIP;
        int in = Gateway.indexOf(".");
        Gateway1 = Gateway.substring(0, in);
        temp = Gateway.substring(in + 1, Gateway.length());
        in=temp.indexOf(".");
        Gateway2 = temp.substring(0,in);
        temp = temp.substring(in +1,temp.length());
        in=temp.indexOf(".");
        Gateway3 = temp.substring(0,in);
        temp = temp.substring(in +1,temp.length());
        Gateway4 = temp;
    }
    public String getGateway(){
        Gateway = Gateway1+"."+ Gateway2 +"."+ Gateway3+"."+ Gateway4;
        return Gateway;
    }
    // DNS
    public void setDNS1(String nuovoIP){
        DNS1 = nuovoIP;
    }
    public String getDNS1(){
        return DNS1;
    }
    public void setDNS2(String nuovoIP){
        DNS2 = nuovoIP;
    }
    public String getDNS2(){
        return DNS2;
    }
    public void setDNS3(String nuovoIP){
        DNS3 = nuovoIP;
    }
    public String getDNS3(){
        return DNS3;
    }
    public void setDNS4(String nuovoIP){
        DNS4 = nuovoIP;
    }
    public String getDNS4(){
        return DNS4;
    }
    /**
     * Same splitting rules and failure cases as setIP, writing DNS1 to DNS4.
     */
    public void setDNS(String nuovoIP){
        String temp;
        DNS = nuovoIP;
        int in = DNS.indexOf(".");
        DNS1 = DNS.substring(0, in);
        temp = DNS.substring(in + 1, DNS.length());
        in=temp.indexOf(".");
        DNS2 = temp.substring(0,in);
        temp = temp.substring(in +1,temp.length());
        in=temp.indexOf(".");
        DNS3 = temp.substring(0,in);
        temp = temp.substring(in +1,temp.length());
        DNS4 = temp;
    }
    public String getDNS(){
        DNS = DNS1+"."+ DNS2 +"."+ DNS3+"."+ DNS4;
        return DNS;
    }
    /**
     * The port is kept as text, default "3434", and is not parsed here.
     */
    public void setPorta(String nuovoIP){
        porta = nuovoIP;
    }
    public String getPorta(){
        return porta;
    }
    /**
     * setStatus and getStatus read and write the abilitata flag, which resetDefault clears.
     */
    public void setStatus(boolean nuovo){
        abilitata = nuovo;
    }
    public boolean getStatus(){
        return abilitata;
    }
    // DHCP abilitato
    public void setDHCPAbilitato(boolean nuovo){
        DHCPabilitato= nuovo;
    }
    public boolean getDHCPAbilitato(){
        return DHCPabilitato;
    }
    // Nome della rete associata
    public String getNomeNet(){
        return nomeNet;
    }
    public void setNomeNet(String nuovoNome){
        nomeNet = nuovoNome;
    }
    // DATI RELATIVI ALLA RETE KAPPANET
    private String IP1;
    private String IP2;
    private String IP3;
    private String IP4;
    private String IP;
    private String Subnet1;
    private String Subnet2;
    private String Subnet3;
    private String Subnet4;
    private String Subnet;
    private String Gateway1;
    private String Gateway2;
    private String Gateway3;
    private String Gateway4;
    private String Gateway;
    private String DNS1;
    private String DNS2;
    private String DNS3;
    private String DNS4;
    private String DNS;
    private String porta;
    private boolean DHCPabilitato;
    private boolean abilitata;
    private boolean netTrovata;
    private String nomeNet;
}
