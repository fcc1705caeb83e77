package us.norribex.modulatedcommands;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class ModulatedCommands extends JavaPlugin {

    @Override
    public void onDisable() {
        getLogger().info("ModulatedCommands has been disabled!");
    }

    @Override
    public void onEnable() {
        getLogger().info("ModulatedCommands has been loaded!");
        getServer().getConsoleSender().sendMessage("[ModulatedCmds]" + ChatColor.RED + " Developed by" + ChatColor.DARK_GREEN + " examplecreator" + ChatColor.RED + ", owner of " + ChatColor.ITALIC + ChatColor.GOLD + "craftworld.example");
    }

    public boolean onCommand(CommandSender player, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("cmdsetup")) {
            if (player.hasPermission("modulatedcommands.cmdsetup")) {
                if (args.length == 0) {
                    player.sendMessage(ChatColor.DARK_RED + "Too few arguments");
                    player.sendMessage("Use /cmdsetup <a rank>");
                }
                if (args.length > 1) {
                    player.sendMessage("Too many args");
                }
                if (args.length == 1) {
                    if (!args[0].equalsIgnoreCase("done")) {
                        File file = new File(getDataFolder() + File.separator + "config.yml");
                        if (!file.exists()) {
                            getLogger().info("Generating config.yml...");
                            getLogger().info("config file generated!");
                        }
                        getConfig().options().header("Welcome to the ModulatedCommands config! Please Do not edit the rank names themselves, this is just for you to edit their values. In between the quotation marks type the commands for that rank.");
                        String lowercase = args[0].toLowerCase();
                        getConfig().addDefault(lowercase, "");
                        player.sendMessage("The rank " + ChatColor.AQUA + args[0] + ChatColor.WHITE + " has been added to the config!");
                        player.sendMessage("When you are done inputing your ranks, go to the config and type in their commands");
                        getConfig().options().copyDefaults(true);
                        saveConfig();
                    }
                    if (args[0].equalsIgnoreCase("done")) {
                        reloadConfig();
                        player.sendMessage("Great! your ranks have been set up and the plugin has reloaded");
                    }
                }
            } else {
                player.sendMessage(ChatColor.DARK_RED + "Sorry " + player.getName() + " you do not have permission to setup ModulatedCommands!");
            }
        }

        if (cmd.getName().equalsIgnoreCase("commands")) {
            if (player.hasPermission("modulatedcommands.commands")) {
                if (args.length == 0) {
                    player.sendMessage("Usage: /commands <rank>");
                }
                if (args.length > 1) {
                    player.sendMessage("Too many arguments!");
                }
                if (args.length == 1) {
                    String lowercaseARG = args[0].toLowerCase();
                    if (getConfig().contains(lowercaseARG) | args[0].equalsIgnoreCase("reload")) {
                        if (!args[0].equalsIgnoreCase("reload")) {
                            // Turn &-style color codes into section-sign color codes
                            player.sendMessage(getConfig().getString(lowercaseARG).replaceAll("(&([a-f0-9]))", "\u00A7$2"));
                        }
                        if (player.hasPermission("modulatedcommands.reload")) {
                            if (args[0].equalsIgnoreCase("reload")) {
                                reloadConfig();
                                player.sendMessage(ChatColor.GREEN + "ModulatedCommands has been reloaded");
                            }
                        } else if (args[0].equalsIgnoreCase("reload")) {
                            player.sendMessage(ChatColor.DARK_RED + "Sorry " + player.getName() + " you do not have permission to reload ModulatedCommands");
                        }
                    }
                    else {
                        player.sendMessage(ChatColor.DARK_RED + "Rank " + ChatColor.AQUA + args[0] + ChatColor.DARK_RED + " is not a valid rank");
                    }
                }
            } else {
                player.sendMessage(ChatColor.DARK_RED + "Sorry " + player.getName() + " you do not have permission to use ModulatedCommands");
            }
        }
        
        return true;
    }
}
