/*
 * Stand-in for the anonymous IUnusedAppRestrictionsBackportService.Stub inside androidx.core's
 * androidx.core.content.UnusedAppRestrictionsBackportService (androidx.core >= 1.7; the served
 * androidx.core 1.6.0 has neither): only the members restrictions/UnusedAppRestrictionsService
 * uses. this$0 is the enclosing service.
 */
package androidx.core.content;

import restrictions.UnusedAppRestrictionsService;

public abstract class UnusedAppRestrictionsBackportService$a extends UnusedAppRestrictionsService.BinderStub {
    public Outer this$0;

    public interface Outer {
        void isPermissionRevocationEnabled();
    }
}
