package app.crypto.bitslice;

/**
 * The binder base under its other name.
 */
public abstract class BinderStub extends BinderBase {
}
