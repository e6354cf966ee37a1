// Stand-in for Baidu Navi SDK's BNLogicService: a service of a logic module, created and destroyed with it.
package com.baidu.navisdk.pageframe.logic;

public abstract class BNLogicService<C> {
    private final C logicContext;

    public BNLogicService(C logicContext) {
        this.logicContext = logicContext;
    }

    public C getLogicContext() {
        return logicContext;
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    public String getFuncName() {
        return logicContext instanceof BaseLogic ? ((BaseLogic) logicContext).getLogTag() : getTag();
    }

    public void onCreate() { }

    public void onDestroy() { }
}
