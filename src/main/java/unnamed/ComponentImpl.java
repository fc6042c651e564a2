/*
 * Builds a dependency-injection component around a Hilt ApplicationContextModule: the constructor
 * creates one provider object for each integer id from 0 to 76 and stores each in a final field
 * named after its id. Every provider is created with a reference to this component, so the
 * providers and the component refer to each other. Only id 55 is built as a RegionProvider and
 * kept in switchingProvider; every other id comes from StringBuilderHelper.newProvider. All fields
 * are public and final, so the set of providers is fixed once construction ends.
 */
package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;

/**
 * Construction assigns every field exactly once and nothing is reassigned later, so a component
 * keeps the same providers for its whole life.
 */
public final class ComponentImpl implements ActivityRetainedComponentBuilderEntryPoint, InjectionEntryPoint, BindingEntryPoint {
    /**
     * Holds the same reference as this; the field initializer runs before the constructor body, so
     * it is already set when the first provider is created.
     */
    public final ComponentImpl self = this;
    /**
     * The application-context module passed in at construction; it is the only outside input the
     * constructor keeps.
     */
    public final ApplicationContextModule owner;
    /**
     * Each providerN field holds the provider built with id N, and the numbered fields are
     * declared in the same order the constructor creates them, not in numeric order, so a new or
     * moved entry must keep its field name and its id in step.
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider0;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider9;
    public final Provider provider11;
    public final Provider provider12;
    public final Provider provider10;
    public final Provider provider14;
    public final Provider provider15;
    public final Provider provider13;
    public final Provider provider17;
    public final Provider provider16;
    public final Provider provider8;
    public final Provider provider18;
    public final Provider provider7;
    public final Provider provider6;
    public final Provider provider19;
    public final Provider provider5;
    public final Provider provider21;
    public final Provider provider23;
    public final Provider provider22;
    public final Provider provider20;
    public final Provider provider25;
    public final Provider provider24;
    public final Provider provider28;
    public final Provider provider30;
    public final Provider provider29;
    public final Provider provider34;
    public final Provider provider33;
    public final Provider provider35;
    public final Provider provider37;
    public final Provider provider38;
    public final Provider provider39;
    public final Provider provider36;
    public final Provider provider32;
    public final Provider provider31;
    public final Provider provider42;
    public final Provider provider41;
    public final Provider provider43;
    /**
     * Holds the object for id 55 with type RegionProvider instead of Provider, which is why no
     * provider55 field exists.
     */
    public final RegionProvider switchingProvider;
    public final Provider provider40;
    public final Provider provider44;
    public final Provider provider45;
    public final Provider provider46;
    public final Provider provider27;
    public final Provider provider48;
    public final Provider provider49;
    public final Provider provider50;
    public final Provider provider47;
    public final Provider provider51;
    public final Provider provider26;
    public final Provider provider53;
    public final Provider provider54;
    public final Provider provider52;
    public final Provider provider56;
    public final Provider provider57;
    public final Provider provider60;
    public final Provider provider59;
    public final Provider provider58;
    public final Provider provider62;
    public final Provider provider64;
    public final Provider provider63;
    public final Provider provider61;
    public final Provider provider67;
    public final Provider provider66;
    public final Provider provider68;
    public final Provider provider65;
    public final Provider provider70;
    public final Provider provider69;
    public final Provider provider71;
    public final Provider provider72;
    public final Provider provider73;
    public final Provider provider75;
    public final Provider provider74;
    public final Provider provider76;

    /**
     * Assigns owner first and then builds the providers one by one; each provider receives this
     * while later fields are still null, so if a provider read this component's fields during its
     * own creation, the order of these lines would decide what it sees.
     */
    public ComponentImpl(final ApplicationContextModule owner) {
        this.owner = owner;
        // Each call pairs the component with one id; ids 1 and 2 are created before id 0, and
        // similar out-of-order runs follow, so keep each line's id equal to its field's suffix
        // when editing.
        this.provider1 = StringBuilderHelper.newProvider(this, 1);
        this.provider2 = StringBuilderHelper.newProvider(this, 2);
        this.provider0 = StringBuilderHelper.newProvider(this, 0);
        this.provider3 = StringBuilderHelper.newProvider(this, 3);
        this.provider4 = StringBuilderHelper.newProvider(this, 4);
        this.provider9 = StringBuilderHelper.newProvider(this, 9);
        this.provider11 = StringBuilderHelper.newProvider(this, 11);
        this.provider12 = StringBuilderHelper.newProvider(this, 12);
        this.provider10 = StringBuilderHelper.newProvider(this, 10);
        this.provider14 = StringBuilderHelper.newProvider(this, 14);
        this.provider15 = StringBuilderHelper.newProvider(this, 15);
        this.provider13 = StringBuilderHelper.newProvider(this, 13);
        this.provider17 = StringBuilderHelper.newProvider(this, 17);
        this.provider16 = StringBuilderHelper.newProvider(this, 16);
        this.provider8 = StringBuilderHelper.newProvider(this, 8);
        this.provider18 = StringBuilderHelper.newProvider(this, 18);
        this.provider7 = StringBuilderHelper.newProvider(this, 7);
        this.provider6 = StringBuilderHelper.newProvider(this, 6);
        this.provider19 = StringBuilderHelper.newProvider(this, 19);
        this.provider5 = StringBuilderHelper.newProvider(this, 5);
        this.provider21 = StringBuilderHelper.newProvider(this, 21);
        this.provider23 = StringBuilderHelper.newProvider(this, 23);
        this.provider22 = StringBuilderHelper.newProvider(this, 22);
        this.provider20 = StringBuilderHelper.newProvider(this, 20);
        this.provider25 = StringBuilderHelper.newProvider(this, 25);
        this.provider24 = StringBuilderHelper.newProvider(this, 24);
        this.provider28 = StringBuilderHelper.newProvider(this, 28);
        this.provider30 = StringBuilderHelper.newProvider(this, 30);
        this.provider29 = StringBuilderHelper.newProvider(this, 29);
        this.provider34 = StringBuilderHelper.newProvider(this, 34);
        this.provider33 = StringBuilderHelper.newProvider(this, 33);
        this.provider35 = StringBuilderHelper.newProvider(this, 35);
        this.provider37 = StringBuilderHelper.newProvider(this, 37);
        this.provider38 = StringBuilderHelper.newProvider(this, 38);
        this.provider39 = StringBuilderHelper.newProvider(this, 39);
        this.provider36 = StringBuilderHelper.newProvider(this, 36);
        this.provider32 = StringBuilderHelper.newProvider(this, 32);
        this.provider31 = StringBuilderHelper.newProvider(this, 31);
        this.provider42 = StringBuilderHelper.newProvider(this, 42);
        this.provider41 = StringBuilderHelper.newProvider(this, 41);
        this.provider43 = StringBuilderHelper.newProvider(this, 43);
        this.provider40 = StringBuilderHelper.newProvider(this, 40);
        this.provider44 = StringBuilderHelper.newProvider(this, 44);
        this.provider45 = StringBuilderHelper.newProvider(this, 45);
        this.provider46 = StringBuilderHelper.newProvider(this, 46);
        this.provider27 = StringBuilderHelper.newProvider(this, 27);
        this.provider48 = StringBuilderHelper.newProvider(this, 48);
        this.provider49 = StringBuilderHelper.newProvider(this, 49);
        this.provider50 = StringBuilderHelper.newProvider(this, 50);
        this.provider47 = StringBuilderHelper.newProvider(this, 47);
        this.provider51 = StringBuilderHelper.newProvider(this, 51);
        this.provider26 = StringBuilderHelper.newProvider(this, 26);
        this.provider53 = StringBuilderHelper.newProvider(this, 53);
        this.provider54 = StringBuilderHelper.newProvider(this, 54);
        this.provider52 = StringBuilderHelper.newProvider(this, 52);
        // Only this entry takes an extra byte argument, fixed at 0 and handed to the
        // RegionProvider constructor.
        final byte b = 0;
        // Created after provider52 and before provider56, so every id below 55 already has its
        // provider when this one is built and every id above it does not.
        this.switchingProvider = new RegionProvider(this, 55, b);
        this.provider56 = StringBuilderHelper.newProvider(this, 56);
        this.provider57 = StringBuilderHelper.newProvider(this, 57);
        this.provider60 = StringBuilderHelper.newProvider(this, 60);
        this.provider59 = StringBuilderHelper.newProvider(this, 59);
        this.provider58 = StringBuilderHelper.newProvider(this, 58);
        this.provider62 = StringBuilderHelper.newProvider(this, 62);
        this.provider64 = StringBuilderHelper.newProvider(this, 64);
        this.provider63 = StringBuilderHelper.newProvider(this, 63);
        this.provider61 = StringBuilderHelper.newProvider(this, 61);
        this.provider67 = StringBuilderHelper.newProvider(this, 67);
        this.provider66 = StringBuilderHelper.newProvider(this, 66);
        this.provider68 = StringBuilderHelper.newProvider(this, 68);
        this.provider65 = StringBuilderHelper.newProvider(this, 65);
        this.provider70 = StringBuilderHelper.newProvider(this, 70);
        this.provider69 = StringBuilderHelper.newProvider(this, 69);
        this.provider71 = StringBuilderHelper.newProvider(this, 71);
        this.provider72 = StringBuilderHelper.newProvider(this, 72);
        this.provider73 = StringBuilderHelper.newProvider(this, 73);
        this.provider75 = StringBuilderHelper.newProvider(this, 75);
        this.provider74 = StringBuilderHelper.newProvider(this, 74);
        // Id 76 is the last one created; after this line every final field is assigned and the
        // component is complete.
        this.provider76 = StringBuilderHelper.newProvider(this, 76);
    }
}
