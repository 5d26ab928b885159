package zj.health.patient.adapter;

public class FactoryAdapter$ViewHolderFactoryAdapter implements FactoryAdapter$ViewHolderFactory {
    /**
     * This is final, so subclasses override bindItem instead.
     */
    @Override final public void bind(Object item) {
        bindItem(item);
    }

    public void bindItem(Object item){}
}
