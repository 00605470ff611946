/*
 * Supplier whose get() builds a new CatalogViewModel on every call.
 */
package app.ads;

public final class BundleSupplier implements sa1 {
	@Override
	public final Object get() {
		return new CatalogViewModel();
	}
}
