/*
 * Declares a serializable type with no fields or methods of its own.
 */
package zaldeNor;

import java.io.Serializable;

public class datiStorico implements Serializable {
}
