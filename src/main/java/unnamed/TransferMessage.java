package unnamed;

/**
 * A decoded message of the file-transfer protocol (ClientFactory.decodeMessage): FileBegin and the
 * other kinds it builds. The type carries no members; handlers switch on the concrete class.
 */
public interface TransferMessage extends ActionReference2 {
}
