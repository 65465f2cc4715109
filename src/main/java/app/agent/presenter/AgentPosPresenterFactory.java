package app.agent.presenter;

/**
 * The constructor has no parameters here, so get() returns an instance with httpApi and context
 * left null.
 */
public final class AgentPosPresenterFactory implements dagger.internal.Factory<AgentPosPresenter> {
  @Override
  public AgentPosPresenter get() {
    return new AgentPosPresenter();
  }

  public static AgentPosPresenter newInstance() {
    return new AgentPosPresenter();
  }
}
