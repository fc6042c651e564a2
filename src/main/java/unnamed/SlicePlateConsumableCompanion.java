package unnamed;

/** SlicePlateConsumable's companion object; the code asks nothing of it beyond its existence. */
public final class SlicePlateConsumableCompanion {
}
