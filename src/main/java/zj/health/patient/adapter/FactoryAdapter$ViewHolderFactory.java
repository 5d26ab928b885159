package zj.health.patient.adapter;

/**
 * Binds one item to a row's cached views.
 */
public interface FactoryAdapter$ViewHolderFactory {
    void bind(Object item);
}
