package jfc;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.brunomnsilva.smartgraph.graph.Edge;
import com.brunomnsilva.smartgraph.graph.Graph;

/**
 * Tests du graphe des villes renvoyé par GraphVillesFactory.getNewGraphVilles().
 */
public class GraphVillesFactoryTest {

	@Test
	public void uneAretePourChaquePaireDeVoisines() {
		Graph<Ville,Label> graphVilles= GraphVillesFactory.getNewGraphVilles();
		// Same count as Ville.getVilles() in VilleTest: one vertex per city.
		assertEquals(213, graphVilles.numVertices());
		
		int nbVoisinages=0;
		for(Ville v: Ville.getVilles()) {
			nbVoisinages+=v.getVillesVoisines().size();
		}
		// chaque paire de voisines est listée dans les deux sens par la table
		assertEquals(nbVoisinages/2, graphVilles.numEdges());
		
		for(Edge<Label,Ville> e: graphVilles.edges()) {
			// The vertex order within an edge is not relied on, since the neighbour check and
			// distance hold both ways.
			Ville v1= e.vertices()[0].element();
			Ville v2= e.vertices()[1].element();
			assertTrue(v1.getVillesVoisines().contains(v2), v1+" et "+v2);
			// Each edge label must read as the distance in metres between its two cities.
			assertEquals(""+v1.getDistanceMetres(v2), e.element().toString());
		}
	}
}
