package unnamed;

/**
 * Marks the interfaces that give field types.
 */
public interface TypeBase {
}
