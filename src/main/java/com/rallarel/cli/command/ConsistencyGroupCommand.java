/*
 * Defines a CLI command whose only subcommand lists consistency groups of snapshots. The show
 * subcommand requires system version 5.0 or later and fetches consistency group snapshots in bulk.
 * For each snapshot with a non-zero group tag, it builds a row with index, times, sizes and name.
 * It also runs a second filtered query for the replays in that group and attaches them as nested
 * rows. The rows then go through addObject, and CompCLIShowCommand formats and writes them.
 */
package com.rallarel.cli.command;

import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.StorageCenterCLIMain;
import com.rallarel.cli.showattributes.ShowAttribute;
import com.rallarel.cli.showattributes.ShowObject;
import com.rallarel.cli.showattributes.ShowObjectShowAttribute;
import com.rallarel.cli.showattributes.StringShowAttribute;
import com.rallarel.scapi.SystemObject;
import com.rallarel.scapi.volume.PitcObject;
import com.rallarel.scapixml.XMLFilter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ConsistencyGroupCommand extends CompCLICommand
{
    /**
     * The numbers after each name are column widths for the text table; for example, the index
     * column is 16 wide.
     */
    private static ShowAttribute ATTR_Index = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.StoreProf_Index), 16,
            CuMessageCatalog.getMessage(CuMessageCatalog.CG_cgDesc));
    
    private static ShowAttribute ATTR_Freeze = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_Freeze), 30,
            CuMessageCatalog.getMessage(CuMessageCatalog.Replay_FreezeDesc));
    private static ShowAttribute ATTR_Expire = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_Expire), 30,
            CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExpireDesc));
    private static ShowAttribute ATTR_GroupSize = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CG_GroupSize), 10,
            CuMessageCatalog.getMessage(CuMessageCatalog.CG_GroupSizeDesc));
    private static ShowAttribute ATTR_ExpectedGroupSize = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CG_ExpectedGroupSize),
            17, CuMessageCatalog.getMessage(CuMessageCatalog.CG_ExpectedGroupSizeDesc));
    private static ShowAttribute ATTR_WritesHeld = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CG_WriteHoldDuration), 17,
            CuMessageCatalog.getMessage(CuMessageCatalog.CG_WriteHoldDurationDesc));
    private static ShowAttribute ATTR_Name = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_Name), 60,
            CuMessageCatalog.getMessage(CuMessageCatalog.Replay_NameDesc));
    
    /**
     * This column holds a list of nested ShowObjects rather than a string, one per replay in the
     * group.
     */
    private static ShowObjectShowAttribute ATTR_Replays = new ShowObjectShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.CG_Replays), 32,
            CuMessageCatalog.getMessage(CuMessageCatalog.CG_ReplaysDesc));
    
    private static ShowAttribute[] showAttributes = new ShowAttribute[] { ATTR_Index, ATTR_Freeze, ATTR_Expire, ATTR_GroupSize, ATTR_ExpectedGroupSize,
            ATTR_WritesHeld, ATTR_Name, ATTR_Replays };
    
    private static ShowAttribute ATTR_ReplIndex = new StringShowAttribute(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_Index), 18,
            CuMessageCatalog.getMessage(CuMessageCatalog.Replay_IndexDesc));
    
    /**
     * Nested replay rows have only an index column.
     */
    private static ShowAttribute[] replayAttributes = new ShowAttribute[] { ATTR_ReplIndex };
    
    /**
     * A non-static inner class, so each instance belongs to the ConsistencyGroupCommand that
     * creates it.
     */
    private class ConsistencyGroupShowCommand extends CompCLIShowCommand
    {
        public ConsistencyGroupShowCommand(CompCLICommand parent)
        {
            super(parent, showAttributes, CuMessageCatalog.getMessage(CuMessageCatalog.CG_cgDesc));
        }
  
        @Override
        protected boolean gatherObjects()
        {
            SystemObject so = StorageCenterCLIMain.getSystemCom();
            
            // Older systems are refused before any query runs, and the command fails with an
            // error.
            if (StorageCenterCLIMain.getSystemVersionLong(so) < StorageCenterCLIMain.VERSION_50)
            {
            	StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.CG_MustBeRunning50));
                return false;
            }
            
            ArrayList<PitcObject> snaps = PitcObject.getBulkConsistencyGroup(so);
            if (snaps == null)
            {
                StorageCenterCLIMain.logError(CuMessageCatalog.getMessage(CuMessageCatalog.Replay_ExGettingReplays, so.getErrorStr()));
                return false;
            }
            
            for (PitcObject pit : snaps)
            {
                // Snapshots whose group tag is 0 are not part of a consistency group and produce
                // no row.
                if (pit.getOriginalConsistencyGroupTag() == 0)
                {
                    // Not a consistency group
                    continue;
                }
                
                ShowObject newObj = createNewObject();
                
                // The index joins system id, group index and group tag with dashes; id 101, index
                // 3 and tag 7 give "101-3-7".
                String oIndex = "" + pit.getOriginalSystemId() + "-" + pit.getOriginalConsistencyGroupIndex() + "-" + pit.getOriginalConsistencyGroupTag();
                newObj.addAttribute(ATTR_Index, oIndex);
                
                newObj.addAttribute(ATTR_Freeze, pit.getFreezeTime());
                
                // A blank or whitespace-only expire time is shown as the Never message; otherwise
                // the trimmed time is shown.
                if (pit.getExpireTime().trim().length() == 0)
                {
                    newObj.addAttribute(ATTR_Expire, CuMessageCatalog.getMessage(CuMessageCatalog.Replay_Never));
                }
                else
                {
                    newObj.addAttribute(ATTR_Expire, pit.getExpireTime().trim());
                }
                
                // Writes Held
                double heldSeconds = (pit.getWritesHeldDuration() / 1000) / 1000000.0;
                // The value on the line above divides the held duration by 1000 and then by
                // 1,000,000.0; 2,500,000,000 becomes 2.5, which decFormat shows as "2.50".
                newObj.addAttribute(ATTR_WritesHeld, CuMessageCatalog.getMessage(CuMessageCatalog.CG_ValueSeconds, decFormat.format(heldSeconds)));
                
                newObj.addAttribute(ATTR_GroupSize, Long.toString(pit.getConsistencyCount()));
                
                newObj.addAttribute(ATTR_ExpectedGroupSize, Long.toString(pit.getOriginalConsistencyGroupQuantity()));
                
                newObj.addAttribute(ATTR_Name, pit.getUserStr());
                
                // Get the replays under this consistency group.
                ArrayList<XMLFilter> filters = new ArrayList<XMLFilter>(3);
                // The three filters match on the same system id, tag and index that identify the
                // group row, so only that group's replays come back.
                filters.add(new XMLFilter("OriginalSystemId", pit.getOriginalSystemId()));
                filters.add(new XMLFilter("OriginalConsistencyGroupTag", pit.getOriginalConsistencyGroupTag()));
                filters.add(new XMLFilter("OriginalConsistencyGroupIndex", pit.getOriginalConsistencyGroupIndex()));
                ArrayList<PitcObject> cgReplays = PitcObject.getBulk(so, PITC_ATTRIBUTES, filters);
                ArrayList<ShowObject> replaysList = new ArrayList<ShowObject>();
                // If the replay query returns null, the group row is still added, with an empty
                // replay list.
                if (cgReplays != null)
                {
                    for(PitcObject cgRep : cgReplays)
                    {
                        ShowObject newReplObject = new ShowObject(CuMessageCatalog.getMessage(CuMessageCatalog.CG_Replay), replayAttributes);
                        
                        // A replay index joins its system id, copy history and copy index, for
                        // example "101-12-4".
                        String cgrIdx = "" + cgRep.getOriginalSystemId() + "-" + cgRep.getOriginalCopyHistory() + "-" + cgRep.getOriginalCopyIndex();
                        newReplObject.addAttribute(ATTR_ReplIndex, cgrIdx);
                        
                        replaysList.add(newReplObject);
                    }
                }
                
                newObj.addAttribute(ATTR_Replays, replaysList);
                
                // The row may still be dropped here if its shouldInclude check rejects it.
                addObject(newObj);
            }
            
            return true;
        }
        
    }
    
    
    /**
     * Always shows at least one integer digit and exactly two decimals: 2.5 gives "2.50" and 0
     * gives "0.00".
     */
    public static final DecimalFormat decFormat = new DecimalFormat("#############0.00");
    
    public ConsistencyGroupCommand()
    {
        super(CuMessageCatalog.getMessage(CuMessageCatalog.CG_cg));
        // The instance is not stored because its constructor already registers it with this
        // command through addSubCommand.
        new ConsistencyGroupShowCommand(this);
    }
}
