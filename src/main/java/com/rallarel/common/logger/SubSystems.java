/*
 * Keeps a list of subsystems and maps an index to its name for log lines.
 */
package com.rallarel.common.logger;

import java.util.ArrayList;

public class SubSystems {
  private ArrayList<SubSystem> subsystems = null;

  public SubSystems() {
    this.subsystems = new ArrayList<SubSystem>();
  }

  public void addSubSystem(int index, String name)
  {
    for (SubSystem sub : this.subsystems) {
      // An index already present is ignored, so the first name registered for an index is kept.
      if (sub.getIndex() == index) return; 
    }
    this.subsystems.add(new SubSystem(index, name));
  }

  public void addSubSystem(SubSystem subSys)
  {
    for (int index = 0; index < this.subsystems.size(); index++)
    {
      if (((SubSystem)this.subsystems.get(index)).getIndex() == subSys.getIndex()) return;
    }
    this.subsystems.add(subSys);
  }

  public String getSubString(int index)
  {
    for (int i = 0; i < this.subsystems.size(); i++)
    {
      SubSystem sub = (SubSystem)this.subsystems.get(i);
      if (sub.getIndex() == index)
      {
        return sub.getName();
      }
    }
    // Unregistered indexes, such as the -1 that the short Logger calls pass, read as Unknown.
    return "Unknown";
  }
}
