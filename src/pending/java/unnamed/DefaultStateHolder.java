package unnamed;

public abstract class DefaultStateHolder implements v6a {
   /**
    * Shared by every subclass; built once when the class loads.
    */
   public static final kq6 defaultValue = lzb.b(new qz6(0));
}
