/*
 * Plain holder of three text values (type, name and date), each starting as an empty string and
 * read or replaced through matching getters and setters with no format check.
 */
package zaldeNor;

public class datiFeste_PreFeste {
    private String 	tipo;
    private String	nome;
    private String	data;
    
    public datiFeste_PreFeste() {
        tipo 	= "";
        nome 	= "";
        data 	= "";
    }
    
    public void setTipo(String nuovo) {
        tipo = nuovo;
    }
    
    public String getTipo() {
        return tipo;
    }
    
    public void setNome(String nuovo) {
        nome = nuovo;
    }
    
    public String getNome() {
        return nome;
    }
    
    public void setData(String nuovo) {
        data = nuovo;
    }
    
    public String getData() {
        return data;
    }
}
