// Stand-in for Jade.
package snownee.jade.api;

public interface IWailaCommonRegistration { void registerBlockDataProvider(IServerDataProvider<BlockAccessor> provider, Class<?> blockClass); }
