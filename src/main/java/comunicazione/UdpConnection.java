package comunicazione;

/**
 * UDP link to a KappaNet module; KappaNet only declares a field of this type.
 */
public class UdpConnection {
}
