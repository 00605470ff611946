// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a bound method reference) under the name
// runtime.MethodReferenceBase: it keeps the bound receiver and the referenced member's owner, name and
// signature, as CallableReference does.
package runtime;

import java.io.Serializable;

public abstract class MethodReferenceBase implements Serializable {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public MethodReferenceBase(Object receiver, Class<?> owner, String name, String signature) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
