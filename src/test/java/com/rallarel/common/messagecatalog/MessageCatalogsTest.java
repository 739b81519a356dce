/*
 * Checks the message catalogs and the command table by reflection. everyIdHasText treats each
 * static Integer field of a catalog class as a message id and requires non-blank text for it. It
 * also requires more than 40 ids, so a class whose ids were not picked up cannot pass with no
 * checks. The second test walks every command, subcommand and option, requiring unique names at
 * each level and 19 commands in all.
 */
package com.rallarel.common.messagecatalog;

import static org.junit.jupiter.api.Assertions.*;

import com.rallarel.ScApiMessageCatalog;
import com.rallarel.cli.CuMessageCatalog;
import com.rallarel.cli.attributes.CompCLIAttribute;
import com.rallarel.cli.command.CompCLICommand;
import com.rallarel.cli.command.CompCLISubcommand;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

class MessageCatalogsTest {

	/** Every Integer id constant of a catalog class has a non-empty text in its loaded catalog. */
	private static void everyIdHasText(Class<?> catalog, Function<Integer, String> lookup) throws Exception {
		int ids = 0;
		for (Field f : catalog.getDeclaredFields()) {
			if (f.getType() != Integer.class || !Modifier.isStatic(f.getModifiers()))
				continue;
			ids++;
			String text = lookup.apply((Integer) f.get(null));
			assertNotNull(text, f.getName());
			assertFalse(text.trim().isEmpty(), f.getName());
		}
		assertTrue(ids > 40, catalog.getSimpleName());
	}

	@Test
	void eachCatalogLoadsFromItsResourceWithEveryId() throws Exception {
		// Each properties file must resolve as a class resource next to CompMessageCatalog.
		for (String name : new String[] { "CommandUtilityMessageCatalog_en.properties",
				"StorageCenterAPIMessageCatalog_en.properties", "CommonLibraryMessageCatalog_en.properties" })
			assertNotNull(CompMessageCatalog.class.getResource(name), name);
		everyIdHasText(CuMessageCatalog.class, CuMessageCatalog::getMessage);
		everyIdHasText(ScApiMessageCatalog.class, ScApiMessageCatalog::getMessage);
		everyIdHasText(CommonMessageCatalog.class, CommonMessageCatalog::getMessage);
	}

	@Test
	void commandsSubcommandsAndOptionsHaveDistinctNames() {
		CompCLICommand.getCommand("volume");
		Set<String> commands = new HashSet<>();
		for (CompCLICommand command : CompCLICommand.getCommandList()) {
			assertTrue(commands.add(command.getCommandName()), command.getCommandName());
			Set<String> subs = new HashSet<>();
			for (CompCLISubcommand sub : command.getSubCommands()) {
				assertTrue(subs.add(sub.getName()), command.getCommandName() + " " + sub.getName());
				Set<String> options = new HashSet<>();
				// Option names need only be unique within one subcommand, and subcommand names
				// within one command.
				for (CompCLIAttribute attr : sub.getAttributeList())
					assertTrue(options.add(attr.getName()), command.getCommandName() + " " + sub.getName() + " -" + attr.getName());
			}
		}
		assertEquals(19, commands.size());
	}
}
